package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's SuspendLambda under its compiled name: the same frame as
 * SuspendLambdaBase, whose create is called n here (completion first) and invokeSuspend p.
 */
public abstract class j03 extends SuspendLambdaBase {
    public j03(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object p(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }
}
