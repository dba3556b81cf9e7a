package unnamed

/*
 * Stand-ins for Compose foundation's interactions as PressInteractions.kt names them: a gate
 * awaited before a press is shown, the press (at a packed position) and its release, and the
 * source they go to.
 */

interface GateSignal {
    suspend fun await()
}

class Press(@JvmField val position: Long)

class Release(@JvmField val press: Press)

interface MutableInteractionSource {
    suspend fun emit(event: Any)
}
