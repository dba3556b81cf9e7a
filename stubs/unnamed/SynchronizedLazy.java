package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's lazy(initializer): the value is built once, under a lock, on first use. */
public final class SynchronizedLazy {
    private final Lazy lazy;

    public SynchronizedLazy(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
