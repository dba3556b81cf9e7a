package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Stand-in for Guava's CompactHashMap views: kind 0 is the entry set, kind 1 the key set. */
public final class MapView extends AbstractSet {
    public final CompactHashMap map;
    public final int kind;

    public MapView(CompactHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        Map delegate = this.map.backingMap();
        if (delegate != null) {
            return this.kind == 0 ? delegate.entrySet().iterator() : delegate.keySet().iterator();
        }
        return new Cursor(this.map, this.kind);
    }

    /** Walks the dense entries: 0 gives entries, 1 keys, 2 values. */
    static final class Cursor implements Iterator {
        final CompactHashMap map;
        final int kind;
        int index;
        int last = -1;

        Cursor(CompactHashMap map, int kind) {
            this.map = map;
            this.kind = kind;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.map.size;
        }

        @Override
        public Object next() {
            // This stub does not check for changes made to the map outside this cursor, while
            // Guava's CompactHashMap iterators throw ConcurrentModificationException when that
            // happens.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.last = this.index++;
            Object key = this.map.keysArray()[this.last];
            if (this.kind == 1) {
                return key;
            }
            Object value = this.map.valuesArray()[this.last];
            if (this.kind == 2) {
                return value;
            }
            return new AbstractMap.SimpleEntry(key, value) {
                @Override
                public Object setValue(Object newValue) {
                    super.setValue(newValue);
                    return Cursor.this.map.put(getKey(), newValue);
                }
            };
        }

        /** The last entry moves into the freed slot, so that slot is visited again. */
        @Override
        public void remove() {
            if (this.last < 0) {
                throw new IllegalStateException();
            }
            this.map.remove(this.map.keysArray()[this.last]);
            this.index = this.last;
            this.last = -1;
        }
    }
}
