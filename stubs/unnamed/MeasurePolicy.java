package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's MeasurePolicy: a column or row lays its children out as a LinearLayout
 * of that orientation, a box as a FrameLayout.
 */
public class MeasurePolicy {
    public static final MeasurePolicy BOX = new MeasurePolicy(-1, 0);

    /** LinearLayout.VERTICAL or HORIZONTAL, or -1 for a box. */
    final int orientation;
    final int gravity;

    public MeasurePolicy(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    ViewGroup createView(Context context) {
        if (orientation < 0) {
            return new FrameLayout(context);
        }
        LinearLayout layout = new LinearLayout(context);
        apply(layout);
        return layout;
    }

    void apply(ViewGroup view) {
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(orientation);
            ((LinearLayout) view).setGravity(gravity);
        }
    }
}
