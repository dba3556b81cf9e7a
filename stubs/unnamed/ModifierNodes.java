package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/*
 * Stand-ins for Compose UI's modifier nodes (Modifier.Node, ModifierNodeElement, DelegatingNode)
 * and the growable array they are kept in (MutableVector), under the names the first commit uses.
 */

/**
 * A modifier node. self is the node that owns it (itself unless delegated to), child the next node
 * down its chain, children the first nodes of the layouts below this chain; kinds and
 * aggregateKinds are the node-kind bits of this node and of everything below it.
 */
class ElementNode {
    ElementNode self = this;
    ElementNode child;
    final ArrayList<ElementNode> children = new ArrayList<>();
    boolean attached;
    int kinds;
    int aggregateKinds;
    private CoroutineScope scope;

    /** The scope the node's work runs in (on the main thread). */
    CoroutineScope getScope() {
        // This stub makes the scope once and never cancels it, while Compose cancels a node's
        // coroutineScope when the node is detached.
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}

/** The modifier node under its other name. */
class NodeBase extends ElementNode {
}

/** A node that hands its work to the nodes it delegates to, the first of them delegate (chained by child). */
class DelegatingUiNode extends ElementNode {
    ElementNode delegate;
}

/** A modifier element: creates its node, and updates a node made by an equal element. */
abstract class NodeElement {
    abstract ElementNode create();

    abstract void update(ElementNode node);
}

/** A node that a focus request reaches (FocusRequesterModifierNode). */
interface RequesterNode {
}

/** A focus target: takes focus when asked. */
class FocusTarget extends ElementNode {
    boolean focused;

    /**
     * This stub always takes focus and returns true, while Compose's focus request returns false
     * when the target cannot take focus.
     */
    boolean requestFocus(int direction) {
        focused = true;
        return true;
    }
}

/** A node that holds a handle (StateHolder's node), registered in the handle's registry. */
final class HandleNode extends ElementNode implements RequesterNode {
    StateHandle handle;
}

/** A handle and the nodes that use it. */
class StateHandle {
    final NodeRegistry registry = new NodeRegistry();
}

final class NodeRegistry {
    final ArrayList<ElementNode> nodes = new ArrayList<>();

    void register(ElementNode node) {
        nodes.add(node);
    }

    void unregister(ElementNode node) {
        nodes.remove(node);
    }
}

/** The value ValueKey gives its node. */
interface ElementValue {
}

final class ValueNode extends ElementNode {
    ElementValue value;
}

/** A growable array (MutableVector): content holds size items, then free room. */
final class GrowableArray {
    Object[] content;
    int size;

    GrowableArray(Object[] content) {
        this.content = content;
    }

    void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
