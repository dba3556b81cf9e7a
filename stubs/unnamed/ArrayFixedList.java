package unnamed;

/** Stand-in for Guava's array-backed immutable list. */
public final class ArrayFixedList extends FixedList {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0], 0);

    public final Object[] elements;
    public final int length;

    public ArrayFixedList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.length);
        }
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.length;
    }
}
