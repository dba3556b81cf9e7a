package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Navigation Compose's NavHost: builds the graph once, shows the current back-stack
 * entry's content in a box, and has the system back return to the previous entry.
 */
public final class Navigation {
    private Navigation() {
    }

    /**
     * contentAlignment, route, typeMap and the transition arguments are ignored, so entries switch
     * without animation, unlike NavHost, which animates with the given transitions.
     */
    public static void host(NavHostController state, Object startRoute, Modifier modifier, Object contentAlignment,
            Object route, Object typeMap, Object enterTransition, Object exitTransition, Object sizeTransform,
            Function1 builder, Composer composer, int changed) {
        composer.startGroup(-1181398934);
        boolean builderChanged = composer.changedInstance(builder);
        Object graph = composer.rememberedValue();
        if (builderChanged || graph == ComposerSlots.EMPTY) {
            graph = new RouteGraph();
            builder.invoke(graph);
            composer.updateRememberedValue(graph);
        }
        boolean stateChanged = composer.changedInstance(state);
        Object backHandler = composer.rememberedValue();
        if ((stateChanged || backHandler == ComposerSlots.EMPTY) && composer.context instanceof ComponentActivity) {
            composer.updateRememberedValue(new BackHandler((ComponentActivity) composer.context, state));
        }
        state.start(startRoute);
        NavHostController.Entry entry = state.current();
        RuntimeSupport.startNode(composer, NodeSetters.CONSTRUCTOR, MeasurePolicy.BOX, modifier);
        composer.startGroup(entry.id);
        ((RouteGraph) graph).content(entry.route).invoke(entry.route, composer, 0);
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Registered with the activity while the host is in the composition. */
    private static final class BackHandler implements Function0, RememberObserver {
        private final ComponentActivity activity;
        private final NavHostController state;

        BackHandler(ComponentActivity activity, NavHostController state) {
            this.activity = activity;
            this.state = state;
            activity.addBackHandler(this);
        }

        @Override
        public Object invoke() {
            return state.popBackStack();
        }

        @Override
        public void onForgotten() {
            activity.removeBackHandler(this);
        }
    }
}
