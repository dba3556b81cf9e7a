package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Compose foundation's ColumnMeasurePolicy: a vertical LinearLayout. */
final class gz extends LayoutPolicy {
    gz(int gravity) {
        super(LinearLayout.VERTICAL, gravity);
    }
}
