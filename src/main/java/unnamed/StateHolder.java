/*
 * Binds a StateHandle to a HandleNode: create makes a node that points at the handle, and update
 * moves an existing node's registration from its old handle's registry to the new one. equals and
 * hashCode use only the target handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StateHolder extends NodeElement {
    public final StateHandle target;

    public StateHolder(StateHandle handle) {
        this.target = handle;
    }

    @Override
    public final ElementNode create() {
        final HandleNode node = new HandleNode();
        node.handle = this.target;
        return node;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateHolder)) {
            return false;
        }

        // areEqual also treats two null targets as equal.
        return Intrinsics.areEqual(this.target, ((StateHolder)object).target);
    }

    @Override
    public final void update(ElementNode elementNode) {
        final HandleNode node = (HandleNode)elementNode;
        final StateHandle previous = node.handle;
        // The instanceof check is false for null, so a node without a handle skips unregistering.
        if (previous instanceof StateHandle) {
            previous.registry.unregister(node);
        }
        final StateHandle current = this.target;
        if (current instanceof StateHandle) {
            current.registry.register(node);
        }
        // Set only after re-registration, so the node refers to the handle whose registry now
        // holds it.
        node.handle = current;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
