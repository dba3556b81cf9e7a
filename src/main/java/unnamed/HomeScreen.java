/*
 * Composes the home screen for the home route and runs its actions. Each pass remembers a
 * HomeState, launches its collect loop as an effect, and reads the files and the selection from
 * it. A non-empty selection changes the top bar's buttons and what a tap on a row does. startNode
 * opens layout nodes and endGroup(true) closes them, while plain groups end with endGroup(false),
 * so start and end calls must nest exactly. Every button and gesture is a HomeAction whose kind
 * picks the work: navigating, changing the selection, opening the document picker or starting a
 * share coroutine.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lanrelix.pdfreader.R;
import com.lanrelix.pdfreader.data.RecentFile;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home route's content: a top bar (settings and the open action; in selection mode, pin or
 * unpin, share and the end of the selection) over the recent files, each a RecentFileRowComposable row. A
 * tap opens the file in the viewer, or toggles its selection in selection mode; a long press selects
 * it. The open action picks a PDF with the system document picker and hands it on as a VIEW intent.
 */
public final class HomeScreen implements Function3 {
    /**
     * A translucent blue about 20% opaque (alpha 0x33, that is 51 of 255), laid over selected
     * rows.
     */
    static final int SELECTED_COLOR = Color.argb(0x33, 0x42, 0x85, 0xF4);
    /**
     * The column and bar policies are shared by every pass; the bar centers its buttons
     * vertically.
     */
    private static final MeasurePolicy COLUMN = new MeasurePolicy(LinearLayout.VERTICAL, Gravity.START);
    private static final MeasurePolicy BAR = new MeasurePolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);

    public final ComponentActivity activity;
    public final RecentFileRepository repository;
    public final EventFlow intentChannel;
    public final NavHostController screenState;
    public final CoroutineScope scope;
    public final RequestGate host;

    public HomeScreen(ComponentActivity activity, RecentFileRepository repository, EventFlow intentChannel,
            NavHostController screenState, CoroutineScope scope, RequestGate host) {
        this.activity = activity;
        this.repository = repository;
        this.intentChannel = intentChannel;
        this.screenState = screenState;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSlots.EMPTY) {
            remembered = new HomeState(this.repository);
            composer.updateRememberedValue(remembered);
        }
        HomeState state = (HomeState) remembered;
        // The collect loop never returns on its own, so it ends only when the effect is cancelled,
        // which also removes its table observer.
        Effects.launched(composer, state, (scope, continuation) -> state.collect((Continuation) continuation));
        List<RecentFile> files = state.files();
        Set<String> selected = state.selected();
        // Selection mode is worked out from the set on each pass. For example, after the last
        // selected file is toggled off, the bar and the taps go back to normal.
        boolean selectionMode = !selected.isEmpty();

        startNode(composer, COLUMN, SizeModifiers.FILL_MAX);
        startNode(composer, BAR, ModifierOps.paddingSymmetric(SizeModifiers.FILL_WIDTH, 4.0F, 4.0F));
        // In selection mode the title counts the selection; three selected uris give
        // selected_count formatted with 3.
        String title = selectionMode
                ? TextResources.load(R.string.selected_count, new Object[] {selected.size()}, composer)
                : TextResources.load(R.string.app_name, composer);
        Texts.show(composer, title, ModifierOps.paddingSymmetric(ModifierOps.weight(BaseModifier.INSTANCE, 1.0F), 12.0F, 0.0F));
        if (selectionMode) {
            // The two branches use different group keys, so Compose treats the two button sets as
            // separate content and does not reuse one's slots for the other.
            composer.startGroup(1893441095);
            int pinLabel = state.selectionPinned() ? R.string.unpin : R.string.pin;
            Controls.iconButton(composer, TextResources.load(pinLabel, composer), new HomeAction(this, state, null, HomeAction.PIN));
            Controls.iconButton(composer, TextResources.load(R.string.share, composer), new HomeAction(this, state, null, HomeAction.SHARE));
            Controls.iconButton(composer, TextResources.load(R.string.end_selection, composer), new HomeAction(this, state, null, HomeAction.END_SELECTION));
            composer.endGroup(false);
        } else {
            composer.startGroup(1893637011);
            Controls.iconButton(composer, TextResources.load(R.string.open_file, composer), new HomeAction(this, state, null, HomeAction.PICK));
            Controls.iconButton(composer, TextResources.load(R.string.settings, composer), new HomeAction(this, state, null, HomeAction.SETTINGS));
            composer.endGroup(false);
        }
        // Closes the bar node opened above; the outer column stays open for the list.
        composer.endGroup(true);

        Modifier listModifier = ModifierOps.weight(SizeModifiers.FILL_WIDTH, 1.0F);
        // The list column takes the remaining height and scrolls; its scroll state is remembered
        // across passes.
        startNode(composer, COLUMN, ModifierOps.verticalScroll(listModifier, ModifierOps.rememberScroll(composer)));
        for (RecentFile file : files) {
            // Each row's group is keyed by the hash of its uri, so remembered row state follows a
            // file when the list reorders, for example after pinning moves it to the top.
            composer.startGroup(file.getUri().hashCode());
            boolean isSelected = selected.contains(file.getUri());
            HomeAction open = new HomeAction(this, state, file, HomeAction.OPEN);
            HomeAction toggle = new HomeAction(this, state, file, HomeAction.TOGGLE);
            // A tap opens the file normally but toggles it in selection mode. A long press always
            // selects the file, and that is how selection mode starts.
            Modifier itemModifier = ModifierOps.combinedClickable(SizeModifiers.FILL_WIDTH,
                    selectionMode ? toggle : open, new HomeAction(this, state, file, HomeAction.SELECT));
            if (isSelected) {
                itemModifier = ModifierOps.background(itemModifier, SELECTED_COLOR);
            }
            RecentFileRowComposable row = new RecentFileRowComposable(selectionMode, isSelected, toggle, file.fileName,
                    file, this.activity, open);
            AnimatedVisibilityKt.AnimatedVisibility(true, itemModifier, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1520391877, row, composer), composer, 0);
            composer.endGroup(false);
        }
        // The first endGroup(true) closes the list column and the second closes the outer column.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /** Emits a layout node; the caller ends it with endGroup(true). */
    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKey);
        LocalsMap locals = composer.currentLocals();
        Modifier materialized = CollectionSupport.materializeModifier(composer, modifier);
        composer.startNode();
        // A node is created only while the composer is inserting; on later passes the existing
        // node is reused and the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
        NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
        NodeUpdater.run(composer, NodeSetters.SET_NODE_STATE);
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
    }

    /** The home screen's actions, by kind; TOGGLE also takes the row checkbox's value, PICKED the picker's result. */
    static final class HomeAction implements Function0, Function1 {
        static final int OPEN = 0;
        static final int TOGGLE = 1;
        static final int SELECT = 2;
        static final int PICK = 3;
        static final int PICKED = 4;
        static final int SETTINGS = 5;
        static final int PIN = 6;
        static final int END_SELECTION = 7;
        static final int SHARE = 8;

        final HomeScreen screen;
        final HomeState state;
        final RecentFile file;
        final int kind;

        HomeAction(HomeScreen screen, HomeState state, RecentFile file, int kind) {
            this.screen = screen;
            this.state = state;
            this.file = file;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Called with no argument, an action runs as if given null; only PICKED and TOGGLE
            // receive a value, and only PICKED reads it.
            return invoke(null);
        }

        @Override
        public Object invoke(Object value) {
            switch (kind) {
                case OPEN:
                    screen.screenState.navigate(new ViewerRoute(Uri.parse(file.getUri())));
                    break;
                case TOGGLE:
                    state.toggle(file.getUri());
                    break;
                case SELECT:
                    state.select(file.getUri());
                    break;
                case PICK:
                    // The picker offers only openable PDF documents, and its result comes back to
                    // a new PICKED action.
                    Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf");
                    screen.activity.launchForResult(pick, new HomeAction(screen, state, null, PICKED));
                    break;
                case PICKED:
                    // A cancelled picker yields no intent or no data, and then nothing is opened.
                    Uri uri = value == null ? null : ((Intent) value).getData();
                    if (uri != null) {
                        try {
                            // Kept readable after a restart, so the recent file can be opened again.
                            screen.activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            // The picker granted no lasting access: the file opens this time only.
                        }
                        // The picked file goes out as a VIEW intent on the same channel as
                        // external intents, so the root's collector opens it in the viewer.
                        screen.intentChannel.tryEmit(new Intent(Intent.ACTION_VIEW, uri));
                    }
                    break;
                case SETTINGS:
                    screen.screenState.navigate(SettingsRoute.INSTANCE);
                    break;
                case PIN:
                    state.pinSelected(screen.scope);
                    break;
                case SHARE:
                    // The share coroutine gets a new set of the selected files before the
                    // selection is cleared, so clearing does not shrink what is shared.
                    Coroutines.launch(screen.scope, null, new PdfActionCoroutine(screen.activity, screen.host, state.selectedFiles(), null, 3), 3);
                    state.clearSelection();
                    break;
                // END_SELECTION and any other kind not listed clear the selection.
                default:
                    state.clearSelection();
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
