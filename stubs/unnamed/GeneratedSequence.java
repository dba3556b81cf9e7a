package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's generated sequence: the first value, then next of the previous one,
 * until a null ends it. kind is the caller's tag.
 */
public final class GeneratedSequence implements ValueSequence {
    public final Function0 first;
    public final Function1 next;
    public final int kind;

    public GeneratedSequence(Function0 first, Function1 next, int kind) {
        this.first = first;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object item;
            private boolean started;
            private boolean ready;

            private void compute() {
                if (!this.ready) {
                    this.item = this.started ? GeneratedSequence.this.next.invoke(this.item) : GeneratedSequence.this.first.invoke();
                    this.started = true;
                    this.ready = true;
                }
            }

            @Override
            public boolean hasNext() {
                compute();
                return this.item != null;
            }

            @Override
            public Object next() {
                compute();
                if (this.item == null) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.item;
            }
        };
    }
}
