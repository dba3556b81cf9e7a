package unnamed;

/** Kotlin's no-argument function type (NoArgFunction) under its bundled name, invoked as a(). */
public interface zu0 extends NoArgFunction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
