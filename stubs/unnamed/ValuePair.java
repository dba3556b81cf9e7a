package unnamed;

/** Stand-in for Kotlin's Pair as the first commit reads it: two values, first and second. */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
