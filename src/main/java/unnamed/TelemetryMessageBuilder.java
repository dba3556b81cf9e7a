/*
 * Edits the TelemetryMessage held in the base class's instance field, one value per call. Every
 * method has the same shape: ensureMutable first, then a cast of instance and a forward of the
 * argument to the message setter of the same name. The builder keeps no state of its own, so the
 * order of setter calls matters only where the message itself cares.
 */
package unnamed;

import android.os.Build;

import java.util.AbstractCollection;

public final class TelemetryMessageBuilder extends BaseSubscriber {
    public final void setLimit(int n) {
        // Each setter runs ensureMutable before it touches instance; a new setter needs the same
        // first step.
        ensureMutable();
        // The cast requires instance to be a TelemetryMessage; any other type throws
        // ClassCastException here.
        TelemetryMessage telemetrySubscriber = (TelemetryMessage) instance;
        telemetrySubscriber.setLimit(n);
    }

    public final void flush() {
        ensureMutable();
        ((TelemetryMessage) instance).flush();
    }

    public final void setLevel(int n) {
        ensureMutable();
        ((TelemetryMessage) instance).setLevel(n);
    }

    public final void setMode(int n) {
        ensureMutable();
        ((TelemetryMessage) instance).setMode(n);
    }

    public final void setEnabled(boolean flag) {
        ensureMutable();
        ((TelemetryMessage) instance).setEnabled(flag);
    }

    public final void setStartTime(long j) {
        ensureMutable();
        ((TelemetryMessage) instance).setStartTime(j);
    }

    public final void setEndTime(long j) {
        ensureMutable();
        ((TelemetryMessage) instance).setEndTime(j);
    }

    public final void setHost(String host) {
        ensureMutable();
        ((TelemetryMessage) instance).setHost(host);
    }

    public final void setToken(String token) {
        ensureMutable();
        ((TelemetryMessage) instance).setToken(token);
    }

    /**
     * Takes no argument: it reads the device's Android release string at call time and stores
     * that.
     */
    public final void sendReleaseVersion() {
        String release = Build.VERSION.RELEASE;
        ensureMutable();
        ((TelemetryMessage) instance).setReleaseVersion(release);
    }

    public final void setRetryCount(int retryCount) {
        ensureMutable();
        ((TelemetryMessage) instance).setRetryCount(retryCount);
    }

    public final void setEntries(AbstractCollection entries) {
        ensureMutable();
        ((TelemetryMessage) instance).setEntries(entries);
    }

    public final void setTimeout(int timeout) {
        ensureMutable();
        ((TelemetryMessage) instance).setTimeout(timeout);
    }

    public final void setInterval(long interval) {
        ensureMutable();
        ((TelemetryMessage) instance).setInterval(interval);
    }

    public final void setName(String value) {
        ensureMutable();
        ((TelemetryMessage) instance).setName(value);
    }

    public final void setPath(String path) {
        ensureMutable();
        ((TelemetryMessage) instance).setPath(path);
    }

    public final void setRegion(String region) {
        ensureMutable();
        ((TelemetryMessage) instance).setRegion(region);
    }

    public final void setLocale(String locale) {
        ensureMutable();
        ((TelemetryMessage) instance).setLocale(locale);
    }

    public final void setAgent(String agent) {
        ensureMutable();
        ((TelemetryMessage) instance).setAgent(agent);
    }

    public final void setKey(String key) {
        ensureMutable();
        ((TelemetryMessage) instance).setKey(key);
    }

    public final void setSecret(String secret) {
        ensureMutable();
        ((TelemetryMessage) instance).setSecret(secret);
    }

    public final void setUser(String user) {
        ensureMutable();
        ((TelemetryMessage) instance).setUser(user);
    }

    public final void setPort(int port) {
        ensureMutable();
        ((TelemetryMessage) instance).setPort(port);
    }

    public final void setConfig(ConfigOption option) {
        ensureMutable();
        ((TelemetryMessage) instance).setConfig(option);
    }

    public final void setLabel(String label) {
        ensureMutable();
        ((TelemetryMessage) instance).setLabel(label);
    }

    /**
     * The owner goes straight to BaseSubscriber, which holds the instance this builder edits.
     */
    public TelemetryMessageBuilder(SubscriberOwner bus) {
        super(bus);
    }
}
