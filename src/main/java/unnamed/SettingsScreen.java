/*
 * Implements a three-argument composable callback that receives padding, a Composer and a change
 * mask, in two forms selected by kind. Kind 0, from the first constructor, emits a scrolling
 * column of settings rows: theme, language, rate, restore purchases, an optional remove-ads row
 * and privacy, separated by dividers, with restoreFlow read as a Boolean ad-free state. Kind 1,
 * from the second constructor, treats restoreFlow as a NavHostController and context as the
 * activity, and hosts navigation starting at HomeRoute. Each click action is stored in the
 * composer's remembered slots and rebuilt only when one of its compared inputs changes.
 */
package unnamed;

import android.content.Context;

import com.lanrelix.pdfreader.MainActivity;
import com.lanrelix.pdfreader.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsScreen implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the settings column, and any other value, here only 1,
     * for the navigation host.
     */
    public final int kind;
    /**
     * Either a MutableState holding the ad-free Boolean (kind 0) or a NavHostController (kind 1);
     * the casts in invoke depend on which constructor ran.
     */
    public final Object restoreFlow;
    /**
     * For kind 1 this must be a MainActivity, because invoke casts it.
     */
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Not read directly; it is handed to the restore and remove-ads actions and to the route
     * builder.
     */
    public final RequestGate host;
    public final MutableState themeFlow;
    public final MutableState languageFlow;

    /**
     * Builds the kind-0 settings column; its parameter order differs from the kind-1 constructor.
     */
    public SettingsScreen(MutableState themeFlow, MutableState languageFlow, Context context, CoroutineScope scope, RequestGate host, MutableState restoreFlow) {
        super();
        this.kind = 0;
        this.themeFlow = themeFlow;
        this.languageFlow = languageFlow;
        this.context = context;
        this.scope = scope;
        this.host = host;
        this.restoreFlow = restoreFlow;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MutableState adFree = (MutableState) this.restoreFlow;
                PaddingValues padding = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When neither bit of 6 is set, the caller gave no verdict on padding, so it is
                // compared here and 4 (changed) or 2 (same) is merged in; for example, changed 0
                // with new padding becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18: a mask of 18
                // gives 18 & 19 = 18 and lets shouldExecute skip, while 4 gives 0 and forces the
                // body to run.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // Fills the available size, scrolls with a scroll state remembered in the
                    // composer, and applies the incoming padding on top of the scrolling modifier.
                    Modifier modifier = ModifierOps.padding(ModifierOps.verticalScroll(SizeModifiers.FILL_MAX, ModifierOps.rememberScroll(composer)), padding);
                    MeasurePolicy policy = ColumnLayout.measurePolicy(Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = CollectionSupport.materializeModifier(composer, modifier);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // startNode is followed by createNode on first insertion or useNode otherwise,
                    // so the setter calls below apply to the node that was just created or reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.run(composer, NodeSetters.SET_NODE_STATE);
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    RuntimeSupport.spacer(composer, SizeModifiers.height(BaseModifier.INSTANCE, 8.0F));

                    String themeTitle = TextResources.load(R.string.settings_theme, composer);
                    // Every row uses the same pattern: compare the inputs, read the remembered
                    // slot, and build a new action only if an input changed or the slot is still
                    // EMPTY; otherwise the stored action object is reused.
                    boolean themeChanged = composer.changed(this.themeFlow);
                    Object themeAction = composer.rememberedValue();
                    if (themeChanged || themeAction == ComposerSlots.EMPTY) {
                        themeAction = new SetStateAction(this.themeFlow, 9);
                        composer.updateRememberedValue(themeAction);
                    }
                    DefaultSupplier.settingsItem(themeTitle, (Function0) themeAction, composer, 0);

                    String languageTitle = TextResources.load(R.string.settings_language, composer);
                    boolean languageChanged = composer.changed(this.languageFlow);
                    Object languageAction = composer.rememberedValue();
                    if (languageChanged || languageAction == ComposerSlots.EMPTY) {
                        languageAction = new SetStateAction(this.languageFlow, 10);
                        composer.updateRememberedValue(languageAction);
                    }
                    DefaultSupplier.settingsItem(languageTitle, (Function0) languageAction, composer, 0);

                    RendererFactory.divider(ModifierOps.paddingSymmetric(BaseModifier.INSTANCE, 16.0F, 8.0F), 0.0F, 0L, composer, 6);

                    String rateTitle = TextResources.load(R.string.rate_app, composer);
                    boolean rateChanged = composer.changedInstance(this.context);
                    Object rateAction = composer.rememberedValue();
                    if (rateChanged || rateAction == ComposerSlots.EMPTY) {
                        rateAction = new ContextAction(this.context, 1);
                        composer.updateRememberedValue(rateAction);
                    }
                    DefaultSupplier.settingsItem(rateTitle, (Function0) rateAction, composer, 0);

                    // The three billing messages are loaded before the check because they are
                    // among its keys: if any loaded text differs from the previous pass, a restore
                    // action with the new text is built.
                    String notConnected = TextResources.load(R.string.billing_error_not_connected, composer);
                    String restored = TextResources.load(R.string.purchase_restored, composer);
                    String notFound = TextResources.load(R.string.purchase_not_found, composer);
                    String restoreTitle = TextResources.load(R.string.restore_purchases, composer);
                    // Using | instead of || makes every comparison run on each pass, so the
                    // sequence of changed calls stays the same no matter which input differs.
                    boolean restoreChanged = composer.changedInstance(this.context) | composer.changedInstance(this.scope) | composer.changed(notConnected) | composer.changed(restored) | composer.changed(notFound);
                    Object restoreAction = composer.rememberedValue();
                    if (restoreChanged || restoreAction == ComposerSlots.EMPTY) {
                        // The action receives the ad-free state and the three messages, but not
                        // the row title.
                        restoreAction = new RestorePurchasesAction(this.context, this.scope, this.host, notConnected, adFree, restored, notFound);
                        composer.updateRememberedValue(restoreAction);
                    }
                    DefaultSupplier.settingsItem(restoreTitle, (Function0) restoreAction, composer, 0);

                    // The remove-ads row appears only while adFree is false; both branches open a
                    // group, each with its own key, even the empty one, so the two shapes stay
                    // distinct when the flag flips.
                    if (!(Boolean) adFree.getValue()) {
                        composer.startGroup(-1046740703);
                        String removeAdsTitle = TextResources.load(R.string.remove_ads, composer);
                        boolean removeAdsChanged = composer.changedInstance(this.context) | composer.changedInstance(this.scope) | composer.changed(notConnected);
                        Object removeAdsAction = composer.rememberedValue();
                        if (removeAdsChanged || removeAdsAction == ComposerSlots.EMPTY) {
                            removeAdsAction = new RemoveAdsAction(this.context, this.scope, this.host, notConnected);
                            composer.updateRememberedValue(removeAdsAction);
                        }
                        DefaultSupplier.settingsItem(removeAdsTitle, (Function0) removeAdsAction, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1046201582);
                        composer.endGroup(false);
                    }

                    RendererFactory.divider(ModifierOps.paddingSymmetric(BaseModifier.INSTANCE, 16.0F, 8.0F), 0.0F, 0L, composer, 6);

                    String privacyTitle = TextResources.load(R.string.privacy_policy, composer);
                    boolean privacyChanged = composer.changedInstance(this.context);
                    Object privacyAction = composer.rememberedValue();
                    if (privacyChanged || privacyAction == ComposerSlots.EMPTY) {
                        privacyAction = new ContextAction(this.context, 2);
                        composer.updateRememberedValue(privacyAction);
                    }
                    DefaultSupplier.settingsItem(privacyTitle, (Function0) privacyAction, composer, 0);

                    // A 90-unit bottom spacer is added only while adFree is false, again with one
                    // keyed group per branch.
                    if (!(Boolean) adFree.getValue()) {
                        composer.startGroup(-1045657687);
                        RuntimeSupport.spacer(composer, SizeModifiers.height(BaseModifier.INSTANCE, 90.0F));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1045587534);
                        composer.endGroup(false);
                    }
                    // Pairs with startNode, closing the column after all of its children have been
                    // emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 reads restoreFlow and context with the types the second constructor
                // assigned to them.
                NavHostController screenState = (NavHostController) this.restoreFlow;
                MainActivity activity = (MainActivity) this.context;
                PaddingValues padding = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    HomeRoute route = HomeRoute.INSTANCE;
                    // The padding is applied to the modifier and also passed to consumePadding.
                    Modifier modifier = ProviderKey.consumePadding(ModifierOps.padding(BaseModifier.INSTANCE, padding), padding);
                    // The route builder is rebuilt only when the activity, controller or scope
                    // instance changes; host and the theme and language states are not compared.
                    boolean dependenciesChanged = composer.changedInstance(activity) | composer.changedInstance(screenState) | composer.changedInstance(this.scope);
                    Object builder = composer.rememberedValue();
                    if (dependenciesChanged || builder == ComposerSlots.EMPTY) {
                        RouteBuilder routeBuilder = new RouteBuilder(activity, screenState, this.scope, this.host, this.themeFlow, this.languageFlow, 1);
                        composer.updateRememberedValue(routeBuilder);
                        builder = routeBuilder;
                    }
                    Navigation.host(screenState, route, modifier, null, null, null, null, null, null, (Function1) builder, composer, HomeRoute.FLAGS << 3);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind-1 navigation host, storing the controller in restoreFlow and the activity in
     * context.
     */
    public SettingsScreen(MainActivity activity, NavHostController screenState, CoroutineScope scope, MutableState themeFlow, MutableState languageFlow, RequestGate host) {
        super();
        this.kind = 1;
        this.restoreFlow = screenState;
        this.context = activity;
        this.scope = scope;
        this.host = host;
        this.themeFlow = themeFlow;
        this.languageFlow = languageFlow;
    }
}
