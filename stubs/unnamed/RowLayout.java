package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Compose foundation's Row measure policy: the arrangement's and the alignment's gravities. */
final class RowLayout {
    private RowLayout() {
    }

    static MeasurePolicy measurePolicy(int horizontalArrangement, int verticalAlignment, Composer composer, int changed) {
        // composer and changed go unused, and each call makes a new policy.
        return new MeasurePolicy(LinearLayout.HORIZONTAL, horizontalArrangement | verticalAlignment);
    }
}
