// Stand-in for the Dagger runtime that the ad SDK's component graphs (AdRendererComponent,
// AppComponent2, SharedComponent, CoreComponent, ComponentGraph, RtbSignalHandler) were generated
// against. Each graph names the same runtime pieces its own way: the provider interface (ct6,
// it6, ProviderRef, Binding, DependencySource), the double check (bt6.a, Lazy.of, Provider.of,
// ReplacementProvider.of), the single check (kt6, ProviderLookup, OnceProvider, SingleProvider),
// the instance factory (dt6, InstanceProvider, Instance), the set factory and its builder (jt6 and
// x55, ImmutableList and ListBuilder, ProviderSet and ProviderSetBuilder) and the map factories
// (et6, MapProvider, ImmutableMap, ProviderMap; ht6, NamedProviderMap, LazyProviderMap).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** A provider of one object. */
interface ct6 {
    Object get();
}

interface ProviderRef extends ct6 {
    default Object c() {
        return get();
    }
}

interface Binding extends ProviderRef {
}

interface DependencySource extends ProviderRef {
}

interface it6 extends Binding, DependencySource {
}

interface bt6 extends it6 {
    static bt6 a(ct6 provider) {
        return ReplacementProvider.of(provider);
    }
}

interface Lazy extends bt6 {
    static Lazy of(ct6 provider) {
        return ReplacementProvider.of(provider);
    }
}

/** Builds its object once, on the first get, and keeps it. */
final class ReplacementProvider implements Lazy, Provider {
    private ct6 source;
    private Object value;

    private ReplacementProvider(ct6 source) {
        this.source = source;
    }

    static ReplacementProvider of(ct6 provider) {
        Checks.checkNotNull(provider);
        return provider instanceof ReplacementProvider ? (ReplacementProvider) provider : new ReplacementProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
