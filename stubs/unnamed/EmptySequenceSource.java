package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Kotlin's empty sequence. */
public final class EmptySequenceSource implements ValueSequence {
    public static final EmptySequenceSource INSTANCE = new EmptySequenceSource();

    private EmptySequenceSource() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
