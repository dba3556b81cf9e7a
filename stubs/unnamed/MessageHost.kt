package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Stand-in for Material's SnackbarHostState as a type (RequestGate is one) and its SnackbarHost. */
interface MessageHost {
    companion object {
        /** host.showShort(text), with its continuation given. */
        @JvmStatic
        fun show(host: MessageHost, text: String, continuation: Continuation<*>): Any? =
            suspendCall(continuation) { (host as RequestGate).showShort(text) }

        /** Shows the gate's pending message until its duration ends, then lets the waiting call return. */
        @JvmStatic
        fun display(gate: RequestGate, composer: Composer) {
            composer.startGroup(-1290367613)
            val pending = Effects.collectAsState(composer, gate.stateFlow).value as PendingRequest?
            if (pending != null) {
                composer.startGroup(1711427406)
                Effects.launched(composer, pending) {
                    delay(pending.request.duration.millis)
                    pending.dismiss()
                }
                Texts.show(composer, pending.request.message,
                        ModifierOps.paddingSymmetric(SizeModifiers.FILL_WIDTH, 16f, 14f))
                composer.endGroup(false)
            }
            composer.endGroup(false)
        }
    }
}
