package unnamed

/*
 * Stand-ins for Compose foundation's interactions as PageLoadJob names them: a gate awaited before
 * a press is shown, the press (at a packed position) and its release, and the source they go to.
 */

interface GateSignal {
    suspend fun await()
}

class StartEvent(@JvmField val position: Long)

class EndEvent(@JvmField val start: StartEvent)

interface EventSink {
    suspend fun emit(event: Any)
}
