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

/** A message's builder (ConfigBuilder extends it). */
abstract class ProtoBuilder extends BaseSubscriber {
    ProtoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** A message's builder (ConfigHolder extends it). */
abstract class fo6 extends BaseSubscriber {
    fo6(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** A message's builder (ProtoSchema reads its instance). */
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

final class mc4 extends BaseSubscriber {
    mc4(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

/** A message's parser. */
interface MessageParser {
}

interface jp6 extends MessageParser {
}

/** The parser that starts from a message's default instance. */
class DefaultParser implements jp6 {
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

final class go6 extends DefaultParser {
    go6(LiteMessage defaultInstance) {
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

final class pp6 extends RawSchemaInfo {
    pp6(LiteMessage defaultInstance, String info, Object[] objects) {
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

interface qo6 {
}

final class op6 implements qo6 {
    static final op6 p = new op6();
}

/** A nested message class named in a message's field objects. */
final class kc4 {
}

/** An enum verifier named in a message's field objects. */
final class q34 {
    static final q34 n = new q34();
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

class fg6 {
}

class ViewerEvent {
}
