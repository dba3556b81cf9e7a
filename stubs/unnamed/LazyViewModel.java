package unnamed;

/**
 * Stand-in for the lifecycle library's ViewModelLazy: on first read, the view model of the class
 * kept in the owner's store, or one the factory makes from the owner's extras and the store keeps.
 */
public final class LazyViewModel {
    private final dx viewModelClass;
    private final zu0 storeProducer;
    private final zu0 factoryProducer;
    private final zu0 extrasProducer;
    private Object cached;

    public LazyViewModel(dx viewModelClass, zu0 storeProducer, zu0 factoryProducer, zu0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.a();
            Class modelClass = viewModelClass.jClass;
            Object model = store.get(modelClass);
            if (model == null) {
                model = ((ViewModelStore.Factory) factoryProducer.a()).create(modelClass, extrasProducer.a());
                store.put(modelClass, model);
            }
            cached = model;
        }
        return cached;
    }
}
