/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, elementIterator and isPartialView. toArray sizes or reuses the
 * target array and then fills it through copyInto, which walks elementIterator. asList takes a
 * snapshot array through toArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection<Object> implements Serializable {

    /**
     * Shared zero-length array passed to toArray to ask for a freshly sized Object array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(
            Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(
            Object element);

    public abstract ReadOnlyIterator elementIterator();

    /**
     * Null means no backing array; a subclass that returns one must also override internalOffset
     * and internalLength, because toArray calls them and the defaults throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    /**
     * An empty collection always maps to the shared ArrayFixedList.EMPTY instead of a new list.
     */
    public FixedList asList() {
        if (this.isEmpty()) {
            return ArrayFixedList.EMPTY;
        }
        Object[] elements = this.toArray(EMPTY_ARRAY);
        return FixedList.fromArray(elements.length, elements);
    }

    /**
     * Writes elements in iterator order starting at offset and returns the next free index, for
     * example offset 2 with three elements returns 5; the target must have room for all of them.
     */
    public int
    copyInto(int offset,
            Object[] target) {
        Iterator iterator = this.elementIterator();
        while (iterator.hasNext()) {
            target[offset] = iterator.next();
            offset++;
        }
        return offset;
    }

    @Override
    public final boolean
    remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean
    retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(
            Object[] target) {
        // Null check on the caller's array.
        target.getClass();
        int size = size();
        int length = target.length;
        if (length < size) {
            Object[] backing = this.internalArray();
            if (backing != null)
                return Arrays.copyOfRange(
                        backing,
                        this.internalOffset(),
                        this.internalLength(),
                        target.getClass()
                );
            if (length != 0) {
                target = Arrays.copyOf(target, 0);
            }
            target = Arrays.copyOf(target, size);
        } else if (length > size) {
            // When the target is larger, the slot just after the last element is set to null, as
            // the Collection.toArray contract requires.
            target[size] = null;
        }
        this.copyInto(0, target);
        return target;
    }

    @Override
    public final Object[] toArray() {
        return this.toArray(EMPTY_ARRAY);
    }
}
