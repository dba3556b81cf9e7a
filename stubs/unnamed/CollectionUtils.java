package unnamed;

import java.util.Collection;

/**
 * Stand-in for Kotlin's collectionSizeOrDefault where Kotlin code calls it: the real one is
 * internal to Kotlin (Java code calls kotlin.collections.CollectionsKt.collectionSizeOrDefault).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
