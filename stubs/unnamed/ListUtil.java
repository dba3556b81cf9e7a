package unnamed;

/** Stand-in for a bundled library's immutable-list factory. */
public final class ListUtil {
    private ListUtil() {
    }

    public static <E> ArrayBackedList<E> of(E item) {
        return new ArrayBackedList<>(new Object[] {item});
    }
}
