package unnamed;

/** Kotlin's Lambda base (d81) under its other name. */
public abstract class BaseLambda extends d81 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
