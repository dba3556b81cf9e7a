package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for Kotlin's SuspendLambda under its compiled name: the real one, whose create is
 * called n here (completion first) and invokeSuspend p.
 */
public abstract class j03 extends SuspendLambda {
    public j03(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object p(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
