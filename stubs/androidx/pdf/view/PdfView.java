/*
 * In this stub, pages are always drawn exactly as wide as the view and stacked for vertical
 * scrolling only, with no zoom. androidx.pdf's PdfView, by contrast, lets the user zoom in and pan
 * across a page.
 */
package androidx.pdf.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.FormWidgetInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import unnamed.Bound;
import unnamed.Cell;
import unnamed.Coroutines;
import unnamed.DocumentRef;
import unnamed.DragStateEvent;
import unnamed.FastScrollVisibility;
import unnamed.FormEditor;
import unnamed.FormPageState;
import unnamed.HapticFeedbackEvent;
import unnamed.KeyedList;
import unnamed.LibraryLog;
import unnamed.PageContents;
import unnamed.PageDestination;
import unnamed.PageLayout;
import unnamed.PageLinks;
import unnamed.PageRenderer;
import unnamed.PageSizes;
import unnamed.PdfActionCoroutine;
import unnamed.PdfDocumentImpl;
import unnamed.PdfMappers;
import unnamed.PdfPageDataLoader;
import unnamed.PdfViewFlows;
import unnamed.RectHighlight;
import unnamed.RenderSession;
import unnamed.SelectionController;
import unnamed.SelectionState;
import unnamed.SwapHint;
import unnamed.TextSelection;
import unnamed.UriLink;
import unnamed.ViewerBlocksKt;

/**
 * Stand-in for androidx.pdf's PdfView: lays a document's pages out one under another, each as
 * wide as the view, scrolled vertically, and tells its listeners which pages are in view. It
 * draws the pages in view from bitmaps rendered for them, with the search highlights, the text
 * selection and a fast-scroll thumb over them. A long press selects the word there and a
 * selection's handle can be dragged; a tap clicks a form widget or follows a link. While it shows
 * a document it collects the document's data into itself (PdfActionCoroutine kinds 6 to 9).
 */
public class PdfView extends View implements DocumentRef, PageLayout {
    /** Told of the pages in view whenever they may have changed. */
    public interface OnViewportChangedListener {
        void onViewportChanged(int firstVisiblePage, int visiblePagesCount);
    }

