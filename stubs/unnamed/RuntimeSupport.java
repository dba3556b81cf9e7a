package unnamed;

import android.view.View;

/**
 * Stand-in for Compose foundation's Spacer and the node emission its layouts share, and for
 * kotlinx's system-property reader (the real one).
 */
public final class RuntimeSupport {
    static final NodeFactory VIEW = context -> new UiNode(new View(context));

    private RuntimeSupport() {
    }

    public static long systemProp(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // The spacer is a plain View with no measure policy, unlike Compose, whose Spacer is a
        // layout node with its own policy.
        startNode(composer, VIEW, null, modifier);
        composer.endGroup(true);
    }

    /** Emits a node (a layout node when the policy is given); the caller ends it with endGroup(true). */
    static void startNode(Composer composer, NodeFactory factory, MeasurePolicy policy, Modifier modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        if (policy != null) {
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
        }
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        NodeUpdater.run(composer, NodeSetters.SET_NODE_STATE);
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifier);
    }
}
