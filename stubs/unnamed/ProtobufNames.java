package unnamed;

/*
 * Stand-ins for protobuf-lite's generated-code names that the first commit's messages and
 * builders name, each a plain type or a one-line subclass of the runtime stand-ins (LiteMessage,
 * BaseSubscriber, ByteSequence): message infos, parsers, builders, lists, byte strings,
 * readers and writers, and the types of a few fields.
 */

/** Marker of a protobuf message (the MessageLite interface). */
interface MessageBase {
}

/** A message's builder (ConfigBuilder and FilterConfigBuilder extend it). */
abstract class ProtoBuilder extends BaseSubscriber {
    ProtoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** A message's builder (MessageSetSchema reads its instance). */
abstract class LiteBuilder extends BaseSubscriber {
    LiteBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

final class MessageBuilder extends BaseSubscriber {
    MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

final class ProtoRecordBuilder extends BaseSubscriber {
    ProtoRecordBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

final class SignalConfigBuilder extends BaseSubscriber {
    SignalConfigBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** CustomConfigMessage's builder. */
final class CustomConfigMessageBuilder extends BaseSubscriber {
    CustomConfigMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** A message's parser. */
interface MessageParser {
}

/** The parser that starts from a message's default instance. */
class DefaultParser implements MessageParser {
    final LiteMessage defaultInstance;

    DefaultParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

final class InstanceParser extends DefaultParser {
    InstanceParser(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** A message's field layout: its default instance, the encoded info and the field objects. */
class RawSchemaInfo {
    final LiteMessage defaultInstance;
    final String info;
    final Object[] objects;

    RawSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

final class MessageLayout extends RawSchemaInfo {
    MessageLayout(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

final class MessageInfo extends RawSchemaInfo {
    MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

/** Repeated int and object fields, with their shared empty values. */
interface IntValues {
}

final class IntArrayValues implements IntValues {
    static final IntArrayValues EMPTY = new IntArrayValues();
}

interface ValueList {
}

final class ArrayValueList implements ValueList {
    static final ArrayValueList EMPTY = new ArrayValueList();
}

/** A nested message class named in a message's field objects. */
final class CustomConfigEntry {
}

/** An enum verifier named in a message's field objects. */
final class EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumVerifier();
}

final class ByteArraySequence extends ByteSequence {
    ByteArraySequence(byte[] data) {
        super(data);
    }
}

final class ByteData extends ByteSequence {
    ByteData(byte[] data) {
        super(data);
    }
}

final class ByteStringValue extends ByteSequence {
    ByteStringValue(byte[] data) {
        super(data);
    }
}

/** The extension registry a parse may use. */
class ExtensionLookup {
}

/** Parse state, wire reader and wire writer handed to a schema. */
class ParseState {
}

class ProtoReader {
}

class ProtoWriter {
}

/** Field types of the stand-in messages. */
class ConfigOption {
}

class ConfigSettings {
}

class qn6 {
}

class FilterOptions {
}

class ViewerEvent {
}
