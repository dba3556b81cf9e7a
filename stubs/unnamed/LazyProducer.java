package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lambda that the fragment library's viewModels() lazily resolves its owner with. */
public final class LazyProducer implements Function0 {
    private final Function0 producer;

    public LazyProducer(int kind, Function0 producer) {
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
