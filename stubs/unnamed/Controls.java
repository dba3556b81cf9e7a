package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material's Checkbox and IconButton and foundation's Image, as CheckBox and ImageView
 * nodes. The checkbox shows the state it is given (a tap asks onCheckedChange for the other one);
 * an icon button's icon, art that the project lacks, is a plain dot in the theme's content colour.
 */
public final class Controls {
    static final NodeFactory CHECKBOX = context -> new UiNode(new CheckBox(context) {
        @Override
        public void toggle() {
        }
    });
    static final NodeFactory IMAGE = context -> new UiNode(new ImageView(context));
    static final NodeSetter SET_CHECKED = (node, value) -> ((CheckBox) node.view).setChecked((Boolean) value);
    static final NodeSetter SET_DESCRIPTION = (node, value) -> node.view.setContentDescription((String) value);
    static final NodeSetter SET_BITMAP = (node, value) -> ((ImageView) node.view).setImageBitmap((Bitmap) value);
    static final NodeSetter SET_ICON = (node, value) -> {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor((Integer) value);
        ImageView view = (ImageView) node.view;
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int size = Math.round(24 * view.getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        view.setImageDrawable(dot);
    };

    private Controls() {
    }

    public static void checkbox(Composer composer, boolean checked, Function1 onCheckedChange, Modifier modifier) {
        Function0 onClick = () -> onCheckedChange.invoke(!checked);
        RuntimeSupport.startNode(composer, CHECKBOX, null, ModifierOps.clickable(modifier, onClick));
        NodeUpdater.set(composer, SET_CHECKED, checked);
        composer.endGroup(true);
    }

    /** The bitmap, or nothing while it is null. */
    public static void image(Composer composer, Bitmap bitmap, String description, Modifier modifier) {
        RuntimeSupport.startNode(composer, IMAGE, null, modifier);
        NodeUpdater.set(composer, SET_BITMAP, bitmap);
        NodeUpdater.set(composer, SET_DESCRIPTION, description);
        composer.endGroup(true);
    }

    public static void iconButton(Composer composer, String description, Function0 onClick) {
        Modifier modifier = ModifierOps.clickable(SizeModifiers.width(SizeModifiers.height(BaseModifier.INSTANCE, 48f), 48f), onClick);
        RuntimeSupport.startNode(composer, IMAGE, null, modifier);
        NodeUpdater.set(composer, SET_ICON, Theme.content(composer));
        NodeUpdater.set(composer, SET_DESCRIPTION, description);
        composer.endGroup(true);
    }
}
