package androidx.pdf.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FastScrollVisibility;
import unnamed.PdfDocumentImpl;
import unnamed.RectHighlight;

/**
 * Stand-in for androidx.pdf's PdfView: lays a document's pages out one under another, each as
 * wide as the view, scrolled vertically; keeps the highlights to draw over them and tells its
 * listeners which pages are in view. Drawing is not rebuilt here.
 */
public class PdfView extends View {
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

    public final List<OnViewportChangedListener> J = new ArrayList<>();
    public final List<OnSelectionChangedListener> F = new ArrayList<>();
    public Object selection;
    private PdfDocumentImpl document;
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

    public PdfView(Context context) {
        this(context, null);
    }

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public PdfDocumentImpl getPdfDocument() {
        return document;
    }

    public void setPdfDocument(PdfDocumentImpl document) {
        this.document = document;
        selection = null;
        highlights = Collections.emptyList();
        layoutPages();
        scrollTo(0, 0);
        notifyViewport();
    }

    /** Page tops in pixels, from the page sizes scaled to the view's width. */
    private void layoutPages() {
        int count = document == null ? 0 : document.pageCount;
        pageTops = new float[count + 1];
        for (int page = 0; page < count; page++) {
            Point size = document.getPageSize(page);
            pageTops[page + 1] = pageTops[page] + (float) getWidth() * size.y / size.x;
        }
        contentHeight = pageTops[count];
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        layoutPages();
        notifyViewport();
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        notifyViewport();
    }

    private void notifyViewport() {
        for (OnViewportChangedListener listener : new ArrayList<>(J)) {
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

    /** Scrolls so that the given area of a page, in page points, is in view. */
    public void scrollToArea(int page, RectF area) {
        if (document == null || page >= document.pageCount) {
            return;
        }
        float scale = getWidth() / (float) document.getPageSize(page).x;
        float top = pageTops[page] + area.top * scale;
        float bottom = pageTops[page] + area.bottom * scale;
        if (top < getScrollY() || bottom > getScrollY() + getHeight()) {
            scrollTo(0, (int) (top - getHeight() / 3f));
        }
    }

    public List<RectHighlight> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<RectHighlight> highlights) {
        this.highlights = highlights;
        invalidate();
    }

    /** Clears the text selection. */
    public void d() {
        if (selection != null) {
            selection = null;
            for (OnSelectionChangedListener listener : new ArrayList<>(F)) {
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

    public void setFastScrollVisibility(FastScrollVisibility visibility) {
        fastScrollVisibility = visibility;
    }

    public void setFastScrollVerticalThumbDrawable(Drawable drawable) {
        fastScrollVerticalThumbDrawable = drawable;
    }

    public void setFastScrollPageIndicatorBackgroundDrawable(Drawable drawable) {
        fastScrollPageIndicatorBackgroundDrawable = drawable;
    }

    public void setFastScrollVerticalThumbMarginEnd(int margin) {
        fastScrollVerticalThumbMarginEnd = margin;
    }

    public void setFastScrollPageIndicatorMarginEnd(int margin) {
        fastScrollPageIndicatorMarginEnd = margin;
    }
}
