package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a one-argument Kotlin function type (Function1). */
public interface PdfFunction extends Function1<Object, Object> {
    /** invoke under the names NodeFunction and OwnedComponent call. */
    default Object apply(Object input) {
        return invoke(input);
    }

    default Object f(Object input) {
        return invoke(input);
    }
}
