/*
 * Copies a ConfigSnapshotBuilder's values into an object whose fields are final except timestamp,
 * which starts at 0. The three sets are wrapped in read-only views.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class ConfigSnapshot {
    public final Bundle extras;
    public final ArrayList entries;
    public final Set flags;
    public final Bundle metadata;
    public final Set tags;
    public final Set keywords;
    public final String sessionId;
    public final int priority;
    public final String label;
    public final String subtitle;
    public final boolean enabled;
    public final int maxCount;
    public long timestamp = 0;

    public ConfigSnapshot(ConfigSnapshotBuilder source) {
        this.sessionId = source.sessionId;
        this.label = source.label;
        // unmodifiableSet returns a view, not a copy. Later changes to the builder's set show
        // through here, and a null set throws NullPointerException.
        this.flags = Collections.unmodifiableSet(source.flags);
        this.metadata = source.metadata;
        Collections.unmodifiableMap(source.c);
        // entries, metadata and extras are shared with the builder by reference, not copied.
        this.entries = source.entries;
        this.subtitle = source.subtitle;
        this.priority = source.priority;
        this.tags = Collections.unmodifiableSet(source.tags);
        this.extras = source.extras;
        this.keywords = Collections.unmodifiableSet(source.keywords);
        this.enabled = source.enabled;
        this.maxCount = source.maxCount;
    }
}
