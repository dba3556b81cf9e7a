package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Stand-ins for Material's snackbar types that RequestGate (the snackbar host state) uses.

/** Stand-in for SnackbarDuration: how long a message stays. */
enum class DisplayDuration(val millis: Long) {
    /**
     * Only Short here; Material's SnackbarDuration also has Long and Indefinite.
     */
    Short(4000L)
}

/** Stand-in for SnackbarVisuals: the message and how long it stays. */
class DisplayRequest(val message: String, val duration: DisplayDuration)

/** Stand-in for SnackbarData: the request being shown and the call that waits for it. */
class PendingRequest(val request: DisplayRequest, private val continuation: CancellableContinuation<Any?>) {
    /** Ends the message: the waiting call returns. */
    fun dismiss() {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
