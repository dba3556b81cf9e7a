package unnamed;

/** Stand-in for the lambda that the fragment library's viewModels() lazily resolves its owner with. */
public final class LazyProducer implements NoArgFunction {
    private final NoArgFunction producer;

    public LazyProducer(int kind, NoArgFunction producer) {
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
