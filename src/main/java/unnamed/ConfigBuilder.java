package unnamed;

public final class ConfigBuilder extends ProtoBuilder {
    public ConfigBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(ByteData value) {
        ensureMutable();
        ((ConfigMessage) message).setPayload(value);
    }

    public final void setName(String value) {
        ensureMutable();
        ((ConfigMessage) message).setName(value);
    }

    public final void setSettings(ConfigSettings value) {
        ensureMutable();
        ((ConfigMessage) message).setSettings(value);
    }
}
