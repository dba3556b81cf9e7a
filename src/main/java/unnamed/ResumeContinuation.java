package unnamed;

/**
 * Continuation for owner.execute. result and label carry progress between suspensions.
 */
public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public SuspendOwner delegate;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner owner, Continuation2 completion) {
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
