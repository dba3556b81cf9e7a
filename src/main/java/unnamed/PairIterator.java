/*
 * Walks the items array two slots at a time, returning each key and the value after it as one
 * pair.
 */
package unnamed;

public final class PairIterator extends BaseIterator {
    @Override
    public final Object next() {
        int i = index;
        index = i + 2;
        return new KeyValuePair(items[i], items[i + 1]);
    }
}
