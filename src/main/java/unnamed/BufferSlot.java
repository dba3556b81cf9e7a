/*
 * Lets a waiting slot remove itself from an EventFlow's queue when disposed. The queue is used as
 * a ring buffer: the slot's absolute index is masked by the queue length to find its position. All
 * work is done under the buffer's monitor, and the entry is cleared only if it is still in the
 * live range and still holds this slot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public final class BufferSlot implements DisposableHandle {
    public final EventFlow buffer;
    public final long index;
    public final Object slotValue;
    public final Continuation continuation;

    public BufferSlot(EventFlow buffer, long index, Object slotValue, Continuation continuation) {
        super();
        this.buffer = buffer;
        this.index = index;
        this.slotValue = slotValue;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        EventFlow buffer = this.buffer;
        // Locking the buffer makes the head check, the identity check and the clear one step
        // relative to other code that locks the same object.
        synchronized (buffer) {
            // Indexes below the head have already left the queue, so there is nothing to clear for
            // them.
            if (this.index >= buffer.headIndex()) {
                Object[] queue = buffer.queue;
                // The position is index masked by queue.length - 1, which acts as a modulo only
                // for power-of-two lengths: index 13 with length 8 gives 13 & 7 = 5.
                long index = this.index;
                // Only clear the queue entry while it still holds this slot
                if (queue[((int) index) & queue.length - 1] != this) {
                    return;
                }

                // The entry is set to NO_VALUE, and cleanupTail is then called while the lock is
                // still held.
                RendererFactory.setAt(queue, index, RendererFactory.NO_VALUE);
                buffer.cleanupTail();
            }
        }
    }
}
