package unnamed;

import kotlin.jvm.internal.ClassReference;

/** The lifecycle library's ViewModelLazy (ViewModelLazy) under the name the fragment uses. */
public final class LazyViewModel extends ViewModelLazy {
    public LazyViewModel(ClassReference viewModelClass, NoArgFunction storeProducer, NoArgFunction factoryProducer, NoArgFunction extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
