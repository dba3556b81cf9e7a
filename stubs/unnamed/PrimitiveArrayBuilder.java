package unnamed;

/** Stand-in for kotlinx.serialization's PrimitiveArrayBuilder, the base of a growable array output (ByteArrayOutput): its size, growth and the array it builds. */
public abstract class PrimitiveArrayBuilder {
    public abstract Object toByteArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
