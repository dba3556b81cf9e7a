package unnamed;

/** Stand-in for kotlinx's runtime helpers; the system-property reader is the real one. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static long systemProp(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
