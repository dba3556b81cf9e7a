/*
 * Holds the ripple defaults: a scoped configuration value and two shared factories, bounded and
 * unbounded, each with an unset NaN radius and the unspecified color. ripple applies its
 * default-argument mask i and hands back one of the shared factories whenever the result would
 * equal it.
 */
package unnamed;

public abstract class RippleKt {
   public static final ScopedValue LocalRippleConfiguration;
   public static final RippleNodeFactory DefaultBoundedRipple;
   public static final RippleNodeFactory DefaultUnboundedRipple;

   static {
      LocalRippleConfiguration = new ScopedValue(new ValueFactory(27));
      DefaultBoundedRipple = new RippleNodeFactory(true, Float.NaN, ComposeColor.UNSPECIFIED);
      DefaultUnboundedRipple = new RippleNodeFactory(false, Float.NaN, ComposeColor.UNSPECIFIED);
   }

   /**
    * Bit 1 of i forces bounded, and bit 2 resets radius to NaN. A match then returns a shared
    * default instead of a new RippleNodeFactory.
    */
   public static RippleNodeFactory ripple(boolean bounded, float radius, int i) {
      if ((i & 1) != 0) {
         bounded = true;
      }

      if ((i & 2) != 0) {
         radius = Float.NaN;
      }

      // The color is always UNSPECIFIED here, so the color test always holds and only the radius
      // decides.
      long color = ComposeColor.UNSPECIFIED;
      if (Dp.equalsImpl(radius, Float.NaN) && ComposeColor.equalsImpl(color, color)) {
         if (bounded) {
            return DefaultBoundedRipple;
         }
         
         return DefaultUnboundedRipple;
      }

      // Example: ripple(false, 4f, 0) keeps both arguments and builds a new factory, while
      // ripple(false, 4f, 2) resets the radius and returns DefaultUnboundedRipple.
      return new RippleNodeFactory(bounded, radius, color);
   }
}