    /** Told when the text selection changes. */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(Object selection);
    }

    public interface LinkClickListener {
        /** Returns whether the listener handled the link. */
        boolean onLinkClicked(Uri uri);
    }

    public interface RequestFailedListener {
        void onRequestFailed(Throwable failure);
    }

    public final List<OnViewportChangedListener> viewportListeners = new ArrayList<>();
    public final List<OnSelectionChangedListener> selectionListeners = new ArrayList<>();
    public Object selection;
    private PdfDocumentImpl document;
    private Point[] pageSizes = new Point[0];
    private float[] pageTops = new float[0];
    private float contentHeight;
    private List<RectHighlight> highlights = Collections.emptyList();
    private LinkClickListener linkClickListener;
    private RequestFailedListener requestFailedListener;
    private FastScrollVisibility fastScrollVisibility = FastScrollVisibility.AUTO_HIDE;
    private Drawable fastScrollVerticalThumbDrawable;
    private Drawable fastScrollPageIndicatorBackgroundDrawable;
    private int fastScrollVerticalThumbMarginEnd;
    private int fastScrollPageIndicatorMarginEnd;

    private final PdfViewFlows flows = new PdfViewFlows();
    private final GestureDetector gestures;
    private final Paint paint = new Paint();
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private final SparseArray<Job> renderJobs = new SparseArray<>();
    private final SparseBooleanArray pageDataRequested = new SparseBooleanArray();
    private final SparseArray<PageLinks> links = new SparseArray<>();
    private final SparseArray<PageContents> contents = new SparseArray<>();
    private final SparseArray<FormPageState> forms = new SparseArray<>();
    private final SparseArray<Job> formJobs = new SparseArray<>();
    private CoroutineScope scope;
    private SelectionController selectionController;
    private Job stateJob;
    private Job eventJob;
    private Job selectionJob;
    private Job settingsJob;
    private Job editJob;
    private boolean dragging;
    private ActionMode actionMode;

    public PdfView(Context context) {
        this(context, null);
    }

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
                // Only dragging scrolls here. No onFling handler is given, so scrolling stops when
                // the finger lifts, unlike androidx.pdf's PdfView, which keeps a fling going.
                scrollTo(0, Math.round(getScrollY() + dy));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                selectWordAt(cellAt(event.getX(), event.getY()));
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return tap(cellAt(event.getX(), event.getY()));
            }
        });
    }

    public PdfDocumentImpl getPdfDocument() {
        return document;
    }

    @Override
    public Object getDocument() {
        return document;
    }

    @Override
    public PageSizes getSizes() {
        return document == null ? null : new PageSizes(document);
    }

    public void setPdfDocument(PdfDocumentImpl document) {
        this.document = document;
        selection = null;
        highlights = Collections.emptyList();
        pageSizes = new Point[document == null ? 0 : document.pageCount];
        for (int page = 0; page < pageSizes.length; page++) {
            pageSizes[page] = document.getPageSize(page);
        }
        startCollecting();
        layoutPages();
        scrollTo(0, 0);
        notifyViewport();
    }

    /** Page tops in pixels, from the page sizes scaled to the view's width. */
    private void layoutPages() {
        int count = pageSizes.length;
        pageTops = new float[count + 1];
        for (int page = 0; page < count; page++) {
            pageTops[page + 1] = pageTops[page] + (float) getWidth() * pageSizes[page].y / pageSizes[page].x;
        }
        contentHeight = pageTops[count];
        invalidate();
    }

    /**
     * Drops what was loaded for the previous document and starts collecting this one's data into
     * the view, each collector after the one it replaces has ended.
     */
    private void startCollecting() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        bitmaps.clear();
        renderJobs.clear();
        pageDataRequested.clear();
        links.clear();
        contents.clear();
        forms.clear();
        formJobs.clear();
        selectionController = null;
        if (document == null || !isAttachedToWindow()) {
            return;
        }
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        int handleSize = Math.round(48 * getResources().getDisplayMetrics().density);
        selectionController = new SelectionController(document, scope, handleSize, flows.getErrors(), this, null, true, null);
        stateJob = Coroutines.launch(scope, null, new PdfActionCoroutine(stateJob, flows, this, null, 6), 3);
        eventJob = Coroutines.launch(scope, null, new PdfActionCoroutine(eventJob, flows, this, null, 7), 3);
        selectionJob = Coroutines.launch(scope, null, new PdfActionCoroutine(selectionJob, selectionController, this, null, 8), 3);
        settingsJob = Coroutines.launch(scope, null, new PdfActionCoroutine(settingsJob, flows, this, null, 9), 3);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scope == null && document != null) {
            startCollecting();
            notifyViewport();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width != oldWidth) {
            bitmaps.clear();
            renderJobs.clear();
        }
        layoutPages();
        notifyViewport();
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        notifyViewport();
    }

    private void notifyViewport() {
        loadVisiblePages();
        describeFirstPage();
        for (OnViewportChangedListener listener : new ArrayList<>(viewportListeners)) {
            listener.onViewportChanged(getFirstVisiblePage(), getVisiblePagesCount());
        }
    }

    public int getFirstVisiblePage() {
        int page = 0;
        while (page < pageTops.length - 2 && pageTops[page + 1] <= getScrollY()) {
            page++;
        }
        return page;
    }

    public int getVisiblePagesCount() {
        if (getHeight() == 0 || contentHeight == 0) {
            return 0;
        }
        int first = getFirstVisiblePage();
        int last = first;
        while (last < pageTops.length - 2 && pageTops[last + 1] < getScrollY() + getHeight()) {
            last++;
        }
        return last - first + 1;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, (int) contentHeight - getHeight())));
    }

    private float scaleOf(int page) {
        return getWidth() / (float) pageSizes[page].x;
    }

    /** The page point under a point of the view, or null off the pages. */
    private Cell cellAt(float x, float y) {
        float top = y + getScrollY();
        for (int page = 0; page < pageSizes.length && getWidth() > 0; page++) {
            if (top < pageTops[page + 1]) {
                float scale = scaleOf(page);
                return new Cell(x / scale, (top - pageTops[page]) / scale, page);
            }
        }
        return null;
    }

    /** A page's rectangle in the view's content. */
    private RectF toView(int page, float left, float top, float right, float bottom) {
        float scale = scaleOf(page);
        return new RectF(left * scale, pageTops[page] + top * scale, right * scale, pageTops[page] + bottom * scale);
    }

    /** Scrolls so that the given area of a page, in page points, is in view. */
    public void scrollToArea(int page, RectF area) {
        if (document == null || page >= document.pageCount) {
            return;
        }
        RectF rect = toView(page, area.left, area.top, area.right, area.bottom);
        if (rect.top < getScrollY() || rect.bottom > getScrollY() + getHeight()) {
            scrollTo(0, (int) (rect.top - getHeight() / 3f));
        }
    }

    /** Scrolls a link's destination to the top of the view. */
    public void goTo(PageDestination destination) {
        if (document != null && destination.page < document.pageCount) {
            scrollTo(0, (int) Math.ceil(toView(destination.page, 0, destination.y, 0, destination.y).top));
        }
    }

    /**
     * Asks for what the pages in view lack: bitmaps (kind 1), links (mode 4), text and image
     * content (mode 5) and form widgets (kind 4). Bitmaps of pages further than one page from
     * view are dropped.
     */
    private void loadVisiblePages() {
        if (scope == null || getVisiblePagesCount() == 0) {
            return;
        }
        int first = getFirstVisiblePage();
        int last = first + getVisiblePagesCount() - 1;
        for (int i = bitmaps.size() - 1; i >= 0; i--) {
            if (bitmaps.keyAt(i) < first - 1 || bitmaps.keyAt(i) > last + 1) {
                bitmaps.removeAt(i);
            }
        }
        for (int page = first; page <= last; page++) {
            if (bitmaps.get(page) == null && renderJobs.get(page) == null) {
                render(page);
            }
            if (!pageDataRequested.get(page)) {
                pageDataRequested.put(page, true);
                loadPageData(page);
            }
            if (forms.get(page) == null) {
                forms.put(page, new FormPageState(page, flows.getInvalidations()));
                loadForm(page);
            }
        }
    }

    private void render(int page) {
        int width = getWidth();
        int height = Math.round(width * pageSizes[page].y / (float) pageSizes[page].x);
        PageRenderer renderer = new PageRenderer(new RenderSession(document, page), page, flows.getErrors());
        Function1<Object, Object> onBitmap = bitmap -> {
            bitmaps.put(page, (Bitmap) bitmap);
            renderJobs.remove(page);
            flows.getInvalidations().tryEmit(page);
            return Unit.INSTANCE;
        };
        renderJobs.put(page, Coroutines.launch(scope, null, new PdfActionCoroutine(renderer, new Size(width, height), onBitmap, null), 3));
    }

    private void loadPageData(int page) {
        ViewerBlocksKt.loadPageData(scope, document, "pageLinks", page, flows,
                document -> new PdfPageDataLoader(page, 4).invoke(document),
                result -> {
                    if (result != null) {
                        links.put(page, (PageLinks) result);
                    }
                    return Unit.INSTANCE;
                });
        ViewerBlocksKt.loadPageData(scope, document, "pageContents", page, flows,
                document -> new PdfPageDataLoader(page, 5).invoke(document),
                result -> {
                    if (result != null) {
                        contents.put(page, (PageContents) result);
                        flows.getPageContents().tryEmit(page);
                    }
                    return Unit.INSTANCE;
                });
    }

    /** Loads the page's form widgets, after the load before it has been cancelled. */
    private void loadForm(int page) {
        formJobs.put(page, Coroutines.launch(scope, null, new PdfActionCoroutine(formJobs.get(page), forms.get(page), document, null, 4), 3));
    }

    /** The page's text, read out for accessibility, once it has been read. */
    public void onPageContentsRead(int page) {
        if (page == getFirstVisiblePage()) {
            describeFirstPage();
        }
    }

    private void describeFirstPage() {
        PageContents pageContents = contents.get(getFirstVisiblePage());
        if (pageContents != null) {
            StringBuilder text = new StringBuilder();
            for (Object item : pageContents.textItems) {
                text.append(((PdfMappers.TextContent) item).text);
            }
            setContentDescription(text);
        }
    }

    public void onRequestFailed(Throwable failure) {
        if (requestFailedListener != null) {
            requestFailedListener.onRequestFailed(failure);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Cell cell = cellAt(event.getX(), event.getY());
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && selectionController != null && cell != null) {
            dragging = selectionController.startDrag(cell, scaleOf(cell.page));
        }
        if (!dragging) {
            return gestures.onTouchEvent(event);
        }
        SwapHint hint = selectionController.getPendingSwap();
        if (action == MotionEvent.ACTION_MOVE && hint != null && cell != null) {
            selectionController.onMove(hint.anchor.point, cell);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            selectionController.setPendingSwap(null);
            selectionController.getEvents().tryEmit(new DragStateEvent(true));
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void selectWordAt(Cell cell) {
        SelectionController controller = selectionController;
        if (cell == null || controller == null) {
            return;
        }
        Function2<Object, Object, Object> select =
                (scope, continuation) -> controller.requestContentSelection(cell.page, cell, (Continuation<? super Boolean>) continuation);
        Coroutines.launch(scope, null, select, 3);
    }

    /** Clicks the check box, radio button or text field at cell, or follows the link there. */
    private boolean tap(Cell cell) {
        if (cell == null) {
            return false;
        }
        FormPageState form = forms.get(cell.page);
        if (form != null && form.widgets != null) {
            for (Object item : form.widgets) {
                FormWidgetInfo widget = (FormWidgetInfo) item;
                int type = widget.getWidgetType();
                if (widget.isReadOnly() || !widget.getWidgetRect().contains(Math.round(cell.x), Math.round(cell.y))) {
                    continue;
                }
                if (type == FormWidgetInfo.WIDGET_TYPE_CHECKBOX || type == FormWidgetInfo.WIDGET_TYPE_RADIOBUTTON) {
                    applyEdit(new FormEditRecord.Builder(FormEditRecord.EDIT_TYPE_CLICK, cell.page, widget.getWidgetIndex())
                            .setClickPoint(new Point(Math.round(cell.x), Math.round(cell.y))).build());
                    return true;
                }
                if (type == FormWidgetInfo.WIDGET_TYPE_TEXTFIELD) {
                    editText(cell.page, widget);
                    return true;
                }
            }
        }
        PageLinks pageLinks = links.get(cell.page);
        if (pageLinks != null) {
            for (Object link : pageLinks.gotoLinks) {
                if (covers(((KeyedList) link).list, cell)) {
                    flows.getDestinations().tryEmit(((KeyedList) link).owner);
                    return true;
                }
            }
            for (Object link : pageLinks.uriLinks) {
                if (covers(((UriLink) link).bounds, cell)) {
                    openLink(((UriLink) link).uri);
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean covers(List<?> bounds, Cell cell) {
        for (Object rect : bounds) {
            if (((RectF) rect).contains(cell.x, cell.y)) {
                return true;
            }
        }
        return false;
    }

    /** A web link goes to the link-click listener, or to an app that views it when the listener leaves it. */
    private void openLink(Uri uri) {
        if (linkClickListener != null && linkClickListener.onLinkClicked(uri)) {
            return;
        }
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            LibraryLog.warn("No app opens ", String.valueOf(uri));
        }
    }

    private void editText(int page, FormWidgetInfo widget) {
        EditText field = new EditText(getContext());
        field.setText(widget.getTextValue());
        new AlertDialog.Builder(getContext())
                .setTitle(widget.getAccessibilityLabel())
                .setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applyEdit(
                        new FormEditRecord.Builder(FormEditRecord.EDIT_TYPE_SET_TEXT, page, widget.getWidgetIndex())
                                .setText(field.getText().toString()).build()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Applies a form edit after the ones before it (kind 5), then reads the page's widgets and draws it again. */
    private void applyEdit(FormEditRecord edit) {
        FormEditor editor = document.formEditor;
        if (editor == null || scope == null) {
            return;
        }
        int page = edit.getPageNumber();
        PdfDocumentImpl edited = document;
        editJob = Coroutines.launch(scope, null, new PdfActionCoroutine(editJob, editor, this, edit, null, 5), 3);
        editJob.invokeOnCompletion(cause -> {
            post(() -> {
                if (cause == null && scope != null && document == edited) {
                    loadForm(page);
                    render(page);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** The selection as its controller now holds it (kind 8). */
    public void onSelectionState(SelectionState state) {
        if (state != selection) {
            selection = state;
            for (OnSelectionChangedListener listener : new ArrayList<>(selectionListeners)) {
                listener.onSelectionChanged(state);
            }
        }
        invalidate();
    }

    /** A signal of the selection's controller (kind 8): feedback to give, its menu to show or hide. */
    public void onSelectionEvent(Object event) {
        if (event instanceof HapticFeedbackEvent) {
            performHapticFeedback(((HapticFeedbackEvent) event).feedback);
        } else if (event instanceof DragStateEvent) {
            showSelectionMenu(((DragStateEvent) event).shown);
        }
        invalidate();
    }

    /** The floating menu that copies the selected text. */
    private void showSelectionMenu(boolean shown) {
        if (actionMode != null) {
            actionMode.finish();
        }
        if (!shown || !(selection instanceof SelectionState)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        SparseArray<List<TextSelection>> pages = ((SelectionState) selection).selection.pages;
        for (int i = 0; i < pages.size(); i++) {
            for (TextSelection part : pages.valueAt(i)) {
                text.append(text.length() == 0 ? "" : "\n").append(part.text);
            }
        }
        actionMode = startActionMode(new ActionMode.Callback2() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(Menu.NONE, android.R.id.copy, Menu.NONE, android.R.string.copy);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                getContext().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, text));
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                actionMode = null;
            }
        }, ActionMode.TYPE_FLOATING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int first = getFirstVisiblePage();
        for (int page = first; page < first + getVisiblePagesCount(); page++) {
            Bitmap bitmap = bitmaps.get(page);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new RectF(0, pageTops[page], getWidth(), pageTops[page + 1]), null);
            }
        }
        for (RectHighlight highlight : highlights) {
            RectF rect = highlight.area.rect;
            paint.setColor(highlight.color);
            canvas.drawRect(toView(highlight.area.pageNum, rect.left, rect.top, rect.right, rect.bottom), paint);
        }
        if (selection instanceof SelectionState) {
            SelectionState state = (SelectionState) selection;
            paint.setColor(0x4D2196F3);
            for (int i = 0; i < state.selection.pages.size(); i++) {
                for (TextSelection part : state.selection.pages.valueAt(i)) {
                    for (Bound bound : part.bounds) {
                        canvas.drawRect(toView(bound.page, bound.left, bound.top, bound.right, bound.bottom), paint);
                    }
                }
            }
            // The handles hang below the selection's ends, the start one to the left, where
            // SelectionController's hit test finds them.
            paint.setColor(0xFF2196F3);
            float size = selectionController == null ? 0 : selectionController.getHandleSize();
            Cell start = state.start.point;
            Cell end = state.end.point;
            RectF at = toView(start.page, start.x, start.y, start.x, start.y);
            canvas.drawOval(at.left - size, at.top, at.left, at.top + size, paint);
            at = toView(end.page, end.x, end.y, end.x, end.y);
            canvas.drawOval(at.left, at.top, at.left + size, at.top + size, paint);
        }
        Drawable thumb = fastScrollVerticalThumbDrawable;
        // Only ALWAYS_HIDE hides the thumb here, and under AUTO_HIDE it stays drawn, whereas
        // androidx.pdf's fast scroller fades it out once scrolling stops.
        if (thumb != null && fastScrollVisibility != FastScrollVisibility.ALWAYS_HIDE && contentHeight > getHeight()) {
            int height = thumb.getIntrinsicHeight() > 0 ? thumb.getIntrinsicHeight() : getHeight() / 10;
            int width = thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth() : height / 4;
            int top = getScrollY() + Math.round((getHeight() - height) * getScrollY() / (contentHeight - getHeight()));
            int right = getWidth() - fastScrollVerticalThumbMarginEnd;
            thumb.setBounds(right - width, top, right, top + height);
            thumb.draw(canvas);
        }
    }

    /** The bitmap drawn for a page, or null while it has none. */
    public Bitmap getPageBitmap(int page) {
        return bitmaps.get(page);
    }

    public List<RectHighlight> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<RectHighlight> highlights) {
        this.highlights = highlights;
        invalidate();
    }

    /** Clears the text selection. */
    public void clearSelection() {
        if (selectionController != null) {
            selectionController.reset();
        }
        if (selection != null) {
            selection = null;
            for (OnSelectionChangedListener listener : new ArrayList<>(selectionListeners)) {
                listener.onSelectionChanged(null);
            }
            invalidate();
        }
    }

    public void setLinkClickListener(LinkClickListener listener) {
        linkClickListener = listener;
    }

    public void setRequestFailedListener(RequestFailedListener listener) {
        requestFailedListener = listener;
    }

    /** Handed to the view through its settings flow (kind 9). */
    public void setFastScrollVisibility(FastScrollVisibility visibility) {
        flows.getFastScrollVisibility().setValue(visibility);
    }

    public void applyFastScrollVisibility(FastScrollVisibility visibility) {
        fastScrollVisibility = visibility;
        invalidate();
    }

    public void setFastScrollVerticalThumbDrawable(Drawable drawable) {
        fastScrollVerticalThumbDrawable = drawable;
    }

    public void setFastScrollPageIndicatorBackgroundDrawable(Drawable drawable) {
        // Stored only; this stub never draws the page indicator that androidx.pdf's fast scroller
        // shows beside the thumb, nor uses its margin.
        fastScrollPageIndicatorBackgroundDrawable = drawable;
    }

    public void setFastScrollVerticalThumbMarginEnd(int margin) {
        fastScrollVerticalThumbMarginEnd = margin;
    }

    public void setFastScrollPageIndicatorMarginEnd(int margin) {
        fastScrollPageIndicatorMarginEnd = margin;
    }
}
