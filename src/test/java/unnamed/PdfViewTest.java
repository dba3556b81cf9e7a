/*
 * Robolectric tests that write small letter-size PDFs with PDFBox, host PdfViewerFragment in a
 * bare Activity and drive its PdfView with synthetic touches. open writes the file and hands its
 * uri to the fragment. It then waits for the view to show and settles, so each test starts on a
 * loaded, rendered document. touch converts page points to view pixels from the view's width and
 * scroll, which is how taps and drags hit known words, links and fields. settle drains the
 * document's executor and the main looper in turn, while await polls a condition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.pdf.models.FormEditRecord;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.pdf.view.PdfView;
import androidx.pdf.view.ToolBoxView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/** The viewer's page bitmaps, selection, links, forms, edit button and immersive mode, on PDFs made here. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {
    private Activity activity;
    private final PdfViewerFragment fragment = new PdfViewerFragment();

    @Before
    public void hostFragment() {
        // The SDK extension level of an Android 15 device, which the PDF content APIs need.
        ShadowSystemProperties.override("build.version.extensions.s", "13");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Startup.init(activity);
        // The fragment is placed in this container by its id, so the container needs one before
        // the add operation.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        FragmentManager fragments = new FragmentManager(activity);
        fragments.dispatchResume();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragments);
        transaction.doAddOp(container.getId(), fragment, "viewer", 1);
        transaction.commitInternal(false);
    }

    /**
     * Lets a test add content to the first page while that page's content stream is still open;
     * the document is passed so the callback can reach other pages.
     */
    private interface PageContent {
        void write(PDDocument document, PDPage page, PDPageContentStream content) throws IOException;
    }

    /** Opens a PDF of letter-size pages, each showing "Hello brave world", with extra content on the first. */
    private PdfView open(int pages, PageContent extra) throws Exception {
        File file = File.createTempFile("test", ".pdf", activity.getCacheDir());
        try (PDDocument document = new PDDocument()) {
            // Every page is added before any content is written, so the first page's callback can
            // already refer to later pages, as the link and form tests do with page 1.
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage(PDRectangle.LETTER));
            }
            for (int i = 0; i < pages; i++) {
                PDPage page = document.getPage(i);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                    // Text starts 72 points from the left and 700 up from the bottom edge, so its
                    // baseline sits 792 - 700 = 92 points from the top of a letter page, the
                    // figure the selection test works from.
                    content.newLineAtOffset(72, 700);
                    content.showText("Hello brave world");
                    content.endText();
                    if (i == 0 && extra != null) {
                        extra.write(document, page, content);
                    }
                }
            }
            document.save(file);
        }
        // Visibility shows the document has loaded; settle then lets the page work already queued
        // finish.
        fragment.setDocumentUri(Uri.fromFile(file));
        await(() -> fragment.getPdfView().getVisibility() == View.VISIBLE);
        settle();
        return fragment.getPdfView();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds with a 10 ms sleep each, over ten seconds, before the final assert
        // fails the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the document's thread finish what was asked of it, and the main thread take the results. */
    private void settle() throws Exception {
        // The cast holds only when the document's dispatcher is executor-backed; that executor is
        // where document work is queued.
        Executor executor = ((ExecutorCoroutineDispatcher) fragment.getPdfView().getPdfDocument().dispatcher).getExecutor();
        for (int i = 0; i < 4; i++) {
            // An empty task run on that executor and waited on holds the test until the executor
            // reaches it. Idling after each round lets the main thread take results, and four
            // rounds give work queued in response to those results time to run as well.
            FutureTask<Void> done = new FutureTask<>(() -> null);
            executor.execute(done);
            done.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Touches the view at a page point (in points from the page's top-left corner). */
    private static void touch(PdfView view, int action, long downTime, int page, float x, float y) {
        // 612 is the width of a letter page in points, so scale is pixels per point; a view 1224
        // pixels wide gives 2.
        float scale = view.getWidth() / 612f;
        // Pages are taken as stacked top to bottom with no gap, each 792 points tall; with scale 2
        // and no scroll, page 1 at y 88 lands at 792 * 2 + 88 * 2 = 1760 pixels.
        float viewY = page * 792 * scale + y * scale - view.getScrollY();
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x * scale, viewY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(PdfView view, int page, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, downTime, page, x, y);
        touch(view, MotionEvent.ACTION_UP, downTime, page, x, y);
        // Advancing the looper 400 ms runs callbacks the gesture delayed past the release before
        // the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static String selectedText(PdfView view) {
        // Throws when there is no selection, so callers wait for view.selection first.
        return ((TextSelection) ((SelectionState) view.selection).selection.content()).text;
    }

    @Test
    public void pageRendersToBitmapThatIsNotBlank() throws Exception {
        PdfView view = open(1, null);
        await(() -> view.getPageBitmap(0) != null);
        Bitmap bitmap = view.getPageBitmap(0);
        assertEquals(view.getWidth(), bitmap.getWidth());
        boolean inked = false;
        for (int y = 0; y < bitmap.getHeight() && !inked; y++) {
            for (int x = 0; x < bitmap.getWidth() && !inked; x++) {
                // Any pixel other than opaque white counts as ink; both loops stop at the first
                // one.
                inked = bitmap.getPixel(x, y) != 0xFFFFFFFF;
            }
        }
        assertTrue(inked);
    }

    @Test
    public void pressAndDragSelectWordsText() throws Exception {
        PdfView view = open(2, null);
        // Search is opened first so the test can see a new selection close it.
        fragment.updateTextSearchState(true);
        await(() -> fragment.pdfSearchView.getVisibility() == View.VISIBLE);
        // "brave" spans x 107.8 to 142.8 on the line whose top is at y 83.9, baseline 92.
        long downTime = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, downTime, 0, 120, 88);
        // Holding for 600 ms of looper time before release makes this a long press, which selects
        // the word under it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(view, MotionEvent.ACTION_UP, downTime, 0, 120, 88);
        await(() -> view.selection != null);
        assertEquals("brave", selectedText(view));
        // A new selection closes search.
        await(() -> fragment.pdfSearchView.getVisibility() == View.GONE);

        // The end handle hangs below and right of the selection's end; it is dragged past "world".
        downTime = SystemClock.uptimeMillis();
        // x 147 lies just right of the end of brave at 142.8, and y 96 lies below the baseline at
        // 92, where the end handle is grabbed.
        touch(view, MotionEvent.ACTION_DOWN, downTime, 0, 147, 96);
        touch(view, MotionEvent.ACTION_MOVE, downTime, 0, 178, 95);
        touch(view, MotionEvent.ACTION_UP, downTime, 0, 178, 95);
        await(() -> "brave world".equals(selectedText(view)));

        // Dragged on to the next page, the selection spans both pages.
        downTime = SystemClock.uptimeMillis();
        // x 186 is where the end handle hangs after the previous drag ended past world; moving
        // onto page 1 carries the selection's end onto that page.
        touch(view, MotionEvent.ACTION_DOWN, downTime, 0, 186, 96);
        touch(view, MotionEvent.ACTION_MOVE, downTime, 1, 120, 88);
        touch(view, MotionEvent.ACTION_UP, downTime, 1, 120, 88);
        await(() -> ((SelectionState) view.selection).selection.pages.size() == 2);
        assertEquals("brave world", selectedText(view));
        assertEquals(1, ((SelectionState) view.selection).end.point.page);
    }

    @Test
    public void tappingGoToLinkMovesToItsPage() throws Exception {
        PdfView view = open(3, (document, page, content) -> {
            PDAnnotationLink link = new PDAnnotationLink();
            // The rectangle spans x 72 to 172 and y 600 to 620 from the page's bottom; the tap at
            // 792 - 610 = 182 from the top is y 610, its middle row.
            link.setRectangle(new PDRectangle(72, 600, 100, 20));
            PDPageFitDestination destination = new PDPageFitDestination();
            // The destination is page 1 of three, so following the link changes the first visible
            // page from 0 to 1.
            destination.setPage(document.getPage(1));
            PDActionGoTo action = new PDActionGoTo();
            action.setDestination(destination);
            link.setAction(action);
            page.getAnnotations().add(link);
        });
        assertEquals(0, view.getFirstVisiblePage());
        tap(view, 0, 100, 792 - 610);

        await(() -> view.getFirstVisiblePage() == 1);
    }

    @Test
    public void textFieldOnSecondPageTakesTheDialogsValueAndKeepsIt() throws Exception {
        PdfView view = open(2, (document, first, content) -> {
            // The callback's own page is not used; the field goes on page 1, the second page.
            PDPage page = document.getPage(1);
            PDAcroForm form = new PDAcroForm(document);
            document.getDocumentCatalog().setAcroForm(form);
            PDResources resources = new PDResources();
            // The default appearance names /Helv, so that font is put in the form's default
            // resources under that name, where PDFBox looks for it when building the field's
            // appearance on setValue.
            resources.put(COSName.HELV, new PDType1Font(Standard14Fonts.FontName.HELVETICA));
            form.setDefaultResources(resources);
            PDTextField field = new PDTextField(form);
            field.setPartialName("name");
            field.setDefaultAppearance("/Helv 12 Tf 0 g");
            PDAnnotationWidget widget = field.getWidgets().get(0);
            widget.setRectangle(new PDRectangle(72, 600, 200, 20));
            widget.setPage(page);
            page.getAnnotations().add(widget);
            form.getFields().add(field);
            field.setValue("old");
        });
        PdfDocumentImpl document = view.getPdfDocument();

        // Same rectangle as in the link test, now on page 1, so this tap lands inside the field
        // and opens its dialog.
        tap(view, 1, 100, 792 - 610);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = (EditText) shadowOf(dialog).getView();
        assertEquals("old", text.getText().toString());
        text.setText("new");
        // The positive button commits the dialog's text; settle lets the document thread apply it
        // before the widget is read back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("new", document.formWidgets(1).get(0).getTextValue());
        // The edit is also kept in the view model's saved state under formEditInfos, as one record
        // for page 1.
        List<?> kept = (List<?>) fragment.getViewModel().savedStateHandle.get("formEditInfos");
        assertEquals(1, kept.size());
        assertEquals(1, ((FormEditRecord) kept.get(0)).getPageNumber());

        // Tapping again shows the stored value, so the dialog reads the edited document rather
        // than the file's old value.
        tap(view, 1, 100, 792 - 610);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("new", ((EditText) shadowOf(again).getView()).getText().toString());
    }

    @Test
    public void editButtonShowsOnlyWhenAnAppAnnotatesPdfs() throws Exception {
        open(1, null);
        View editButton = fragment.toolboxView.editButton;
        // No installed activity handles ANNOTATE yet, so the button stays hidden.
        assertEquals(View.GONE, editButton.getVisibility());

        // A made-up component registered to answer ANNOTATE for PDF data in the default category.
        ComponentName editor = new ComponentName("com.example.editor", "com.example.editor.Annotate");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(editor);
        IntentFilter filter = new IntentFilter("android.intent.action.ANNOTATE");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(editor, filter);
        // A second open runs the check again with that activity present, and the button then
        // appears.
        open(1, null);
        await(() -> editButton.getVisibility() == View.VISIBLE);

        editButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.ANNOTATE", started.getAction());
        assertEquals(fragment.getPdfView().getPdfDocument().uri, started.getData());
        assertEquals("application/pdf", started.getType());
        assertTrue(started.hasCategory(Intent.CATEGORY_DEFAULT));
        // Masking with the read-grant flag ignores any other flags the intent carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The default of -1 makes a missing extra fail the assertion.
        assertEquals(0, started.getIntExtra(ToolBoxView.EXTRA_STARTING_PAGE, -1));
    }
}
