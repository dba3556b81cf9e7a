package unnamed;

/** Stand-in for Compose animation's vector converters, the keys of its visibility thresholds, by name. */
public final class VectorConverters {
    public static final VectorConverters IntToVector = new VectorConverters("Int");
    public static final VectorConverters IntSizeToVector = new VectorConverters("IntSize");
    public static final VectorConverters IntOffsetToVector = new VectorConverters("IntOffset");
    public static final VectorConverters FloatToVector = new VectorConverters("Float");
    public static final VectorConverters RectToVector = new VectorConverters("Rect");
    public static final VectorConverters SizeToVector = new VectorConverters("Size");
    public static final VectorConverters OffsetToVector = new VectorConverters("Offset");
    public static final VectorConverters DpToVector = new VectorConverters("Dp");
    public static final VectorConverters DpOffsetToVector = new VectorConverters("DpOffset");

    public final String name;

    private VectorConverters(String name) {
        this.name = name;
    }
}
