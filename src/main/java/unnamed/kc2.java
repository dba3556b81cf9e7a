package unnamed;

import kotlin.Pair;

/** The row's animation specs; kind 3, its selection transition: a fade in together with a fade out. */
final class kc2 implements PdfFunction {
    final int kind;

    kc2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return new Pair<>(ol0.a(null, 3), ol0.b(null, 3));
    }
}
