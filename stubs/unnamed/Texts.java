package unnamed;

import android.widget.TextView;

/** Stand-in for Material's Text: a TextView node in the theme's content colour. */
public final class Texts {
    static final NodeFactory TEXT = context -> new UiNode(new TextView(context));
    static final NodeSetter SET_TEXT = (node, value) -> ((TextView) node.view).setText((String) value);
    static final NodeSetter SET_COLOR = (node, value) -> ((TextView) node.view).setTextColor((Integer) value);

    private Texts() {
    }

    public static void show(Composer composer, String text, Modifier modifier) {
        RuntimeSupport.startNode(composer, TEXT, null, modifier);
        NodeUpdater.set(composer, SET_TEXT, text);
        // Colour follows the theme's dark flag, not Material's LocalContentColor.
        NodeUpdater.set(composer, SET_COLOR, Theme.content(composer));
        composer.endGroup(true);
    }
}
