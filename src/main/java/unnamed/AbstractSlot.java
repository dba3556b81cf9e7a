/*
 * Abstract BinderBase subtype, built with a null argument, exposing constant zero.
 */
package unnamed;

public abstract class AbstractSlot extends BinderBase implements bg4 {
   public static final int zero = 0;

   protected AbstractSlot() {
      super(null);
   }
}
