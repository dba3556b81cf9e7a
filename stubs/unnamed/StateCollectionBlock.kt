package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the suspend blocks that PdfViewerStateCollector hands to collectFlow once a
 * document is loaded: kind 0 collects the search state (collector mode 1), 1 the highlights
 * (mode 2), 2 the immersive-mode flag for the toolbox (mode 3).
 */
class StateCollectionBlock(private val fragment: PdfViewerFragment, completion: Continuation<*>?, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(completion: Any?): Any? {
        val viewModel = fragment.viewModel
        val flow = when (kind) {
            0 -> viewModel.uiState
            1 -> viewModel.highlights
            else -> viewModel.immersiveMode
        }
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            flow.collect(PdfViewerStateCollector(fragment, kind + 1) as FlowCollector<Any?>)
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
