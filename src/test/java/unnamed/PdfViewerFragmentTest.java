/*
 * Robolectric test of the viewer fragment's text search, plus the pdfIn and await helpers that
 * HomeScreenTest imports. The fragment is hosted in a bare Activity just as in PdfViewTest, and a
 * generated PDF is handed to it by uri. The test then types queries into the search view and
 * checks the match count text, the PdfView's highlights and the soft keyboard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.pdf.view.search.PdfSearchView;

import com.lanrelix.pdfreader.R;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerFragmentTest {
    private Activity activity;
    private final PdfViewerFragment fragment = new PdfViewerFragment();

    @Before
    public void hostFragment() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Startup.init(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        FragmentManager fragments = new FragmentManager(activity);
        fragments.dispatchResume();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragments);
        transaction.doAddOp(container.getId(), fragment, "viewer", 1);
        transaction.commitInternal(false);
    }

    private Uri pdf(String password, String... pages) throws IOException {
        return pdfIn(activity.getCacheDir(), password, pages);
    }

    /** A PDF in dir with one page per text, locked with password when it is not null. */
    static Uri pdfIn(File dir, String password, String... pages) throws IOException {
        // createTempFile always makes a new file, so repeated calls in one directory do not
        // overwrite each other.
        File file = File.createTempFile("test", ".pdf", dir);
        try (PDDocument document = new PDDocument()) {
            // Each text becomes its own page; no texts give a document with no pages.
            for (String text : pages) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                    content.newLineAtOffset(72, 700);
                    content.showText(text);
                    content.endText();
                }
            }
            if (password != null) {
                // The given password is the user password needed to open the file, "owner" is the
                // owner password, and a fresh AccessPermission grants every permission.
                document.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            }
            document.save(file);
        }
        return Uri.fromFile(file);
    }

    /** Runs the main looper until condition holds; the PDF work runs on other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 10 ms sleep each, over five seconds; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void awaitLoaded() throws InterruptedException {
        await(() -> fragment.getPdfView().getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchFindsMatchesAndMovesBetweenThem() throws Exception {
        // apple appears on pages 0 and 2, as apple and Apple, so the expected two matches show the
        // search ignores case while page 1 has none.
        fragment.setDocumentUri(pdf(null, "An apple a day", "nothing here", "Apple pie"));
        awaitLoaded();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        fragment.updateTextSearchState(true);
        PdfSearchView searchView = fragment.pdfSearchView;
        // Opening search both shows the view and raises the soft keyboard with focus in the query
        // box.
        await(() -> searchView.getVisibility() == View.VISIBLE && shadowOf(imm).isSoftInputVisible());
        assertTrue(searchView.getSearchQueryBox().hasFocus());

        searchView.getSearchQueryBox().setText("apple");
        await(() -> "1 of 2".equals(searchView.getMatchStatusTextView().getText().toString()));
        // The current match gets selected_highlight_color and the others highlight_color; the
        // current match starts as the first.
        int selected = activity.getColor(R.color.selected_highlight_color);
        int other = activity.getColor(R.color.highlight_color);
        assertEquals(2, fragment.getPdfView().getHighlights().size());
        assertEquals(0, fragment.getPdfView().getHighlights().get(0).area.pageNum);
        assertEquals(selected, fragment.getPdfView().getHighlights().get(0).color);
        assertEquals(2, fragment.getPdfView().getHighlights().get(1).area.pageNum);

        // Next makes the second match current, so the two colours swap.
        searchView.getFindNextButton().performClick();
        await(() -> "2 of 2".equals(searchView.getMatchStatusTextView().getText().toString()));
        assertEquals(other, fragment.getPdfView().getHighlights().get(0).color);
        assertEquals(selected, fragment.getPdfView().getHighlights().get(1).color);
        searchView.getFindPrevButton().performClick();
        await(() -> "1 of 2".equals(searchView.getMatchStatusTextView().getText().toString()));

        searchView.getSearchQueryBox().setText("banana");
        // With no matches the count reads 0 of 0, the highlights go and Next is disabled.
        await(() -> "0 of 0".equals(searchView.getMatchStatusTextView().getText().toString()));
        assertTrue(fragment.getPdfView().getHighlights().isEmpty());
        assertFalse(searchView.getFindNextButton().isEnabled());

        searchView.getSearchQueryBox().setText("apple");
        await(() -> fragment.getPdfView().getHighlights().size() == 2);
        // Closing clears the query and the highlights and hides the keyboard, as well as hiding
        // the view.
        searchView.getCloseButton().performClick();
        await(() -> searchView.getVisibility() == View.GONE);
        assertTrue(fragment.getPdfView().getHighlights().isEmpty());
        assertEquals("", searchView.getSearchQueryBox().getText().toString());
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
