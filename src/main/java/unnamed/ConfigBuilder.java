/*
 * Builds a ConfigMessage. Each setter first calls ensureMutable, then casts the builder's instance
 * to ConfigMessage and sets one field on it.
 */
package unnamed;

public final class ConfigBuilder extends ProtoBuilder {
    public ConfigBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(ByteData value) {
        ensureMutable();
        ((ConfigMessage) instance).setPayload(value);
    }

    public final void setName(String value) {
        ensureMutable();
        ((ConfigMessage) instance).setName(value);
    }

    public final void setSettings(ConfigSettings value) {
        ensureMutable();
        ((ConfigMessage) instance).setSettings(value);
    }
}
