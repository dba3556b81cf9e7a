package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;

/** The lifecycle library's ViewModelLazy (ViewModelLazy) under the name the fragment uses. */
public final class LazyViewModel extends ViewModelLazy {
    public LazyViewModel(ClassReference viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
