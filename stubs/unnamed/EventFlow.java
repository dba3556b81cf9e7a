package unnamed;

/**
 * Stand-in for kotlinx's shared flow, the part a suspended emitter's slot (BufferSlot) works on:
 * a ring of slots whose length is a power of two, holding the buffered values from index head
 * on and then the queued emitters.
 */
public class EventFlow {
    public Object[] queue;
    public long head;
    public int bufferSize;
    public int queueSize;

    public long headIndex() {
        return this.head;
    }

    /** Drops cancelled emitters (NO_VALUE) from the tail of the queue. */
    public void cleanupTail() {
        while (this.queueSize > 0
                && this.queue[(int) (this.head + this.bufferSize + this.queueSize - 1) & (this.queue.length - 1)] == RendererFactory.NO_VALUE) {
            this.queueSize--;
            RendererFactory.setAt(this.queue, this.head + this.bufferSize + this.queueSize, null);
        }
    }
}
