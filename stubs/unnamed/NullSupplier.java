package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines' launch as compiled callers reach it with default arguments
 * (launch$default), which has no Java-callable real form.
 */
public final class NullSupplier {
    /** Also the ad SDK's factory its graphs wrap under this name. */
    static final CounterProvider INSTANCE = new CounterProvider();

    private NullSupplier() {
    }

    /** launch(scope, context, block) with the default arguments that mask leaves out (1 context, 2 start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // Start is always DEFAULT, while launch$default uses a passed start when mask bit 2 is
        // clear.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
