package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's persistent composition-locals map: each provide makes a new map. */
public final class LocalsMap {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());
    private final HashMap<CompositionLocal, Object> values;

    private LocalsMap(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    public LocalsMap plus(CompositionLocal local, Object value) {
        // Copies every entry on each provide, where Compose's persistent map shares structure
        // between versions.
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalsMap(copy);
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }
}
