package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Compose foundation's RowMeasurePolicy: a horizontal LinearLayout. */
final class gh2 extends LayoutPolicy {
    gh2(int gravity) {
        super(LinearLayout.HORIZONTAL, gravity);
    }
}
