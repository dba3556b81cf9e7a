package unnamed;

/** The lifecycle library's ViewModelLazy (ViewModelLazy) under the name the fragment uses. */
public final class LazyViewModel extends ViewModelLazy {
    public LazyViewModel(dx viewModelClass, NoArgFunction storeProducer, NoArgFunction factoryProducer, NoArgFunction extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
