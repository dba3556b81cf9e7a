// Stand-ins for the ad SDK pieces DispatchTask's kinds call: click handling (pinger, buffer,
// web view), pings and paid events of an ad session, the future callback and timeout, the JSON
// request writer; and SlotLayout, of a library not known. No ad service or network stands behind
// them: a ping fails and opening a URL has nothing to open it with.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future's callback: run gets the value, onFailure the error. */
interface ResultCallback {
    void run(Object value);

    void onFailure(Throwable error);
}

interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}

final class JsonUtil {
    private JsonUtil() {
    }

    /** Writes the headers as a "headers" array of name and value objects; none when null. */
    static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            writer.beginObject();
            writer.name("name").value(String.valueOf(header.getKey()));
            writer.name("value").value(String.valueOf(header.getValue()));
            writer.endObject();
        }
        writer.endArray();
    }
}

/** Guava's Optional under the ad SDK's name: ABSENT, or a value. */
final class SourceValue {
    static final SourceValue ABSENT = new SourceValue(null);

    final Object value;

    private SourceValue(Object value) {
        this.value = value;
    }

    static SourceValue of(Object value) {
        Checks.checkNotNull(value);
        return new SourceValue(value);
    }
}

interface LinkSource {}

interface LinkOpener {}

final class SlotLayout {
    final int count;

    SlotLayout(int count) {
        this.count = count;
    }
}

// Sessions, pings and paid events

interface PingListener {
    void onPing(Bundle event);
}

final class AdSessionConfig {
    final String paidEventJson;

    AdSessionConfig(String paidEventJson) {
        this.paidEventJson = paidEventJson;
    }
}

final class AdSession {
    final PingListener pingListener;
    final AdSessionConfig adConfig;

    AdSession(PingListener pingListener, AdSessionConfig adConfig) {
        this.pingListener = pingListener;
        this.adConfig = adConfig;
    }

    void openUrl(String url, DataHolder trackingData, Object referrer, Object listener) {
        // Always throws here, so nothing is opened.
        throw NoAdSdk.error(this);
    }
}

enum PingResult {
    SUCCESS,
    FAILED
}

/** One ping of a URL and whether it succeeded. */
final class PingRecord {
    final String url;
    private boolean success;

    PingRecord(String url) {
        this.url = url;
    }

    void setSuccess(boolean success) {
        this.success = success;
    }

    Bundle toEvent() {
        Bundle event = new Bundle();
        event.putString("url", url);
        event.putBoolean("success", success);
        return event;
    }
}

/** Ping records kept until flush hands them to the listener. */
final class PingBatch {
    private final PingListener listener;
    private final ArrayList records = new ArrayList();

    PingBatch(PingListener listener) {
        this.listener = listener;
    }

    synchronized void add(PingRecord record) {
        records.add(record);
    }

    void flush() {
        ArrayList ready;
        synchronized (this) {
            ready = new ArrayList(records);
            records.clear();
        }
        for (Object record : ready) {
            listener.onPing(((PingRecord) record).toEvent());
        }
    }
}

/** An ad's value: type and precision codes, the value in micros of the currency. */
final class AdValueInfo {
    final int type;
    final int precision;
    final long value;
    final String currency;

    AdValueInfo(int type, int precision, long value, String currency) {
        this.type = type;
        this.precision = precision;
        this.value = value;
        this.currency = currency;
    }
}

interface PaidEventListener {
    void onPaidEvent(AdValueInfo value);
}

final class AdUnitSettings {
    final Object format;

    AdUnitSettings(Object format) {
        this.format = format;
    }
}

final class AdUnitConfig {
    final AdUnitSettings settings;

    AdUnitConfig(AdUnitSettings settings) {
        this.settings = settings;
    }
}

final class AdViewState {
    boolean hasPaidEventListener;
}

/** A loaded ad's paid events: its ad unit, its view, and the listeners the events go to. */
final class PaidEventSource extends ListenerHub {
    final AdUnitConfig config;
    final AdViewState adView;

    PaidEventSource(Set listeners, AdUnitConfig config, AdViewState adView) {
        super(listeners);
        this.config = config;
        this.adView = adView;
    }
}

final class FormatUtil {
    private FormatUtil() {
    }

