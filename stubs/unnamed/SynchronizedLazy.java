package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's SynchronizedLazyImpl: hands on to kotlin's lazy(initializer). */
public final class SynchronizedLazy implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> lazy;

    public SynchronizedLazy(Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
