package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's immutable list: AbstractList's mutators throw. */
public abstract class FixedList extends AbstractList {
    /** A list of the first length elements of the array, which it keeps without copying. */
    public static FixedList fromArray(int length, Object[] elements) {
        return length == 0 ? ArrayFixedList.EMPTY : new ArrayFixedList(elements, length);
    }
}
