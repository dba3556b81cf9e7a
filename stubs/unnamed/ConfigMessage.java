package unnamed;

/** Stand-in for the message ConfigBuilder builds: a payload, a name and settings. */
public final class ConfigMessage extends LiteMessage {
    static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public ByteData payload = new ByteData(new byte[0]);
    public String name = "";
    public ConfigSettings settings;

    static {
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public void setPayload(ByteData value) {
        this.payload = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setSettings(ConfigSettings value) {
        this.settings = value;
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage argument) {
        switch (MethodIds.ordinal(method)) {
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            // Other methods throw; protobuf-lite's generated messages also answer the default
            // instance, parser, message info and initialization state.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
