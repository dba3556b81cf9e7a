package unnamed;

import kotlin.Pair;

/** The row's animation specs; kind 3, its selection transition: a fade in together with a fade out. */
final class RowTransitionSpec implements PdfFunction {
    final int kind;

    RowTransitionSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return new Pair<>(ol0.a(null, 3), ol0.b(null, 3));
    }
}
