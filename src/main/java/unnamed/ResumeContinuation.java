/*
 * Continuation for a suspending call on SuspendOwner: it stores the resumed result and re-enters
 * owner.execute, which reads result and label to pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    /**
     * Last value delivered on resume, read by the owner when it re-enters.
     */
    public Object result;
    public int label;
    public SuspendOwner delegate;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the owner.
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
