package unnamed;

import java.util.Iterator;

/*
 * Stand-ins for the iterator base PairIterator extends (over an array, from index) and the pair it
 * gives (Kotlin's Pair, ValuePair).
 */

abstract class BaseIterator implements Iterator<Object> {
    Object[] items;
    int index;

    @Override
    public boolean hasNext() {
        return index < items.length;
    }
}

final class KeyValuePair extends ValuePair {
    KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
