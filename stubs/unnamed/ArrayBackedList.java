package unnamed;

import java.util.AbstractList;

/** Stand-in for a bundled library's immutable list over an array; EMPTY holds nothing. */
public final class ArrayBackedList<E> extends AbstractList<E> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    private final Object[] items;

    ArrayBackedList(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
