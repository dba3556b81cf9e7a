/*
 * Waits for the gate to open, then emits a press at pressPosition followed by the release that
 * refers to it, in that order, on the interaction source.
 */
package unnamed

suspend fun emitPressAndRelease(
    gate: GateSignal,
    pressPosition: Long,
    interactionSource: MutableInteractionSource
) {
    // Nothing is emitted until the gate opens; the release carries its press.
    gate.await()
    val press = Press(pressPosition)
    val release = Release(press)
    interactionSource.emit(press)
    interactionSource.emit(release)
}
