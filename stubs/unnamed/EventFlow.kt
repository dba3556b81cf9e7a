package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for kotlinx's shared flow under its compiled name: hands on to a real
 * MutableSharedFlow. It also keeps the part a suspended emitter's slot (BufferSlot) works on: a
 * ring of slots whose length is a power of two, holding the buffered values from index head on
 * and then the queued emitters.
 */
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    @JvmField var queue: Array<Any?>? = null
    @JvmField var head: Long = 0
    @JvmField var bufferSize: Int = 0
    @JvmField var queueSize: Int = 0

    fun headIndex(): Long = head

    /** Drops cancelled emitters (NO_VALUE) from the tail of the queue. */
    fun cleanupTail() {
        val ring = queue ?: return
        while (queueSize > 0 && ring[(head + bufferSize + queueSize - 1).toInt() and (ring.size - 1)] === RendererFactory.NO_VALUE) {
            queueSize--
            RendererFactory.setAt(ring, head + bufferSize + queueSize, null)
        }
    }
}
