/*
 * Carries an ElementValue into ValueNode instances: create builds a node holding the value, and
 * update writes it onto an existing node. Equality and hash depend only on the value.
 */
package unnamed;

final class ValueKey extends NodeElement {
    public final ElementValue value;

    public ValueKey(ElementValue value) {
        super();
        this.value = value;
    }

    @Override
    public final ElementNode create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ValueKey key;
        if (other instanceof ValueKey) {
            key = (ValueKey) other;
        } else {
            key = null;
        }
        // Anything that is not a ValueKey, null included, ends up with key null and compares
        // unequal.
        return key != null && this.value.equals(key.value);
    }

    @Override
    public final void update(ElementNode node) {
        ((ValueNode) node).value = this.value;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 plus the constant Boolean.hashCode(false), which is 1237; a
        // value hash of 2 gives 62 + 1237 = 1299.
        return this.value.hashCode() * 31 + Boolean.hashCode(false);
    }
}
