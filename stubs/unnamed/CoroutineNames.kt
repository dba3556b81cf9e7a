/*
 * Each helper hands the real kotlinx.coroutines call to suspendCall, so compiled callers get the
 * shape they expect and the library's own behaviour. The one exception is resumeWith(value), which
 * always resumes with success, whereas Continuation.resumeWith takes a Result that may carry a
 * failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Stand-ins for kotlin and kotlinx.coroutines names as compiled code calls them: suspend calls
// take their continuation as a last argument and return COROUTINE_SUSPENDED when they suspend.

/** Runs block as a suspend call that completes into continuation. */
@Suppress("UNCHECKED_CAST")
fun suspendCall(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun scopeBlock(block: Any?): suspend CoroutineScope.() -> Any? = block as suspend CoroutineScope.() -> Any?

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object Coroutines {
    @JvmStatic
    fun withContextOn(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { withContext(context, scopeBlock(block)) }

    @JvmStatic
    fun cancelAndJoin(job: Job, continuation: Continuation<*>): Any? = suspendCall(continuation) { job.cancelAndJoin() }

    /** launch(scope, context, block) with the defaults that mask leaves out (1 context, 2 start). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        NullSupplier.launch(scope, context, block as Function2<Any?, Any?, Any?>, mask)

    @JvmStatic
    fun childJob(context: CoroutineContext): Job = Job(context[Job])
}

object ScopeSupport {
    @JvmStatic
    fun ensureActive(scope: CoroutineScope) = scope.ensureActive()

    /** coroutineScope(block). */
    @JvmStatic
    fun runScope(block: Any?, continuation: Continuation<*>): Any? = suspendCall(continuation) { coroutineScope(scopeBlock(block)) }
}

object TimeoutRunner {
    /** withTimeoutOrNull(millis, block): null when the block takes longer. */
    @JvmStatic
    fun run(millis: Long, block: Any?, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { withTimeoutOrNull(millis, scopeBlock(block)) }
}

object TextMatch {
    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}

fun CoroutineScope.context(): CoroutineContext = coroutineContext

fun Job.join(continuation: Continuation<*>): Any? = suspendCall(continuation) { join() }

fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? = suspendCall(continuation) { emit(value) }

fun <T> FlowCollector<T>.send(value: T, continuation: Continuation<*>): Any? = emit(value, continuation)

/** Emits value without waiting; a full buffer drops it. */
fun <T> MutableSharedFlow<T>.post(value: T) {
    tryEmit(value)
}

/** A mutex whose lock takes the caller's continuation. */
class LockHandle {
    @JvmField
    val mutex = Mutex()

    fun lock(continuation: Continuation<*>): Any? = suspendCall(continuation) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** Something that holds a lock. */
interface LockOwner {
    val lock: LockHandle
}

object LockOwnerTokens {
    @JvmField
    val NONE: Any? = null
}

/** Resumes with a value that did not fail. */
fun Continuation<Any?>.resumeWith(value: Any?) = resume(value)

object SuspendSupport {
    @JvmStatic
    fun awaitLock(owner: Any?, lock: LockHandle, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { lock.mutex.lock(owner) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: Continuation<*>) = (continuation as Continuation<Any?>).intercepted()
}

/** A value that lives as long as its job. */
class JobBoundValue(@JvmField val job: Job, @JvmField val value: Any?)

// Room's transaction context: the dispatcher, the transaction element and the thread's
// transaction id.
object DispatcherKey {
    @JvmField
    val INSTANCE: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

class TransactionElement(@JvmField val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

object TransactionContexts {
    @JvmStatic
    fun create(dispatcher: CoroutineDispatcher, element: TransactionElement): CoroutineContext = dispatcher + element
}

/** The database's transaction id for the thread that runs context's work. */
fun ThreadLocalElement(context: CoroutineContext, threadLocal: ThreadLocal<Int>): CoroutineContext =
    threadLocal.asContextElement(System.identityHashCode(context))
