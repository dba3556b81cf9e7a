package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's ComposeView: composes its content while attached to a window, its nodes
 * shown as child views, and disposes the composition when detached.
 */
public class ComposeView extends FrameLayout {
    private Object parentCompositionContext;
    private ComposeComposable content;
    private Composer composer;

    public ComposeView(Context context) {
        super(context);
    }

    /** The stand-in's compositions have no parent: the value is kept only. */
    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposeComposable content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            // Disposes on every detach; Compose's default strategy keeps the composition while the
            // view sits in a pooling container such as a RecyclerView.
            composer.dispose();
            composer = null;
        }
    }

    /** As in Compose, content that fills takes all the room the host is given, though its params wrap. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean fillWidth = false;
        boolean fillHeight = false;
        for (int i = 0; i < getChildCount(); i++) {
            fillWidth |= getChildAt(i).getLayoutParams().width == LayoutParams.MATCH_PARENT;
            fillHeight |= getChildAt(i).getLayoutParams().height == LayoutParams.MATCH_PARENT;
        }
        super.onMeasure(exactly(widthMeasureSpec, fillWidth), exactly(heightMeasureSpec, fillHeight));
    }

    private static int exactly(int measureSpec, boolean fill) {
        return fill && MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY) : measureSpec;
    }

    private void compose() {
        if (composer == null) {
            composer = new Composer(this);
        }
        composer.setContent(content);
    }
}
