package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf's schema registry. The messages' own schemas are hidden, so a message
 * class's schema is the one that sees only unknown fields (MessageSetSchema), made once per class.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final Map<Class, Schema> schemas = new ConcurrentHashMap<>();

    public Schema schemaFor(Class type) {
        return this.schemas.computeIfAbsent(type,
                key -> MessageSetSchema.create(new UnknownFieldsHelper(), LiteMessage.DEFAULT_INSTANCES.get(key)));
    }
}
