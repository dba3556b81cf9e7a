// Stand-in for the Dagger runtime that the ad SDK's component graphs (AdRendererComponent,
// AppComponent2, SharedComponent, CoreComponent, ComponentGraph, RtbSignalHandler) were generated
// against. Each graph names the same runtime pieces its own way: the provider interface
// (ProviderRef, Binding, DependencySource, all an ObjectProvider), the double check (Lazy.of,
// Provider.of, ReplacementProvider.of), the single check (ProviderLookup, OnceProvider,
// SingleProvider), the instance factory (InstanceProvider, Instance), the set factory and its
// builder (ImmutableList and SetBuilder or ImmutableListBuilder, ProviderSet and
// ProviderSetBuilder, and ListBuilder) and the map factories (MapProvider, ImmutableMap,
// ProviderMap; NamedProviderMap, LazyProviderMap).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** A provider of one object. */
interface ObjectProvider {
    Object get();
}

/** AppComponent2's name for a ProviderRef. */
interface Binding extends ObjectProvider {
}

/** CoreComponent's name for a ProviderRef. */
interface DependencySource extends ObjectProvider {
}

/** The provider every factory of the graphs is. */
interface ProviderRef extends Binding, DependencySource {
    default Object c() {
        return get();
    }
}

/** The double check (AppComponent2 says Provider.of, RtbSignalHandler ReplacementProvider.of). */
interface Lazy extends ProviderRef {
    static Lazy of(ObjectProvider provider) {
        return ReplacementProvider.of(provider);
    }
}

/** Builds its object once, on the first get, and keeps it. */
final class ReplacementProvider implements Lazy, Provider {
    private ObjectProvider source;
    private Object value;

    private ReplacementProvider(ObjectProvider source) {
        this.source = source;
    }

    static ReplacementProvider of(ObjectProvider provider) {
        Checks.checkNotNull(provider);
        return provider instanceof ReplacementProvider ? (ReplacementProvider) provider : new ReplacementProvider(provider);
    }

    /**
     * Unlike Dagger's DoubleCheck, this locks the whole get instead of double-checking a volatile
     * field. It also has no check for a provider that calls back into itself while building and
     * returns a different object.
     */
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
class ProviderLookup implements ProviderRef {
    private ObjectProvider source;
    private Object value;

    ProviderLookup(ObjectProvider source) {
        this.source = source;
    }

    static ProviderLookup of(ObjectProvider provider) {
        Checks.checkNotNull(provider);
        // Dagger's SingleCheck hands a DoubleCheck back as it is, but here a ReplacementProvider
        // gets wrapped again. Dagger's source and value are also volatile, while these are plain
        // fields.
        return provider instanceof ProviderLookup ? (ProviderLookup) provider : new ProviderLookup(provider);
    }

    @Override
    public Object get() {
        ObjectProvider pending = source;
        if (pending != null) {
            value = pending.get();
            source = null;
        }
        return value;
    }
}

final class OnceProvider extends ProviderLookup {
    private OnceProvider() {
        super(null);
    }
}

final class SingleProvider extends ProviderLookup {
    private SingleProvider() {
        super(null);
    }
}

/** CoreComponent's name for an InstanceProvider. */
interface Instance extends ProviderRef {
    static Instance of(Object instance) {
        return InstanceProvider.of(instance);
    }

    static Instance ofNullable(Object instance) {
        return InstanceProvider.ofNullable(instance);
    }
}

/** Hands out the one instance it was made with. */
final class InstanceProvider implements Instance {
    static final InstanceProvider EMPTY = new InstanceProvider(null);
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    static InstanceProvider of(Object instance) {
        Checks.checkNotNull(instance);
        return new InstanceProvider(instance);
    }

    static InstanceProvider ofNullable(Object instance) {
        return instance == null ? EMPTY : new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}

/** A set made of single providers and providers of collections. */
class ImmutableList implements ProviderRef {
    final List providers;
    final List collectionProviders;

    ImmutableList(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    static ImmutableListBuilder builder(int providers, int collectionProviders) {
        return new ImmutableListBuilder(providers, collectionProviders);
    }

    static SetBuilder setBuilder(int providers, int collectionProviders) {
        return new SetBuilder(providers, collectionProviders);
    }

    @Override
    public Object get() {
        LinkedHashSet set = new LinkedHashSet();
        for (Object provider : providers) {
            set.add(Checks.checkNotNull(((ObjectProvider) provider).get()));
        }
        for (Object provider : collectionProviders) {
            // Dagger's SetFactory rejects a null element inside a provided collection, but this
            // stub adds the collection's elements unchecked, nulls included.
            set.addAll((Collection) ((ObjectProvider) provider).get());
        }
        return Collections.unmodifiableSet(set);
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

    void add(ObjectProvider provider) {
        providers.add(provider);
    }

    void addItem(ObjectProvider collectionProvider) {
        collectionProviders.add(collectionProvider);
    }

    void addAll(ObjectProvider collectionProvider) {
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

    void addProvider(ObjectProvider provider) {
        add(provider);
    }

    void addCollectionProvider(ObjectProvider collectionProvider) {
        addItem(collectionProvider);
    }
}

final class ProviderSetBuilder extends ImmutableListBuilder {
    ProviderSetBuilder(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }

    void addCollection(ObjectProvider collectionProvider) {
        addItem(collectionProvider);
    }

    @Override
    ProviderSet build() {
        return new ProviderSet(providers, collectionProviders);
    }
}

/** AdRendererComponent's builder of an ImmutableList: A adds a provider, C a provider of a collection, D builds. */
final class SetBuilder extends ListBuilder {
    SetBuilder(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }

    void A(ObjectProvider provider) {
        add(provider);
    }

    void C(ObjectProvider collectionProvider) {
        addItem(collectionProvider);
    }

    ImmutableList D() {
        return build();
    }
}

/** A map of providers, handed out as it is. */
class MapProvider implements ProviderRef {
    static int DEFAULT_SIZE;
    static int defaultSize;
    final Map map;

    MapProvider(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }

    @Override
    public Object get() {
        return map;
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

    void put(Object key, ObjectProvider provider) {
        map.put(Checks.checkNotNull(key), Checks.checkNotNull(provider));
    }

    void putProvider(Object key, ObjectProvider provider) {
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

    void putFactory(Object key, ObjectProvider provider) {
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
class NamedProviderMap implements ProviderRef {
    final Map map;

    NamedProviderMap(Map map) {
        this.map = map;
    }

    @Override
    public Object get() {
        LinkedHashMap values = MapUtils.newLinkedHashMap(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), ((ObjectProvider) e.getValue()).get());
        }
        return Collections.unmodifiableMap(values);
    }
}

final class LazyProviderMap extends NamedProviderMap {
    LazyProviderMap(Map map) {
        super(map);
    }
}

class MapUtils {
    static LinkedHashMap newLinkedHashMap(int expectedSize) {
        // Below 3 this matches Dagger's sizing. From 3 up, Dagger takes (int) (expectedSize /
        // 0.75f + 1) and caps very large sizes, so 6 gives 9 there but ceil(8.0) = 8 here.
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
