package unnamed;

import com.lanrelix.pdfreader.R;

/** Stand-in for material's styleables read by index: n holds the scrolling view behavior's overlap. */
public final class yb2 {
    public static final int[] n = R.styleable.ScrollingViewBehavior_Layout;

    private yb2() {
    }
}