    /** The format's type code; 1 stands for a format this stand-in's AdFormat does not have. */
    static int getFormatType(AdFormat format) {
        return format.ordinal() + 2;
    }
}

// Clicks

interface AdWebView {
    AdResponseInfo getAdResponseInfo();

    CommonConfiguration getCommonConfiguration();

    Context getContext();
}

final class AdResponseInfo {
    boolean useBufferedClicks;
    boolean isInstantClick;
    DataHolder trackingData;
    Object clickTarget;
}

final class CommonConfiguration {
    final String placementId;

    CommonConfiguration(String placementId) {
        this.placementId = placementId;
    }
}

final class ClickEvent {
    final long timeMillis;
    final String placementId;
    final String url;
    final int clickType;

    ClickEvent(long timeMillis, String placementId, String url, int clickType) {
        this.timeMillis = timeMillis;
        this.placementId = placementId;
        this.url = url;
        this.clickType = clickType;
    }
}

/** Clicks kept for later, added by tasks posted to the buffer's executor. */
final class ClickBuffer {
    final ArrayList events = new ArrayList();
    private final Executor executor;

    ClickBuffer(Executor executor) {
        this.executor = executor;
    }

    void post(BufferTask task) {
        executor.execute(task);
    }
}

/** A buffer's task by kind; kind 10 adds a click event. */
final class BufferTask implements Runnable {
    final ClickBuffer buffer;
    final int kind;
    final Object arg;

    BufferTask(ClickBuffer buffer, int kind, Object arg) {
        this.buffer = buffer;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 10) {
            // Every kind but 10 throws here; kind 10 only appends its argument to the buffer's
            // events.
            throw NoAdSdk.error(this);
        }
        buffer.events.add(arg);
    }
}

final class PingerConfig {
    final String userAgent;

    PingerConfig(String userAgent) {
        this.userAgent = userAgent;
    }
}

/** Pings http(s) click URLs; with no network here, each ping fails. */
final class ClickPinger {
    final PingerConfig config;
    final ScheduledExecutorService scheduler;
    final Executor executor;

    ClickPinger(PingerConfig config, ScheduledExecutorService scheduler, Executor executor) {
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    static boolean isSupported(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    ListenableTask ping(String url, String userAgent, Random random) {
        ResultFuture result = new ResultFuture();
        // Never reaches the network: the returned future always fails at once, so a
        // ClickPingCallback for it always takes its onFailure path.
        result.setException(NoAdSdk.error(this));
        return result;
    }
}

/** After a click ping: a failed ping opens the URL through the session instead. */
final class ClickPingCallback implements ResultCallback {
    private final ClickPinger pinger;
    private final AdSession session;
    private final String url;
    private final DataHolder trackingData;

    ClickPingCallback(ClickPinger pinger, AdSession session, String url, DataHolder trackingData) {
        this.pinger = pinger;
        this.session = session;
        this.url = url;
        this.trackingData = trackingData;
    }

    @Override
    public void run(Object value) {
    }

    @Override
    public void onFailure(Throwable error) {
        // Reaches AdSession.openUrl, which throws here.
        session.openUrl(url, trackingData, null, null);
    }
}

final class FutureUtils {
    private FutureUtils() {
    }

    /** The task's outcome, or a TimeoutException when the task is not done in time. */
    static ListenableTask withTimeout(ListenableTask task, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        ResultFuture result = new ResultFuture();
        ScheduledFuture timer = scheduler.schedule(
                () -> result.setException(new TimeoutException("Timed out after " + timeout + " " + unit)), timeout, unit);
        task.addListener(() -> {
            timer.cancel(false);
            ResultFuture done = (ResultFuture) task;
            if (done.error != null) {
                result.setException(done.error);
            } else {
                result.set(done.value);
            }
        }, Runnable::run);
        return result;
    }
}

// Shared services

final class AdUtil {
    void logException(String where, Throwable error) {
        AdLog.error(where, error);
    }

    boolean isScreenLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }
}

final class AdServices {
    static final AdServices INSTANCE = new AdServices();
    final AdUtil util = new AdUtil();
}

final class Singletons {
    static final Singletons INSTANCE = new Singletons();
    final Random random = new Random();
}
