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

/** Builds its object on the first get that finds none, without locking. */
class kt6 implements it6 {
    private ct6 source;
    private Object value;

    kt6(ct6 source) {
        this.source = source;
    }

    static kt6 a(ct6 provider) {
        Checks.checkNotNull(provider);
        return provider instanceof kt6 ? (kt6) provider : new kt6(provider);
    }

    static kt6 of(ct6 provider) {
        return a(provider);
    }

    @Override
    public Object get() {
        ct6 pending = source;
        if (pending != null) {
            value = pending.get();
            source = null;
        }
        return value;
    }
}

final class ProviderLookup extends kt6 {
    private ProviderLookup() {
        super(null);
    }
}

final class OnceProvider extends kt6 {
    private OnceProvider() {
        super(null);
    }
}

final class SingleProvider extends kt6 {
    private SingleProvider() {
        super(null);
    }
}

interface InstanceProvider extends it6 {
    static InstanceProvider of(Object instance) {
        return dt6.a(instance);
    }

    static InstanceProvider ofNullable(Object instance) {
        return dt6.b(instance);
    }
}

interface Instance extends it6 {
    static Instance of(Object instance) {
        return dt6.a(instance);
    }

    static Instance ofNullable(Object instance) {
        return dt6.b(instance);
    }
}

/** Hands out the one instance it was made with. */
final class dt6 implements InstanceProvider, Instance {
    static final dt6 b = new dt6(null);
    private final Object instance;

    private dt6(Object instance) {
        this.instance = instance;
    }

    static dt6 a(Object instance) {
        Checks.checkNotNull(instance);
        return new dt6(instance);
    }

    static dt6 b(Object instance) {
        return instance == null ? b : new dt6(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}

/** A set made of single providers and providers of collections. */
class jt6 implements it6 {
    final List providers;
    final List collectionProviders;

    jt6(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    static x55 a(int providers, int collectionProviders) {
        return new x55(providers, collectionProviders);
    }

    @Override
    public Object get() {
        LinkedHashSet set = new LinkedHashSet();
        for (Object provider : providers) {
            set.add(Checks.checkNotNull(((ct6) provider).get()));
        }
        for (Object provider : collectionProviders) {
            set.addAll((Collection) ((ct6) provider).get());
        }
        return Collections.unmodifiableSet(set);
    }
}

class ImmutableList extends jt6 {
    ImmutableList(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }

    static ImmutableListBuilder builder(int providers, int collectionProviders) {
        return new ImmutableListBuilder(providers, collectionProviders);
    }
}

final class ProviderSet extends ImmutableList {
    static int baseCount;

    ProviderSet(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }

    static ProviderSetBuilder builder(int providers, int collectionProviders) {
        return new ProviderSetBuilder(providers, collectionProviders);
    }
}

/** Collects the providers of a set. The graphs also take one as a module. */
class ListBuilder {
    final ArrayList providers;
    final ArrayList collectionProviders;

    ListBuilder(int providers, int collectionProviders) {
        this.providers = new ArrayList(providers);
        this.collectionProviders = new ArrayList(collectionProviders);
    }

    void add(ct6 provider) {
        providers.add(provider);
    }

    void addItem(ct6 collectionProvider) {
        collectionProviders.add(collectionProvider);
    }

    void addAll(ct6 collectionProvider) {
        addItem(collectionProvider);
    }

    ImmutableList build() {
        return new ImmutableList(providers, collectionProviders);
    }
}

class ImmutableListBuilder extends ListBuilder {
    ImmutableListBuilder(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }

    void addProvider(ct6 provider) {
        add(provider);
    }

    void addCollectionProvider(ct6 collectionProvider) {
        addItem(collectionProvider);
    }
}

final class ProviderSetBuilder extends ImmutableListBuilder {
    ProviderSetBuilder(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }

    void addCollection(ct6 collectionProvider) {
        addItem(collectionProvider);
    }

    @Override
    ProviderSet build() {
        return new ProviderSet(providers, collectionProviders);
    }
}

final class x55 extends ListBuilder {
    x55(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }

    void A(ct6 provider) {
        add(provider);
    }

    void C(ct6 collectionProvider) {
        addItem(collectionProvider);
    }

    jt6 D() {
        return build();
    }
}

/** A map of providers, handed out as it is. */
class et6 implements it6 {
    static int b;
    final Map map;

    et6(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Object get() {
        return map;
    }
}

class MapProvider extends et6 {
    static int DEFAULT_SIZE;
    static int defaultSize;

    MapProvider(Map map) {
        super(map);
    }

    static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }
}

final class ImmutableMap extends MapProvider {
    static int DEFAULT_SIZE;

    ImmutableMap(Map map) {
        super(map);
    }

    static ImmutableMapBuilder builder(int size) {
        return new ImmutableMapBuilder(size);
    }
}

final class ProviderMap extends MapProvider {
    static int defaultCapacity;

    ProviderMap(Map map) {
        super(map);
    }

    static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }
}

class MapBuilder {
    final LinkedHashMap map;

    MapBuilder(int size) {
        map = MapUtils.newLinkedHashMap(size);
    }

    void put(Object key, ct6 provider) {
        map.put(Checks.checkNotNull(key), Checks.checkNotNull(provider));
    }

    void putProvider(Object key, ct6 provider) {
        put(key, provider);
    }

    MapProvider build() {
        return new MapProvider(map);
    }
}

final class ImmutableMapBuilder extends MapBuilder {
    ImmutableMapBuilder(int size) {
        super(size);
    }

    void putFactory(Object key, ct6 provider) {
        put(key, provider);
    }

    @Override
    ImmutableMap build() {
        return new ImmutableMap(map);
    }
}

final class ProviderMapBuilder extends MapBuilder {
    ProviderMapBuilder(int size) {
        super(size);
    }

    @Override
    ProviderMap build() {
        return new ProviderMap(map);
    }
}

/** A map of the objects its providers give. */
class ht6 implements it6 {
    final Map map;

    ht6(Map map) {
        this.map = map;
    }

    @Override
    public Object get() {
        LinkedHashMap values = MapUtils.newLinkedHashMap(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), ((ct6) e.getValue()).get());
        }
        return Collections.unmodifiableMap(values);
    }
}

final class NamedProviderMap extends ht6 {
    NamedProviderMap(Map map) {
        super(map);
    }
}

final class LazyProviderMap extends ht6 {
    LazyProviderMap(Map map) {
        super(map);
    }
}

class MapUtils {
    static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75));
    }

    static LinkedHashMap newLinkedMap(int expectedSize) {
        return newLinkedHashMap(expectedSize);
    }
}

final class MapUtil extends MapUtils {
}

final class MapHelper extends MapUtils {
}
