package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for a launched suspend lambda that runs a suspend block; kind 27 is
 * PdfViewerFragment.collectFlow's, whose block collects one flow while the view lives.
 */
class LaunchBlock(owner: Any?, private val block: PdfFunction, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = block.invoke(completion)
}
