package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's unmodifiable iterator: remove throws. */
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
