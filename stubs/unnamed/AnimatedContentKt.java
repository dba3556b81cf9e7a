package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's AnimatedContent: it shows the
 * content of the target state in a box, in a group of its own for each state (the stand-in swaps at
 * once, so the transition spec is not run).
 */
final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    static void AnimatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Object contentAlignment, String label,
            Object contentKey, ComposeComposable content, Composer composer, int changed) {
        composer.startGroup(-1213328860);
        RuntimeSupport.startNode(composer, NodeSetters.CONSTRUCTOR, MeasurePolicy.BOX,
                modifier == null ? BaseModifier.INSTANCE : modifier);
        // The group key is the target state's hash and contentAlignment and contentKey are
        // ignored, unlike Compose, which keys content by contentKey and aligns it.
        composer.startGroup(Objects.hashCode(targetState));
        content.invoke(AnimatedVisibilityScope.INSTANCE, targetState, composer, 0);
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
