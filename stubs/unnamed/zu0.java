package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under its bundled name: a function of no arguments. */
public interface zu0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
