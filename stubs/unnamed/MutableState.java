package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's MutableState: a value whose reads during a composition are recorded, and
 * whose change has each composition that read it recompose (on the main looper).
 */
public final class MutableState {
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer);
            }
        }
        return value;
    }

    public void setValue(Object value) {
        if (java.util.Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        Composer[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new Composer[0]);
        }
        // Invalidates readers at once, unlike Compose, which schedules recomposition when the
        // write's snapshot is applied.
        for (Composer composer : toInvalidate) {
            composer.invalidate();
        }
    }
}
