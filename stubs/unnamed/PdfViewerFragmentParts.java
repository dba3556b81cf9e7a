/*
 * Listeners and callbacks that route a PdfViewerFragment's view events to its view model. Typing
 * in the query box or pressing the keyboard's search key runs searchDocument over the PdfView's
 * visible pages, and the find buttons step to the previous or next match. Ctrl+F opens search,
 * while the close button, a new selection and kind 1 of FragmentCallback close it through
 * updateTextSearchState. A confirmed single tap toggles immersive mode.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.pdf.view.PdfView;
import androidx.pdf.view.search.PdfSearchView;

import com.lanrelix.pdfreader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stand-ins for the small classes that androidx.pdf's PdfViewerFragment and its state collector
// use: the style references and attributes, the holders of the search view and highlight colours,
// and the listeners and callbacks the fragment sets on its views.

final class StyleRef {
    final int resId;

    StyleRef(int resId, int kind) {
        this.resId = resId;
    }
}

final class InflateStyleable {
    static final int[] ATTRS = R.styleable.PdfViewerFragment;
}

final class PdfViewStyleable {
    static final int[] ATTRS = R.styleable.PdfView;
}

final class SearchViewHolder {
    PdfSearchView searchView;
}

final class SearchHighlighter {
    PdfView pdfView;
    int selectedHighlightColor;
    int highlightColor;
}

final class InsetsCompat {
    static void setOnApplyInsets(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}

/** Searches as the query is typed, while search is open. */
final class QueryTextWatcher implements TextWatcher {
    private final PdfViewerFragment fragment;

    QueryTextWatcher(int kind, PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.getViewModel().searchDocument(s.toString(), PdfViewerFragment.visiblePages(fragment.getPdfView()));
    }
}

/** The keyboard's search key searches for the query box's text. */
final class EditorActionHandler implements TextView.OnEditorActionListener {
    private final PdfViewerFragment fragment;
    private final PdfSearchView searchView;

    EditorActionHandler(PdfViewerFragment fragment, int kind, PdfSearchView searchView) {
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String query = searchView.getSearchQueryBox().getText().toString();
        fragment.getViewModel().searchDocument(query, PdfViewerFragment.visiblePages(fragment.getPdfView()));
        return true;
    }
}

/** Find previous (kind 0) or next (kind 1). */
final class FindClickListener implements View.OnClickListener {
    private final PdfViewerFragment fragment;
    private final int kind;

    FindClickListener(PdfSearchView searchView, PdfViewerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.getViewModel().findPreviousMatch();
        } else {
            fragment.getViewModel().findNextMatch();
        }
    }
}

/** The search view's close button closes search. */
final class ClickAction implements View.OnClickListener {
    private final PdfViewerFragment fragment;

    ClickAction(int kind, PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateTextSearchState(false);
    }
}

/** Kind 0: the page in view, for the toolbox; kind 1: search asked to close. */
final class FragmentCallback implements Function0 {
    private final PdfViewerFragment fragment;
    private final int kind;

    FragmentCallback(PdfViewerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return fragment.getPdfView().getFirstVisiblePage();
        }
        fragment.updateTextSearchState(false);
        return Unit.INSTANCE;
    }
}

/** Ctrl+F on the document opens search. */
final class PdfKeyListener implements View.OnKeyListener {
    private final PdfViewerFragment fragment;

    PdfKeyListener(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_F || !event.isCtrlPressed()) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.updateTextSearchState(true);
        }
        return true;
    }
}

/** Lifts the search view above the part of the keyboard that covers the fragment's view. */
final class SearchInsetsListener implements View.OnApplyWindowInsetsListener {
    private final WindowManager windowManager;
    private final View rootView;

    SearchInsetsListener(PdfSearchView searchView, WindowManager windowManager, View rootView) {
        this.windowManager = windowManager;
        this.rootView = rootView;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int keyboard = insets.getInsets(WindowInsets.Type.ime()).bottom;
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        int belowRoot = windowManager.getCurrentWindowMetrics().getBounds().bottom - location[1] - rootView.getHeight();
        view.setTranslationY(-Math.max(0, keyboard - belowRoot));
        return insets;
    }
}

/** Kind 3: scrolls the PdfView to the current match. */
final class IndexedRunnable implements Runnable {
    private final SearchHighlighter highlighter;
    private final PageHighlight highlight;
    private final RectF area;

    IndexedRunnable(SearchHighlighter highlighter, PageHighlight highlight, RectF area, int kind) {
        this.highlighter = highlighter;
        this.highlight = highlight;
        this.area = area;
    }

    @Override
    public void run() {
        highlighter.pdfView.scrollToArea(highlight.pageNum, area);
    }
}

/** A new text selection closes search. */
final class PdfViewStateListener implements PdfView.OnSelectionChangedListener {
    private final PdfViewerFragment fragment;

    PdfViewStateListener(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(Object selection) {
        if (selection != null) {
            fragment.updateTextSearchState(false);
        }
    }
}

final class TouchForwarder implements View.OnTouchListener {
    private final GestureDetector detector;

    TouchForwarder(int kind, GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }
}

/** A single tap on the document enters immersive mode or leaves it. */
final class PdfGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final PdfViewerFragment fragment;

    PdfGestureListener(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        fragment.getViewModel().toggleImmersiveMode();
        return true;
    }
}

final class PdfViewListener implements PdfView.OnViewportChangedListener {
    PdfViewListener(PdfViewerFragment fragment) {
    }

    @Override
    public void onViewportChanged(int firstVisiblePage, int visiblePagesCount) {
    }
}

final class PdfScrollListener implements View.OnScrollChangeListener {
    PdfScrollListener(PdfViewerFragment fragment) {
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}

/** The fragment's link-click listener (which leaves links to the view) or its failure log. */
final class PdfCallbacks implements PdfView.LinkClickListener, PdfView.RequestFailedListener {
    PdfCallbacks(PdfViewerFragment fragment) {
    }

    PdfCallbacks(int kind) {
    }

    @Override
    public boolean onLinkClicked(android.net.Uri uri) {
        return false;
    }

    @Override
    public void onRequestFailed(Throwable failure) {
        LibraryLog.warn("Request failed: ", String.valueOf(failure));
    }
}
