package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the telemetry message TelemetryMessageBuilder builds: one field per setter it calls. */
public final class TelemetryMessage extends SubscriberOwner {
    static final TelemetryMessage DEFAULT_INSTANCE = new TelemetryMessage();

    public int limit;
    public int level;
    public int mode;
    public boolean enabled;
    public long startTime;
    public long endTime;
    public String host = "";
    public String token = "";
    public String releaseVersion = "";
    public int retryCount;
    public List entries = new ArrayList();
    public int timeout;
    public long interval;
    public String name = "";
    public String path = "";
    public String region = "";
    public String locale = "";
    public String agent = "";
    public String key = "";
    public String secret = "";
    public String user = "";
    public int port;
    public ConfigOption config;
    public String label = "";

    static {
        LiteMessage.registerDefault(TelemetryMessage.class, DEFAULT_INSTANCE);
    }

    public void setLimit(int value) {
        this.limit = value;
    }

    /** Drops the entries gathered so far. */
    public void flush() {
        this.entries = new ArrayList();
    }

    public void setLevel(int value) {
        this.level = value;
    }

    public void setMode(int value) {
        this.mode = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setStartTime(long value) {
        this.startTime = value;
    }

    public void setEndTime(long value) {
        this.endTime = value;
    }

    public void setHost(String value) {
        // Generated protobuf-lite setters throw NullPointerException on a null string; these stub
        // setters store null.
        this.host = value;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public void setReleaseVersion(String value) {
        this.releaseVersion = value;
    }

    public void setRetryCount(int value) {
        this.retryCount = value;
    }

    public void setEntries(AbstractCollection value) {
        this.entries = new ArrayList(value);
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

    public void setInterval(long value) {
        this.interval = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public void setAgent(String value) {
        this.agent = value;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public void setSecret(String value) {
        this.secret = value;
    }

    public void setUser(String value) {
        this.user = value;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public void setConfig(ConfigOption value) {
        this.config = value;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    @Override
    public Object dynamicMethod(int method, SubscriberOwner argument) {
        switch (MethodIds.ordinal(method)) {
            case 3:
                return new TelemetryMessage();
            case 4:
                return new TelemetryMessageBuilder(DEFAULT_INSTANCE);
            // Generated protobuf-lite messages also answer the other method ids (message info,
            // default instance, parser, memoized initialisation); this stub throws
            // UnsupportedOperationException for them.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
