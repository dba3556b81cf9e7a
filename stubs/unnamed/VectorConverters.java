package unnamed;

/** Stand-in for Compose animation's vector converters, the keys of its visibility thresholds. */
public final class VectorConverters {
    /**
     * Each converter here is a bare marker with no conversion, unlike Compose's TwoWayConverter
     * objects, which carry convertToVector and convertFromVector.
     */
    public static final VectorConverters IntToVector = new VectorConverters();
    public static final VectorConverters IntSizeToVector = new VectorConverters();
    public static final VectorConverters IntOffsetToVector = new VectorConverters();
    public static final VectorConverters FloatToVector = new VectorConverters();
    public static final VectorConverters RectToVector = new VectorConverters();
    public static final VectorConverters SizeToVector = new VectorConverters();
    public static final VectorConverters OffsetToVector = new VectorConverters();
    public static final VectorConverters DpToVector = new VectorConverters();
    public static final VectorConverters DpOffsetToVector = new VectorConverters();

    private VectorConverters() {
    }
}
