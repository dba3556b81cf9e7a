package unnamed;

import android.graphics.pdf.models.selection.SelectionBoundary;

/** Stand-in for androidx.pdf's selection bounds: from a page's first character to its last. */
public final class SelectionConfig {
    private SelectionConfig() {
    }

    public static SelectionBoundary startBoundary() {
        return new SelectionBoundary(0);
    }

    public static SelectionBoundary stopBoundary() {
        return new SelectionBoundary(Integer.MAX_VALUE);
    }
}
