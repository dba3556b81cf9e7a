package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's sequence over one iterator (kind 1, the kind SequencesKt makes). */
public final class SelectorSequence implements ValueSequence {
    public final int kind;
    public final Iterator source;

    public SelectorSequence(int kind, Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Returns the same iterator every time, where Kotlin's one-shot sequence throws on a
        // second call.
        return this.source;
    }
}
