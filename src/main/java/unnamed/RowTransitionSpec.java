/*
 * Whatever its kind and scope, it returns one pair: a fade-in and a fade-out, both built with the
 * same arguments.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** The row's animation specs; kind 3, its selection transition: a fade in together with a fade out. */
final class RowTransitionSpec implements Function1 {
    final int kind;

    RowTransitionSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return new Pair<>(FadeTransition.fadeIn(null, 3), FadeTransition.fadeOut(null, 3));
    }
}
