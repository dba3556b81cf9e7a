package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;

/**
 * Stand-in for androidx.lifecycle's ViewModelLazy: the view model is taken from the store, made by
 * the factory with the extras when the store has none, and kept once had.
 */
public class ViewModelLazy implements kotlin.Lazy<Object> {
    private final ClassReference viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(ClassReference viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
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
            // A class with no canonical name, such as a local or anonymous one, gets a key ending
            // in "null" here, whereas the library's provider throws IllegalArgumentException for
            // it.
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
