package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Kotlin stdlib and kotlinx.coroutines top-level helpers (kotlin.io file reading,
 * lazy, launch).
 */
public final class NullSupplier {
    /** Also the ad SDK's factory its graphs wrap under this name. */
    static final CounterProvider INSTANCE = new CounterProvider();

    private NullSupplier() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /** launch(scope, context, block) with the default arguments that mask leaves out (1 context, 2 start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
