package unnamed;

/** The lifecycle library's ViewModelLazy (ViewModelLazy) under the name the fragment uses. */
public final class LazyViewModel extends ViewModelLazy {
    public LazyViewModel(dx viewModelClass, zu0 storeProducer, zu0 factoryProducer, zu0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
