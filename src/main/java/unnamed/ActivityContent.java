/*
 * Builds the main activity's Compose tree and sends incoming intents to the viewer. One class
 * fills four roles, picked by kind in invoke. The root remembers the dialog flags, the request
 * gate, the navigation controller and the theme and language states, then wraps the Scaffold and
 * both dialogs in dark-mode and color-scheme providers. The root launches a kind 0 instance as an
 * effect; it collects the activity's intent channel, and emit navigates the remembered controller
 * to a ViewerRoute. Kinds 1 and 2 are the snackbar slot and the banner slot handed to the
 * Scaffold.
 */
package unnamed;

import android.content.Intent;

import com.lanrelix.pdfreader.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * MainActivity's Compose content. Kind 4 is the root: the theme, the Scaffold (the navigation
 * host of SettingsScreen kind 1, the snackbar host, the banner space while ads are on), its
 * coroutine scope and states, and the collector of the activity's intents. Kind 0 is that
 * collector (a VIEW intent opens its document in the viewer), kind 1 the snackbar host, kind 2 the
 * banner space.
 */
public final class ActivityContent implements Function2, FlowCollector<Object> {
    public final int kind;
    /**
     * For kind 0 and the root this holds the activity, for kind 1 the RequestGate, and for kind 2
     * it is null; extra is set only for the collector, which holds the navigation controller
     * there.
     */
    public final Object target;
    public final Object extra;

    public ActivityContent(int kind, Object target) {
        this(kind, target, null);
    }

    public ActivityContent(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // (scope, continuation): collects until the composition leaves.
                return ((MainActivity) target).intentChannel.collect(this, (Continuation) second);
            case 1:
                MessageHost.display((RequestGate) target, (Composer) first);
                return Unit.INSTANCE;
            case 2:
                // The banner slot reserves a full-width space 90 units high; the root passes this
                // slot only while the ad-free state is false.
                RuntimeSupport.spacer((Composer) first, SizeModifiers.height(SizeModifiers.FILL_WIDTH, 90.0F));
                return Unit.INSTANCE;
            default:
                return root((Composer) first);
        }
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Intent intent = (Intent) value;
        // An intent is dropped unless it is a VIEW intent with data. emit always returns Unit, so
        // collection goes on after a dropped intent.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            ((NavHostController) extra).navigate(new ViewerRoute(intent.getData()));
        }
        return Unit.INSTANCE;
    }

    private Object root(Composer composer) {
        MainActivity activity = (MainActivity) target;
        CoroutineScope scope = composer.coroutineScope();
        MutableState adFree = AdFreeState.remember(composer, activity);
        // Each rememberedValue call reads the next slot in order. The six remember blocks must
        // keep this order on every pass, or one pass would read one slot's value as another's.
        Object themeDialog = composer.rememberedValue();
        if (themeDialog == ComposerSlots.EMPTY) {
            themeDialog = new MutableState(Boolean.FALSE);
            composer.updateRememberedValue(themeDialog);
        }
        Object languageDialog = composer.rememberedValue();
        if (languageDialog == ComposerSlots.EMPTY) {
            languageDialog = new MutableState(Boolean.FALSE);
            composer.updateRememberedValue(languageDialog);
        }
        Object host = composer.rememberedValue();
        if (host == ComposerSlots.EMPTY) {
            host = new RequestGate();
            composer.updateRememberedValue(host);
        }
        Object screenState = composer.rememberedValue();
        if (screenState == ComposerSlots.EMPTY) {
            screenState = new NavHostController();
            composer.updateRememberedValue(screenState);
        }
        Object theme = composer.rememberedValue();
        if (theme == ComposerSlots.EMPTY) {
            // Theme and language are read from preferences only on the first pass; after that the
            // states hold them, and ChoiceDialog sets them.
            theme = new MutableState(AppSettings.theme(activity));
            composer.updateRememberedValue(theme);
        }
        Object language = composer.rememberedValue();
        if (language == ComposerSlots.EMPTY) {
            language = new MutableState(AppSettings.language(activity));
            composer.updateRememberedValue(language);
        }
        // A chosen language and the theme are applied on each pass, so a new choice takes effect at
        // once; the system's language is the configuration's own (the dialog puts it back).
        String tag = (String) ((MutableState) language).getValue();
        if (!tag.isEmpty()) {
            AppSettings.applyLanguage(activity, tag);
        }
        boolean dark = AppSettings.dark(activity, (String) ((MutableState) theme).getValue());
        // The collector gets the remembered controller as extra, so a VIEW intent navigates the
        // same back stack the Scaffold shows.
        Effects.launched(composer, activity, new ActivityContent(0, activity, screenState));
        // Both providers stay open until the two endProvide calls at the end, so the Scaffold and
        // both dialogs see the dark flag and its color scheme.
        composer.provide(Theme.DARK, dark);
        composer.provide(ColorSchemeKt.LocalColorScheme, ColorScheme.of(dark));
        SettingsScreen content = new SettingsScreen(activity, (NavHostController) screenState, scope,
                (MutableState) themeDialog, (MutableState) languageDialog, (RequestGate) host);
        Scaffold.layout(composer, new ActivityContent(1, host),
                (Boolean) adFree.getValue() ? null : new ActivityContent(2, null),
                new ComposeComposable(-1512438415, content, true));
        // Both dialogs are composed after the Scaffold and inside the providers; each one shows
        // only while its flag is true.
        ChoiceDialog.show(composer, activity, 0, (MutableState) themeDialog, (MutableState) theme);
        ChoiceDialog.show(composer, activity, 1, (MutableState) languageDialog, (MutableState) language);
        composer.endProvide();
        composer.endProvide();
        return Unit.INSTANCE;
    }
}
