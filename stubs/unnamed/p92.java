package unnamed;

/** Stand-in for kotlinx.serialization's growable byte output: its size, growth and bytes. */
public abstract class p92 {
    public abstract Object toByteArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
