package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Stand-in for androidx.lifecycle's ViewModelLazy: the view model is taken from the store, made by
 * the factory with the extras when the store has none, and kept once had.
 */
public class ViewModelLazy implements kotlin.Lazy<Object> {
    private final ClassReference viewModelClass;
    private final NoArgFunction storeProducer;
    private final NoArgFunction factoryProducer;
    private final NoArgFunction extrasProducer;
    private Object cached;

    public ViewModelLazy(ClassReference viewModelClass, NoArgFunction storeProducer, NoArgFunction factoryProducer,
            NoArgFunction extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            Class<?> type = viewModelClass.getJClass();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
            Object model = store.get(key);
            if (!type.isInstance(model)) {
                model = ((ViewModelStore.Factory) factoryProducer.invoke()).create(type, extrasProducer.invoke());
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
