package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGate : MessageHost {
    val mutex = Mutex()
    val stateFlow = MutableStateFlow<PendingRequest?>(null)

    suspend fun showShort(message: String): Any? =
        fetch(DisplayRequest(message, DisplayDuration.Short))

    // Only one request is pending at a time; it stays published until its continuation is resumed.
    suspend fun fetch(o: DisplayRequest): Any? = mutex.withLock {
        try {
            suspendCancellableCoroutine<Any?> { continuation ->
                stateFlow.value = PendingRequest(o, continuation)
            }
        } finally {
            // The request is cleared even on cancellation.
            stateFlow.value = null
        }
    }
}
