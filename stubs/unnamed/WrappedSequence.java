package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Kotlin's once-only sequence: a second iteration throws. */
public final class WrappedSequence implements ValueSequence {
    public final AtomicReference source;

    public WrappedSequence(ValueSequence source) {
        this.source = new AtomicReference(source);
    }

    @Override
    public Iterator iterator() {
        ValueSequence sequence = (ValueSequence) this.source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
