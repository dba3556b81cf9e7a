/*
 * A coroutine completion object tied to one thread: when the coroutine completes, afterCompletion
 * unparks that thread so a thread parked while waiting can resume. The eventLoop field is stored
 * but not read here.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadResumeContinuation extends CoroutineBase {
    public final Thread blockedThread;
    public final LoopDispatcher eventLoop;

    public ThreadResumeContinuation(CoroutineContext context, Thread blockedThread, LoopDispatcher eventLoop) {
        super(context, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object state) {
        // Unparking a thread that is not yet parked makes its next park return at once, so a
        // completion that happens before the thread parks still wakes it.
        Thread current = Thread.currentThread();
        Thread blockedThread = this.blockedThread;
        // Wake the waiting thread unless completion ran on that thread itself
        if (!Intrinsics.areEqual(current, blockedThread)) {
            LockSupport.unpark(blockedThread);
        }
    }
}
