package unnamed;

/**
 * Stand-in for protobuf-lite's message requests as the shrinker left them: ids 1 to 7 stand for
 * the ordinals 0 to 6 (memoized is-initialized, set it, message info, new mutable instance, new
 * builder, default instance, parser).
 */
public final class MethodIds {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    private MethodIds() {
    }

    public static int ordinal(int id) {
        return id - 1;
    }
}
