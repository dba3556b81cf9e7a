package unnamed;

import android.view.Gravity;

/** Stand-in for Compose foundation's Arrangement.Start, as a view gravity. */
public final class Arrangement {
    public static final int START = Gravity.START;

    private Arrangement() {
    }
}
