package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for Guava's CompactHashMap values view. */
public final class ValuesView extends AbstractCollection {
    public final CompactHashMap map;
    public final int kind;

    public ValuesView(CompactHashMap map, int kind) {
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
        return delegate != null ? delegate.values().iterator() : new MapView.Cursor(this.map, 2);
    }
}
