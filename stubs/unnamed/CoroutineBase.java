package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a coroutine: the real kotlinx AbstractCoroutine, with its parent job joined. */
public abstract class CoroutineBase extends kotlinx.coroutines.AbstractCoroutine {
    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
