package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's Modifier: an immutable chain of elements, outermost first. A node turns
 * them into its view's padding, size, weight, scrolling, click listener and background.
 */
public class Modifier {
    static final int PADDING = 0;
    static final int WIDTH = 1;
    static final int HEIGHT = 2;
    static final int WEIGHT = 3;
    static final int SCROLL = 4;
    static final int CLICK = 5;
    static final int BACKGROUND = 6;
    static final int MIN_HEIGHT = 7;
    static final int LONG_CLICK = 8;
    /** A WIDTH or HEIGHT of this many dp fills the parent. */
    static final float FILL = -1f;

    final Modifier outer;
    final int type;
    final Object value;
    final float[] values;

    Modifier(Modifier outer, int type, Object value, float... values) {
        this.outer = outer;
        this.type = type;
        this.value = value;
        this.values = values;
    }

    Modifier then(int type, Object value, float... values) {
        return new Modifier(this, type, value, values);
    }

    /** The elements, outermost first. */
    ArrayList<Modifier> elements() {
        ArrayList<Modifier> elements = new ArrayList<>();
        for (Modifier element = this; element != null && element.outer != null; element = element.outer) {
            elements.add(0, element);
        }
        return elements;
    }
}
