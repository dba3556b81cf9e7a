package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment values, as view gravities. */
public final class Alignments {
    public static final int START = Gravity.START;

    private Alignments() {
    }
}
