package unnamed;

public abstract class BorderDefaults {
   public static final i30 defaultProviders;
   public static final cg2 filledDefault;
   public static final cg2 unfilledDefault;

   static {
      defaultProviders = new i30(new ValueFactory(27));
      filledDefault = new cg2(true, Float.NaN, ry.g);
      unfilledDefault = new cg2(false, Float.NaN, ry.g);
   }

   /**
    * Bit 1 of i forces filled, and bit 2 resets width to NaN. A match then returns a shared
    * default instead of a new cg2.
    */
   public static cg2 create(boolean filled, float width, int i) {
      if ((i & 1) != 0) {
         filled = true;
      }

      if ((i & 2) != 0) {
         width = Float.NaN;
      }

      long color = ry.g;
      if (xf0.b(width, Float.NaN) && ry.c(color, color)) {
         if (filled) {
            return filledDefault;
         }
         
         return unfilledDefault;
      }

      return new cg2(filled, width, color);
   }
}
