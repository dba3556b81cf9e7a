package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for Material's Text: a TextView of the text, colour (a Compose
 * colour value; unspecified takes the theme's), the style's size, line limit and ellipsis.
 */
final class MaterialText {
    private static final long UNSPECIFIED = 16L;
    private static final int ELLIPSIS = 2;
    private static final NodeSetter SET_SIZE = (node, value) ->
            ((TextView) node.view).setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) value);
    private static final NodeSetter SET_LINES = (node, value) -> {
        List<?> lines = (List<?>) value;
        TextView view = (TextView) node.view;
        view.setMaxLines((Integer) lines.get(0));
        view.setEllipsize(lines.get(1).equals(ELLIPSIS) ? TextUtils.TruncateAt.END : null);
    };

    private MaterialText() {
    }

    static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        RuntimeSupport.startNode(composer, Texts.TEXT, null, modifier == null ? BaseModifier.INSTANCE : modifier);
        NodeUpdater.set(composer, Texts.SET_TEXT, text);
        NodeUpdater.set(composer, Texts.SET_COLOR, color == UNSPECIFIED ? Theme.content(composer) : (int) (color >>> 32));
        // This stub ignores the fontSize argument, letter spacing, line height, softWrap and
        // minLines, while Material's Text applies them, and a specified fontSize overrides the
        // style's size.
        NodeUpdater.set(composer, SET_SIZE, style.fontSize);
        NodeUpdater.set(composer, SET_LINES, List.of(maxLines, overflow));
        composer.endGroup(true);
    }
}
