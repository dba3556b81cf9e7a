package unnamed;

public abstract class BorderDefaults {
   public static final ScopedValue defaultProviders;
   public static final RippleNodeFactory filledDefault;
   public static final RippleNodeFactory unfilledDefault;

   static {
      defaultProviders = new ScopedValue(new ValueFactory(27));
      filledDefault = new RippleNodeFactory(true, Float.NaN, ComposeColor.UNSPECIFIED);
      unfilledDefault = new RippleNodeFactory(false, Float.NaN, ComposeColor.UNSPECIFIED);
   }

   /**
    * Bit 1 of i forces filled, and bit 2 resets width to NaN. A match then returns a shared
    * default instead of a new RippleNodeFactory.
    */
   public static RippleNodeFactory create(boolean filled, float width, int i) {
      if ((i & 1) != 0) {
         filled = true;
      }

      if ((i & 2) != 0) {
         width = Float.NaN;
      }

      long color = ComposeColor.UNSPECIFIED;
      if (Dp.equalsImpl(width, Float.NaN) && ComposeColor.equalsImpl(color, color)) {
         if (filled) {
            return filledDefault;
         }
         
         return unfilledDefault;
      }

      return new RippleNodeFactory(filled, width, color);
   }
}
