package unnamed;

/** Stand-in for Kotlin's mapCapacity: a hash map's capacity for a number of entries. */
public final class MapSizes {
    private MapSizes() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
