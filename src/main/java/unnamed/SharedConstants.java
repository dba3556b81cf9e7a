package unnamed;

public abstract class SharedConstants {
   /**
    * A single shared instance whose default value comes from ValueFactory(29).
    */
   public static final ScopedValue defaults = new ScopedValue(new ValueFactory(29));
}
