package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelix.pdfreader.data.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home route's content, hosted as the navigation host hosts it, on a plain ComponentActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ComponentActivity activity;
    private RecentFileRepository repository;
    private final ScreenState screenState = new ScreenState();
    private final EventFlow intents = RendererFactory.create(1, 1, null, 4);
    private ComposeHostView host;

    @Before
    public void start() {
        AppDatabase.instance = null;
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        repository = new RecentFileRepository(activity.getApplication());
    }

    private void show() {
        host = new ComposeHostView(activity);
        host.setContent(new ComposeComposable(1, (TwoArgFunction) (composer, changed) ->
                new HomeScreen(activity, repository, intents, screenState, ((UiComposer) composer).coroutineScope())
                        .invoke(HomeRoute.INSTANCE, composer, 0), true));
        activity.setContentView(host);
    }

    private void record(String uri, String name) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                repository.recordOpened(uri, name, 100L, 3, null, (Continuation) continuation));
        Thread.sleep(5);
    }

    /** Runs the main looper until the condition holds (the database answers on its own threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void collect(View view, Class<?> type, ArrayList<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private ArrayList<String> texts() {
        ArrayList<View> views = new ArrayList<>();
        collect(host, TextView.class, views);
        ArrayList<String> texts = new ArrayList<>();
        for (View view : views) {
            if (!(view instanceof CheckBox)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The clickable item that holds the row with this title. */
    private View item(String title) {
        ArrayList<View> views = new ArrayList<>();
        host.findViewsWithText(views, title, View.FIND_VIEWS_WITH_TEXT);
        View view = views.get(0);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private boolean checked(String title) {
        ArrayList<View> boxes = new ArrayList<>();
        collect(item(title), CheckBox.class, boxes);
        return !boxes.isEmpty() && ((CheckBox) boxes.get(0)).isChecked();
    }

    private void clickIcon(String description) {
        ArrayList<View> views = new ArrayList<>();
        host.findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordedFilesAreRowsPinnedFirstWithTheirThumbnails() throws Exception {
        File pdf = new File(activity.getCacheDir(), "c.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        record("content://a", "a.pdf");
        record("content://b", "b.pdf");
        record(Uri.fromFile(pdf).toString(), "c.pdf");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                repository.setPinned("content://a", true, (Continuation) continuation));
        show();

        await(() -> texts().contains("a.pdf"));
        ArrayList<String> texts = texts();
        assertTrue(texts.indexOf("a.pdf") < texts.indexOf("c.pdf"));
        assertTrue(texts.indexOf("c.pdf") < texts.indexOf("b.pdf"));
        ArrayList<View> thumbnail = new ArrayList<>();
        host.findViewsWithText(thumbnail, "c.pdf", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        await(() -> ((ImageView) thumbnail.get(0)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void longPressSelectsTapsToggleAndPinMovesTheSelectionFirst() throws Exception {
        record("content://a", "a.pdf");
        record("content://b", "b.pdf");
        show();
        await(() -> texts().contains("a.pdf"));

        item("a.pdf").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checked("a.pdf"));
        item("b.pdf").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checked("b.pdf"));
        item("b.pdf").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checked("b.pdf"));
        assertTrue(texts().contains("1 selected"));

        clickIcon("Pin");
        await(() -> texts().indexOf("a.pdf") < texts().indexOf("b.pdf"));
        assertFalse(texts().contains("1 selected"));
    }

    @Test
    public void tapOpensTheViewerAndTheOpenActionHandsOnThePickedFile() throws Exception {
        record("content://a", "a.pdf");
        show();
        await(() -> texts().contains("a.pdf"));

        item("a.pdf").performClick();
        assertEquals(Uri.parse("content://a"), ((ViewerRoute) screenState.getCurrentRoute()).uri);

        screenState.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        clickIcon("Open file");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        assertEquals("application/pdf", pick.intent.getType());
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked/d.pdf")));
        Intent view = (Intent) intents.getReplayCache().get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("content://picked/d.pdf"), view.getData());
    }
}
