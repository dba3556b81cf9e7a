package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type (UnaryFunction) under the viewer's name. */
public interface PdfFunction extends UnaryFunction {
    /** invoke under the names NodeFunction and OwnedComponent call. */
    default Object apply(Object input) {
        return invoke(input);
    }

    default Object f(Object input) {
        return invoke(input);
    }
}
