/*
 * A message type with a long, an int list and four list fields. A single default instance is built
 * and registered with LiteMessage when the class loads. dynamicMethod maps the id through
 * MethodIds.ordinal and answers by ordinal with an initialization byte, schema info, a new
 * instance, a builder, the default instance, or a parser created once.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private long number_;
    private IntValues intValues_;
    private ValueList entries_;
    private ValueList values_;
    private ValueList items_;
    private ValueList elements_;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        LiteMessage.registerDefault(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        super();
        this.intValues_ = IntArrayValues.EMPTY;
        this.entries_ = ArrayValueList.EMPTY;
        // All four ValueList fields start out as the same ArrayValueList.EMPTY object.
        this.values_ = this.entries_;
        this.items_ = this.values_;
        this.elements_ = this.items_;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        switch (MethodIds.ordinal(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldNames = {"", "", "", "", "", ""};
                return new RawSchemaInfo(ProtoMessage.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new MessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read skips the lock once PARSER is set, and the second read under
                // the class lock stops two threads from each creating a parser.
                MessageParser parser = ProtoMessage.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProtoMessage.class) {
                    parser = ProtoMessage.PARSER;
                    if (parser == null) {
                        parser = new DefaultParser(ProtoMessage.DEFAULT_INSTANCE);
                        ProtoMessage.PARSER = parser;
                    }
                }
                return parser;
            }
            // Any ordinal not listed, including 1, throws a NullPointerException through throw
            // null.
            default: {
                throw null;
            }
        }
    }
}
