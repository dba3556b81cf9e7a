package unnamed;

import android.view.autofill.AutofillValue;

import java.util.function.Supplier;

/*
 * Stand-ins for the Compose UI types NodeFunction's kinds take: the node kind 0 hands on, the
 * traversed node and text context-menu data of kind 1, an autofill node (kind 2), and the three
 * values kind 3 records.
 */

/** The node kind 0 hands to the function it is given. */
interface Node {
}

/** The element the (NodeFunction, Scope) constructor is given (not kept). */
interface Scope {
}

/** A node met in a traversal (TraversableNode under its other name). */
interface ModifierNode extends TraversableNode {
}

/** A node that carries a text context menu's data. */
class TextContextMenuData extends ElementNode implements ModifierNode {
    Object data;
}

/** A node whose autofill value was set. */
class AutofillNode {
    AutofillValue value;
}

/** Three values, each read when asked. */
final class ValueTriple {
    final Supplier<Object> first;
    final Supplier<Object> second;
    final Supplier<Object> third;

    ValueTriple(Supplier<Object> first, Supplier<Object> second, Supplier<Object> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
