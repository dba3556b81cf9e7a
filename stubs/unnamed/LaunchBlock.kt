package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for launched suspend lambdas, by kind. Kind 27 is PdfViewerFragment.collectFlow's: it
 * runs its suspend block (a PdfFunction), which collects one flow while the view lives.
 */
class LaunchBlock(owner: Any?, private val block: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = when (kind) {
        27 -> (block as PdfFunction).invoke(completion)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
