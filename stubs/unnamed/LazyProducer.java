package unnamed;

/** Stand-in for the lambda that the fragment library's viewModels() lazily resolves its owner with. */
public final class LazyProducer implements zu0 {
    private final zu0 producer;

    public LazyProducer(int kind, zu0 producer) {
        this.producer = producer;
    }

    @Override
    public Object a() {
        return producer.a();
    }
}
