/*
 * Defines a message with two byte-sequence fields, payload and signature; each setter records
 * presence with its own bit in bitField0. One default instance, built in the static block and
 * registered with SubscriberOwner, is the prototype for builders, the layout description and the
 * parser. dynamicMethod maps an operation number through MethodIds.ordinal to one action: reading
 * or setting the memoized initialization flag, describing the layout, creating an instance or
 * builder, returning the default, or returning a parser that is created once.
 */
package unnamed;

public final class ProtoRecord extends SubscriberOwner {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private ByteSequence payload;
    private ByteSequence signature;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that dynamicMethod case 1 writes.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        SubscriberOwner.registerDefault(ProtoRecord.class, defaultInstance);
    }

    public ProtoRecord() {
        // Both fields share the one EMPTY sequence, so an unset field is never null.
        ByteSequence empty = ByteSequence.EMPTY;
        this.payload = empty;
        this.signature = empty;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPayload(ByteArraySequence payload) {
        // getClass() throws NullPointerException on a null argument before bitField0 or the field
        // changes.
        payload.getClass();
        // Bit 1 marks payload as set; bit 2 does the same for signature.
        this.bitField0 = 1 | this.bitField0;
        this.payload = payload;
    }

    public final void setSignature(ByteSequence signature) {
        signature.getClass();
        this.bitField0 |= 2;
        this.signature = signature;
    }

    @Override
    public final Object dynamicMethod(int op, SubscriberOwner other) {
        MessageParser parser;
        switch (MethodIds.ordinal(op)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 when other is non-null and 0 when it is null.
                this.memoizedIsInitialized = (byte)(other == null ? 0 : 1);
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ""};
                return new MessageLayout(ProtoRecord.DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(ProtoRecord.DEFAULT_INSTANCE);
            case 5:
                return ProtoRecord.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so re-reading it inside the lock
                // sees a parser another thread just stored, and only one InstanceParser is kept.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ProtoRecord.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }
}
