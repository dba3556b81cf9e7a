/*
 * Schema for a message whose whole content is held in LiteMessage.unknownFields. Sizing, equality,
 * hashing and merging all read or combine only that store. The store keeps parallel tags and
 * objects arrays, of which the first count slots are used, plus a memoised serialized size that
 * getSerializedSize computes once and then reuses. newInstance takes new messages from the
 * prototype held in messageLite, and mergeFrom with two messages hands both to
 * SchemaUtil.mergeUnknownFields.
 */
package unnamed;

public final class MessageSetSchema implements Schema {
    public final UnknownFieldsHelper unknownFieldSchema;
    /**
     * Prototype message; newInstance derives every new message from it.
     */
    public final MessageBase messageLite;

    public MessageSetSchema(UnknownFieldsHelper unknownFieldSchema, MessageBase messageLite) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.messageLite = messageLite;
    }

    public static MessageSetSchema create(UnknownFieldsHelper unknownFieldSchema, MessageBase messageLite) {
        return new MessageSetSchema(unknownFieldSchema, messageLite);
    }

    @Override
    public final LiteMessage newInstance() {
        // A LiteMessage prototype hands out a fresh mutable instance directly, so the freezing
        // steps further down are not reached on this path.
        MessageBase message = this.messageLite;
        if (message instanceof LiteMessage) {
            return ((LiteMessage) message).newMutableInstance();
        }
        LiteBuilder builder = (LiteBuilder) ((LiteMessage) message).dynamicMethod(5, null);
        boolean mutable = builder.instance.isMutable();
        LiteMessage instance = builder.instance;
        // An instance that is already immutable is returned as it is. Otherwise it is frozen
        // first, both through its schema and through its own flag.
        if (!mutable) {
            return instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return builder.instance;
    }

    @Override
    public final void parseFrom(Object obj, byte[] bArr, int i, int i2, ParseState parseState) {
        LiteMessage message = (LiteMessage) obj;
        // The shared EMPTY instance is replaced before any write, so other messages never see the
        // change.
        if (message.unknownFields == UnknownFields.EMPTY) {
            message.unknownFields = UnknownFields.newInstance();
        }
        throw Failures.castFailure(obj);
    }

    @Override
    public final void makeImmutable(Object obj) {
        // The unknown fields are the only state this schema manages, so freezing comes down to
        // clearing their isMutable flag; a store already frozen is left untouched.
        UnknownFields unknownFields = ((LiteMessage) obj).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        throw Failures.castFailure(obj);
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        // The two messages' unknown-field stores are combined by SchemaUtil; no other field takes
        // part.
        SchemaUtil.mergeUnknownFields(obj, obj2);
    }

    @Override
    public final void mergeFrom(Object obj, ProtoReader reader, ExtensionLookup extensions) {
        UnknownFieldsHelper.unknownFieldsOf(obj);
        throw new ClassCastException();
    }

    @Override
    public final boolean isInitialized(Object obj) {
        throw Failures.castFailure(obj);
    }

    @Override
    public final void writeTo(Object obj, ProtoWriter writer) {
        throw Failures.castFailure(obj);
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        UnknownFields unknownFields = message.unknownFields;
        int size = unknownFields.memoizedSerializedSize;
        // -1 means the size has not been computed yet. The result is memoised in the unknown
        // fields.
        if (size == -1) {
            // With no entries the loop adds nothing, so the total is 0, and that 0 is memoised
            // like any other result, unlike the -1 marker.
            int total = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                // Shifting right by 3 drops the wire-type bits, so tag 42 gives field number 5.
                int fieldNumber = unknownFields.tags[index] >>> 3;
                // The cast requires every stored object to be a ByteStringValue, whose size is the
                // byte count used below.
                ByteStringValue value = (ByteStringValue) unknownFields.objects[index];
                // The three tag sizes are the same for every entry; only the field number and the
                // value's length vary from one entry to the next.
                int groupTagSize = VarintSizes.varintSize(8);
                int typeIdTagSize = VarintSizes.varintSize(16);
                int typeIdSize = VarintSizes.varintSize(fieldNumber) + typeIdTagSize;
                int messageTagSize = VarintSizes.varintSize(24);
                int valueSize = value.size();
                // Each entry is counted as two tags of the first kind, the field number plus its
                // tag, and the value as a length-delimited field.
                total += groupTagSize + groupTagSize + typeIdSize + SizeMath.lengthDelimitedSize(valueSize, valueSize, messageTagSize);
            }
            // Once stored, later calls on the same unknown fields return this total without
            // running the loop again.
            unknownFields.memoizedSerializedSize = total;
            return total;
        }
        return size;
    }

    @Override
    public final boolean equalsMessages(LiteMessage message, LiteMessage other) {
        // Equality and hashOf both look only at the unknown fields, which keeps them consistent
        // with each other.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashOf(LiteMessage message) {
        return message.unknownFields.hashCode();
    }
}
