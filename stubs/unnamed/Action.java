/*
 * Holds a cancellation kind.
 */
package unnamed;

/** Stand-in for the cause handed to TaskScopes.cancel; kind tells which cancellation it is. */
public final class Action {
    public final int kind;

    public Action(int kind) {
        this.kind = kind;
    }
}
