package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for a suspend function's frame: Kotlin's real ContinuationImpl, whose invokeSuspend
 * is called invokeStep here.
 */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(SuspendFrame completion) {
        super(completion);
    }

    public abstract Object invokeStep(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return invokeStep(result);
    }
}
