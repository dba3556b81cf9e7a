package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment companion values the row uses: r Center, x CenterVertically, z Start. */
final class TargetHandle {
    static final qp r = new qp(Gravity.CENTER);
    static final qp x = new qp(Gravity.CENTER_VERTICAL);
    static final qp z = new qp(Gravity.START);

    private TargetHandle() {
    }
}
