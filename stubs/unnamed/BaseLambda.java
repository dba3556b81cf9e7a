package unnamed;

/** Stand-in for Kotlin's Lambda base: the real kotlin.jvm.internal.Lambda. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
