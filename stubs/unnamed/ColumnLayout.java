package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Compose foundation's Column measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy measurePolicy(int horizontalAlignment, Composer composer, int changed) {
        // Builds a new policy on each call and ignores composer and changed; Compose's Column
        // remembers its measure policy and also takes a vertical arrangement.
        return new MeasurePolicy(LinearLayout.VERTICAL, horizontalAlignment);
    }
}
