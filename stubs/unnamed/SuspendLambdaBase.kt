package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stand-in for Kotlin's SuspendLambda: a suspend lambda's frame. Resumed, it runs
 * invokeSuspend with the raw result (the value, or the failure that Results.throwOnFailure
 * throws), on its context's dispatcher when the resuming thread is not one of it, and completes
 * into its completion once invokeSuspend returns a value or throws. create(completion, value)
 * makes the fresh frame that a call of the lambda runs in.
 */
abstract class SuspendLambdaBase(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * Kotlin's BaseContinuationImpl.resumeWith runs invokeSuspend on the calling thread and leaves
     * dispatch to intercepted(); this stub dispatches itself when the context's dispatcher asks
     * for it.
     */
    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(result) })
        } else {
            step(result)
        }
    }

    private fun step(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Results.failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
