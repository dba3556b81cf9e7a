package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the suspend lambda that PdfViewerFragment launches in its own scope: it collects
 * the view model's document state into PdfViewerStateCollector mode 0.
 */
class ViewerLaunchBlock(private val fragment: PdfViewerFragment, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            fragment.viewModel.documentState.collect(PdfViewerStateCollector(fragment, 0) as FlowCollector<Any?>)
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
