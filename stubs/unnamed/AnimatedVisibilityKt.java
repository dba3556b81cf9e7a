package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose animation's AnimatedVisibility: while visible, its content in a box of the
 * modifier (the stand-in shows and hides at once; enter and exit are kept only).
 */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label, Function3 content,
            Composer composer, int changed) {
        composer.startGroup(1711427200);
        if (visible) {
            RuntimeSupport.startNode(composer, NodeSetters.CONSTRUCTOR, MeasurePolicy.BOX,
                    modifier == null ? BaseModifier.INSTANCE : modifier);
            content.invoke(AnimatedVisibilityScope.INSTANCE, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }
}
