package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;

/**
 * Stand-in for a coroutine channel: capacity 0 is a rendezvous (an element passes only to a
 * receiver that waits), a larger one buffers that many elements.
 */
public final class QueueChannel {
    public final BlockingQueue queue;

    public QueueChannel(int capacity) {
        // A negative capacity throws here, while kotlinx reads -1 as conflated and -2 as buffered.
        this.queue = capacity == 0 ? new SynchronousQueue() : new LinkedBlockingQueue(capacity);
    }

    /** A channel of the given capacity; the other two arguments are the caller's defaults mask and marker. */
    public static QueueChannel create(int capacity, int defaults, Object marker) {
        return new QueueChannel(capacity);
    }

    /** Sends without waiting; false when no receiver or no room takes the element. */
    public boolean offer(Object element) {
        return this.queue.offer(element);
    }
}
