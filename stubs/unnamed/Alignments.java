package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment values, as view gravities. */
public final class Alignments {
    public static final int START = Gravity.START;
    public static final int CENTER = Gravity.CENTER;
    public static final int CENTER_VERTICAL = Gravity.CENTER_VERTICAL;

    private Alignments() {
    }
}
