/*
 * Mutable holder with one public HeldState field, null until assigned.
 */
package unnamed;

public final class StateHolder2 {
   public HeldState state;
}
