package unnamed

suspend fun pageLoadJob(
    source: GateSignal,
    value: Long,
    sink: EventSink
) {
    // Nothing is emitted until the gate opens; the end event carries its start event.
    source.await()
    val m = StartEvent(value)
    val page = EndEvent(m)
    sink.emit(m)
    sink.emit(page)
}
