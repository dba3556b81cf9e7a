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
        this.sessionId = source.g;
        this.label = source.i;
        this.flags = Collections.unmodifiableSet(source.a);
        this.metadata = source.b;
        Collections.unmodifiableMap(source.c);
        this.entries = source.h;
        this.subtitle = source.j;
        this.priority = source.k;
        this.tags = Collections.unmodifiableSet(source.d);
        this.extras = source.e;
        this.keywords = Collections.unmodifiableSet(source.f);
        this.enabled = source.l;
        this.maxCount = source.m;
    }
}
