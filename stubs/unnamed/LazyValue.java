package unnamed;

/** Stand-in for Kotlin's Lazy: a value built by its initializer on first read. */
public final class LazyValue {
    private final kotlin.Lazy lazy;

    LazyValue(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
