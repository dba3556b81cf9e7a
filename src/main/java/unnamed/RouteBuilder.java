/*
 * One class serves both as the navigation graph builder and as each destination's content,
 * switched by kind. As a Function1 it registers the home, settings and viewer routes, each
 * wrapping a copy of itself that content makes with the matching kind. As a Function3 that copy
 * draws its screen. Every copy shares the activity, the navigation controller, the scope, the
 * snackbar host and the theme and language state.
 */
package unnamed;

import android.view.View;

import com.lanrelix.pdfreader.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's navigation graph. Kind 1 registers the routes; the others are their contents, called
 * with (route, composer, changed): kind 0 home, kind 2 settings, kind 3 the viewer.
 */
public final class RouteBuilder implements Function1, Function3 {
    public final MainActivity activity;
    public final NavHostController screenState;
    public final CoroutineScope scope;
    public final RequestGate host;
    public final MutableState themeFlow;
    public final MutableState languageFlow;
    public final int kind;

    public RouteBuilder(MainActivity activity, NavHostController screenState, CoroutineScope scope, RequestGate host,
            MutableState themeFlow, MutableState languageFlow, int kind) {
        this.activity = activity;
        this.screenState = screenState;
        this.scope = scope;
        this.host = host;
        this.themeFlow = themeFlow;
        this.languageFlow = languageFlow;
        this.kind = kind;
    }

    private RouteBuilder content(int contentKind) {
        // Copies every shared field and changes only kind, so a destination sees the same state as
        // the graph that registered it.
        return new RouteBuilder(activity, screenState, scope, host, themeFlow, languageFlow, contentKind);
    }

    @Override
    public Object invoke(Object graphArg) {
        RouteGraph graph = (RouteGraph) graphArg;
        graph.route(HomeRoute.class, new ComposeComposable(-1810373011, content(0), true));
        graph.route(SettingsRoute.class, new ComposeComposable(1043617574, content(2), true));
        graph.route(ViewerRoute.class, new ComposeComposable(-540981627, content(3), true));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 2: {
                // The settings screen reads the ad-free state that a purchase has recorded.
                MutableState adFree = AdFreeState.remember(composer, activity);
                // Settings gets zero padding and a changed value of 0 rather than the route's own
                // arguments.
                new SettingsScreen(themeFlow, languageFlow, activity, scope, host, adFree)
                        .invoke(new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
                break;
            }
            case 0:
                // Home receives the route and changed value as passed, plus the activity's view
                // model and intent channel.
                new HomeScreen(activity, activity.getViewModel(), activity.intentChannel, screenState, scope, host)
                        .invoke(route, composer, changedArg);
                break;
            case 3: {
                // The viewer: its fragment in the container that NodeFunction's default kind makes.
                Object viewer = composer.rememberedValue();
                if (viewer == ComposerSlots.EMPTY) {
                    viewer = new ViewerHost(activity, ((ViewerRoute) route).uri);
                    composer.updateRememberedValue(viewer);
                }
                NodeFunction container = new NodeFunction(4, viewer);
                // The factory wraps the View the container makes for the given context in a UiNode
                // that fills the available size.
                RuntimeSupport.startNode(composer, context -> new UiNode((View) container.invoke(context)), null,
                        SizeModifiers.FILL_MAX);
                composer.endGroup(true);
                break;
            }
            // Kind 1, the graph builder itself, also lands here and draws nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
