package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Stand-in for Compose's LaunchedEffect and StateFlow.collectAsState on the stand-in's composer. */
object Effects {
    private class LaunchedTask(val job: Job) : RememberObserver {
        override fun onForgotten() = job.cancel()
    }

    /** Launches the block in the composition's scope; a new key, or leaving the composition, cancels it. */
    @JvmStatic
    fun launched(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        composer.startGroup(1036442245)
        val changed = composer.changed(key)
        val task = composer.rememberedValue()
        if (changed || task === ComposerSlots.EMPTY) {
            // Compose starts the effect's coroutine only once the composition is applied, but this
            // stub launches it during composition.
            composer.updateRememberedValue(LaunchedTask(composer.coroutineScope().launch(block = block)))
        }
        composer.endGroup(false)
    }

    /** The flow's latest value as a MutableState, so that reading it recomposes on change. */
    @JvmStatic
    fun collectAsState(composer: Composer, flow: StateFlow<*>): MutableState {
        composer.startGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === ComposerSlots.EMPTY) {
            state = MutableState(flow.value)
            composer.updateRememberedValue(state)
        }
        val value = state as MutableState
        launched(composer, flow) { flow.collect { value.value = it } }
        composer.endGroup(false)
        return value
    }
}
