package unnamed;

/** Stand-in for Kotlin's Lambda base under its compiled name: the real kotlin.jvm.internal.Lambda. */
public abstract class d81 extends kotlin.jvm.internal.Lambda<Object> {
    public d81(int arity) {
        super(arity);
    }
}
