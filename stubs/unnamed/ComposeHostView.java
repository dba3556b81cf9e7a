package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's ComposeView: composes its content while attached to a window, its nodes
 * shown as child views, and disposes the composition when detached.
 */
public class ComposeHostView extends FrameLayout {
    private Object parentCompositionContext;
    private ComposeComposable content;
    private UiComposer composer;

    public ComposeHostView(Context context) {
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
            composer.dispose();
            composer = null;
        }
    }

    private void compose() {
        if (composer == null) {
            composer = new UiComposer(this);
        }
        composer.setContent(content);
    }
}
