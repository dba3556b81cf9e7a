package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for a suspend function's frame: Kotlin's real ContinuationImpl. */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation2 completion) {
        super(completion);
    }
}
