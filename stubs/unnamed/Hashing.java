package unnamed;

/** Stand-in for the compiler's outlined data-class helpers (hash folding, toString parts). */
public final class Hashing {
    private Hashing() {
    }

    /** Folds an int field into a running hash: (result + value) * multiplier. */
    public static int combineInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static void appendWithLong(StringBuilder builder, String before, long value, String after) {
        builder.append(before).append(value).append(after);
    }

    /** Spreads a key's hash code so that its high bits reach the low bits a table mask keeps. */
    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return hash ^ (hash >>> 16);
    }
}
