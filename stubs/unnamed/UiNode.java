package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's LayoutNode, shown as Android views: a layout node's view is made by its
 * measure policy (LinearLayout or FrameLayout) and holds its children's views in order; a leaf node
 * shows the view it was made with. The modifier gives the view its padding, size, weight, click
 * listener and background; a vertical scroll puts the node's layout inside a ScrollView.
 */
public final class UiNode {
    final Context context;
    /** The view the parent holds. */
    View view;
    /** Where the children's views go (the layout itself, inside the ScrollView if any); null for a leaf. */
    ViewGroup container;
    UiNode parent;
    final ArrayList<UiNode> children = new ArrayList<>();
    MeasurePolicy policy = MeasurePolicy.BOX;
    Modifier modifier = BaseModifier.INSTANCE;
    LocalsMap locals;
    int keyHash;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float weight;

    /** A layout node; its view is made by its policy when the node is built. */
    public UiNode(Context context) {
        this.context = context;
    }

    /** A leaf node showing the given view. */
    public UiNode(View view) {
        this.context = view.getContext();
        this.view = view;
    }

    static UiNode root(ViewGroup host) {
        UiNode node = new UiNode(host.getContext());
        node.view = host;
        node.container = host;
        return node;
    }

    void setPolicy(MeasurePolicy policy) {
        this.policy = policy;
        if (container != null) {
            policy.apply(container);
        }
    }

    /**
     * Compose UI's LayoutNode makes no Android view of its own, since all nodes are measured and
     * drawn inside one host view; here each layout node gets a view from its policy.
     */
    void build() {
        if (view == null) {
            container = policy.createView(context);
            view = container;
            applyModifier();
        }
    }

    void setModifier(Modifier modifier) {
        this.modifier = modifier;
        if (view != null) {
            applyModifier();
        }
    }

    void insert(int index, UiNode child) {
        build();
        child.build();
        children.add(index, child);
        child.parent = this;
        container.addView(child.view, index, child.layoutParams(container));
    }

    void remove(UiNode child) {
        int index = children.indexOf(child);
        if (index >= 0) {
            children.remove(index);
            container.removeViewAt(index);
            child.parent = null;
        }
    }

    /**
     * Compose applies modifiers in chain order, so padding placed before a background or size
     * changes the result; here all paddings are summed and set inside the view, and the background
     * always fills the whole view.
     */
    private void applyModifier() {
        float density = context.getResources().getDisplayMetrics().density;
        float[] padding = new float[4];
        boolean widthSet = false;
        boolean heightSet = false;
        MutableState scroll = null;
        Function0 click = null;
        Function0 longClick = null;
        Integer background = null;
        int minHeight = 0;
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        weight = 0f;
        for (Modifier element : modifier.elements()) {
            float[] values = element.values;
            switch (element.type) {
                case Modifier.PADDING:
                    for (int i = 0; i < 4; i++) {
                        padding[i] += values[i];
                    }
                    break;
                case Modifier.WIDTH:
                    if (!widthSet) {
                        width = size(values[0], density);
                        widthSet = true;
                    }
                    break;
                case Modifier.HEIGHT:
                    if (!heightSet) {
                        height = size(values[0], density);
                        heightSet = true;
                    }
                    break;
                case Modifier.WEIGHT:
                    weight = values[0];
                    break;
                case Modifier.SCROLL:
                    scroll = (MutableState) element.value;
                    break;
                case Modifier.CLICK:
                    click = click == null ? (Function0) element.value : click;
                    break;
                case Modifier.LONG_CLICK:
                    longClick = longClick == null ? (Function0) element.value : longClick;
                    break;
                case Modifier.MIN_HEIGHT:
                    minHeight = Math.max(minHeight, Math.round(values[0] * density));
                    break;
                default:
                    background = background == null ? (Integer) element.value : background;
                    break;
            }
        }
        if (container != null && (container != view) != (scroll != null)) {
            wrap(scroll);
        }
        View padded = container != null ? container : view;
        padded.setPadding(Math.round(padding[0] * density), Math.round(padding[1] * density),
                Math.round(padding[2] * density), Math.round(padding[3] * density));
        if (background != null) {
            view.setBackgroundColor(background);
        }
        if (click != null) {
            Function0 onClick = click;
            view.setOnClickListener(v -> onClick.invoke());
        } else if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (longClick != null) {
            Function0 onLongClick = longClick;
            view.setOnLongClickListener(v -> onLongClick.invoke() != null);
        } else if (view.isLongClickable()) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
        view.setMinimumHeight(minHeight);
        if (parent != null) {
            view.setLayoutParams(layoutParams(parent.container));
        }
    }

    /** Puts the layout inside a ScrollView (or takes it out), in the same place in the parent. */
    private void wrap(MutableState scroll) {
        View previous = view;
        if (scroll != null) {
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> scroll.setValue(y));
            view = scrollView;
        } else {
            ((ViewGroup) view).removeView(container);
            view = container;
        }
        if (parent != null) {
            int index = parent.container.indexOfChild(previous);
            parent.container.removeViewAt(index);
            parent.container.addView(view, index, layoutParams(parent.container));
        }
    }

    private ViewGroup.LayoutParams layoutParams(ViewGroup parentView) {
        if (parentView instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parentView).getOrientation() == LinearLayout.VERTICAL;
            return new LinearLayout.LayoutParams(weight > 0 && !vertical ? 0 : width,
                    weight > 0 && vertical ? 0 : height, weight);
        }
        return new FrameLayout.LayoutParams(width, height, parent.policy.gravity);
    }

    private static int size(float dp, float density) {
        return dp == Modifier.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(dp * density);
    }
}
