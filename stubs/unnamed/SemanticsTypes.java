package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/*
 * Stand-ins for Compose UI's semantics and inspector types under the names the first commit uses:
 * property keys, the configuration that holds a node's values, and the receiver that sets them.
 */

/** A semantics property key (SemanticsPropertyKey). */
class SemanticsKey {
    final String name;

    SemanticsKey(String name) {
        this.name = name;
    }
}

/** SemanticsProperties' keys that the files read. */
final class SemanticsKeys {
    static final SemanticsKey TRAVERSAL_INDEX = new SemanticsKey("TraversalIndex");
    static final SemanticsKey TOGGLED = new SemanticsKey("ToggleableState");
    static final SemanticsKey ROLE = new SemanticsKey("Role");
}

/** Sets semantics values (SemanticsPropertyReceiver). */
interface PropertyStore {
    void set(SemanticsKey key, Object value);
}

/** The same receiver under its other name. */
interface SemanticsReceiver extends PropertyStore {
}

final class SemanticsSetters {
    static void setRole(SemanticsReceiver receiver, Object role) {
        receiver.set(SemanticsKeys.ROLE, role);
    }
}

/** A node's semantics values (SemanticsConfiguration); props.get reads one, or null when unset. */
class SemanticsConfiguration implements SemanticsReceiver {
    final Values props = new Values();

    @Override
    public void set(SemanticsKey key, Object value) {
        props.map.put(key, value);
    }

    static final class Values {
        final HashMap<Object, Object> map = new HashMap<>();

        Object get(Object key) {
            return map.get(key);
        }
    }
}

/** A semantics node (SemanticsNode) and its configuration. */
class SemanticsNode {
    final SemanticsConfiguration config = new SemanticsConfiguration();
}

/** A delegated property's reference (KProperty). */
interface PropertyKey {
}

/** The semantics delegates' property references, by index; the stand-in keeps none. */
final class PropertyKeys {
    static final PropertyKey[] keys = new PropertyKey[26];
}

enum ToggleState {
    On, Off, Indeterminate
}

/** Which role a semantics modifier sets. */
class RoleHolder {
    Object role;
}

/** A modifier's inspector values (InspectorInfo): put records one by name. */
class SemanticsBuilder {
    final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    static void put(SemanticsBuilder builder, String name, Object value) {
        builder.properties.put(name, value);
    }
}

/** A modifier element (Modifier.Element); only its text is read. */
interface ModifierElement {
}
