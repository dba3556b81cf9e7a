/*
 * Holds a small message with two int fields and serves its framework through one shared default
 * instance. The static block creates and registers that instance, and parseFrom, newBuilder and
 * dynamicMethod all start from it.
 */
package unnamed;

public final class SignalConfig extends LiteMessage {
    private static final SignalConfig DEFAULT_INSTANCE;
    private int state_;
    private int version_;

    public final int getVersion() {
        return version_;
    }

    public final void setState(int value) {
        state_ = value;
    }

    public final int getState() {
        return state_;
    }

    public static SignalConfig parseFrom(ByteData data, ExtensionLookup extensionRegistry) {
        return (SignalConfig) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignalConfigBuilder newBuilder() {
        return (SignalConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage argument) {
        // Ordinals 0 and 2 to 6 are handled. Any other ordinal, including 1, reaches throw null,
        // which raises a NullPointerException.
        int mode = MethodIds.ordinal(method);

        switch (mode) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfoFields = new Object[] {"", ""};
                String str = "";
                return new MessageInfo(DEFAULT_INSTANCE, str, objectInfoFields);
            }
            case 3:
                return new SignalConfig();
            case 4:
                return new SignalConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: because DEFAULT_PARSER is volatile, the unlocked read
                // sees a fully built parser, and the second read under the class lock keeps two
                // threads from each creating one.
                MessageParser parser = DEFAULT_PARSER;
                if (parser == null) {
                    synchronized (SignalConfig.class) {
                        parser = DEFAULT_PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            DEFAULT_PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        SignalConfig signalConfig = new SignalConfig();
        DEFAULT_INSTANCE = signalConfig;
        LiteMessage.registerDefault(SignalConfig.class, signalConfig);
    }

    /**
     * It has no initializer, so it stays null until ordinal 6 first asks for a parser.
     */
    private static volatile MessageParser DEFAULT_PARSER;
}
