package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for launched suspend lambdas, by kind. Kind 27 is PdfViewerFragment.collectFlow's: it
 * runs its suspend block (a Function1), which collects one flow while the view lives. Kind 5 hands
 * a pointer input (block) to its gesture node (owner, FunctionDispatcher kind 6).
 */
class LaunchBlock(private val owner: Any?, private val block: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = when (kind) {
        27 -> (block as Function1<Any?, Any?>).invoke(completion)
        5 -> (owner as Function1<Any?, Any?>).invoke(block)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
