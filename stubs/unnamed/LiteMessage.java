package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's generated message base. The runtime asks a message for things
 * through dynamicMethod(id, argument); MethodIds turns the id into the request's ordinal (3 a new
 * mutable instance, 4 a new builder). Default instances are registered per class and frozen.
 * The messages' schemas are hidden, so a parsed message keeps every field as an unknown field.
 */
public abstract class LiteMessage implements MessageBase, Cloneable {
    static final Map<Class, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.EMPTY;
    private boolean mutable = true;

    public static void registerDefault(Class type, LiteMessage defaultInstance) {
        defaultInstance.markImmutable();
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /**
     * The extensions argument is ignored here, while protobuf-lite parses extension fields through
     * the given registry.
     */
    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteSequence data, ExtensionLookup extensions) {
        LiteMessage message = defaultInstance.newMutableInstance();
        message.unknownFields = UnknownFields.parse(data.data);
        message.markImmutable();
        return message;
    }

    public abstract Object dynamicMethod(int method, LiteMessage argument);

    public LiteMessage newMutableInstance() {
        return (LiteMessage) dynamicMethod(MethodIds.NEW_MUTABLE_INSTANCE, null);
    }

    public Object createBuilder() {
        return dynamicMethod(MethodIds.NEW_BUILDER, null);
    }

    public boolean isMutable() {
        return this.mutable;
    }

    public void markImmutable() {
        this.mutable = false;
        this.unknownFields.isMutable = false;
    }

    /** A mutable copy of this message; its fields are shared until a setter replaces them. */
    public LiteMessage mutableCopy() {
        try {
            LiteMessage copy = (LiteMessage) clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
