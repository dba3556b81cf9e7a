// Stand-ins for the ad SDK internals that its bundled files (RtbSignalHandler,
// MobileAdsInitializer, ViewabilityTracker, AdRendererImpl, InitializationCallbackStub,
// RewardItemStub, NamedStringSet, ConfigSnapshot, DualSourceProvider and the binder stubs) call.
// No ad service, adapter or network stands behind them: what needs one has nothing to do it with.
package unnamed;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/** The one thing the SDK would need and does not have here. */
final class NoAdSdk {
    private NoAdSdk() {
    }

    static UnsupportedOperationException error(Object who) {
        return new UnsupportedOperationException(who.getClass().getSimpleName() + ": no ad SDK here");
    }
}

// Binders

/** A binder that hands its calls to handleTransaction. */
abstract class BinderBase extends Binder implements IInterface {
    BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return handleTransaction(code, data, reply);
    }

    abstract boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException;
}

final class ParcelReader {
    private ParcelReader() {
    }

    /** Fails when a call left data unread. */
    static void enforceNoDataAvail(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}

/** The proxy of a listener in another process. */
final class CustomRenderedAdLoadedListenerProxy implements CustomRenderedAdLoadedListener {
    final IBinder remote;
    final String descriptor;
    final int kind;

    CustomRenderedAdLoadedListenerProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

interface CustomRenderedAdLoadedListener extends IInterface {}
interface bg4 {}
interface InitializationCompleteListener { void onInitializationComplete(List statuses); }

interface RewardItem {
    String getType();

    int getAmount();
}

/** The status of one adapter as the ad service reports it. */
final class AdapterStatusParcel implements Parcelable {
    static final Parcelable.Creator<AdapterStatusParcel> CREATOR = new Parcelable.Creator<AdapterStatusParcel>() {
        @Override
        public AdapterStatusParcel createFromParcel(Parcel in) {
            return new AdapterStatusParcel(in.readString(), in.readInt() != 0, in.readInt(), in.readString());
        }

        @Override
        public AdapterStatusParcel[] newArray(int size) {
            return new AdapterStatusParcel[size];
        }
    };

    final String name;
    final boolean ready;
    final int latency;
    final String description;

    AdapterStatusParcel(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(ready ? 1 : 0);
        out.writeInt(latency);
        out.writeString(description);
    }
}

final class AdapterStatus {
    final String name;
    final int latency;
    final String description;
    final boolean ready;

    AdapterStatus(String name, int latency, String description, boolean ready) {
        this.name = name;
        this.latency = latency;
        this.description = description;
        this.ready = ready;
    }
}

/** A wrapped object handed to an adapter. */
final class ObjectHandle {
    final Object object;

    ObjectHandle(Object object) {
        this.object = object;
    }
}

// Parcels

abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

/** Writes numbered fields inside an object header that records the object's length. */
final class ParcelWriter {
    private ParcelWriter() {
    }

    static int beginObjectHeader(Parcel out, int id) {
        out.writeInt(id);
        out.writeInt(0);
        return out.dataPosition();
    }

    static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static void writeString(Parcel out, int field, String value) {
        if (value != null) {
            out.writeInt(field);
            out.writeString(value);
        }
    }

    static void writeStringArray(Parcel out, int field, String[] value) {
        if (value != null) {
            out.writeInt(field);
            out.writeStringArray(value);
        }
    }
}

/** Reads the parcels ParcelWriter writes; kind 15 is NamedStringSet. */
final class IndexedParcelCreator implements Parcelable.Creator {
    final int kind;

    IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 15) {
            throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        String name = null;
        String[] values = null;
        String[] keys = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            if (field == 1) {
                name = in.readString();
            } else if (field == 2) {
                values = in.createStringArray();
            } else {
                keys = in.createStringArray();
            }
        }
        return new NamedStringSet(name, values, keys);
    }

    @Override
    public Object[] newArray(int size) {
        return new NamedStringSet[size];
    }
}

// Futures and executors

interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}

interface ListenableTask extends PendingResult {}

/** A result set once, with the listeners that run when it is. */
final class ResultFuture implements ListenableTask {
    final Callbacks callbacks = new Callbacks();
    private boolean done;
    Object value;
    Throwable error;

    void set(Object value) {
        complete(value, null);
    }

    void setException(Throwable error) {
        complete(null, error);
    }

    private void complete(Object value, Throwable error) {
        synchronized (callbacks) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.error = error;
        }
        callbacks.runAll();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        callbacks.add(listener, executor);
    }

    final class Callbacks {
        private final ArrayList pending = new ArrayList();

        void add(Runnable listener, Executor executor) {
            synchronized (this) {
                if (!done) {
                    pending.add(new Object[] {listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        void runAll() {
            ArrayList ready;
            synchronized (this) {
                ready = new ArrayList(pending);
                pending.clear();
            }
            for (Object entry : ready) {
                Object[] pair = (Object[]) entry;
                ((Executor) pair[1]).execute((Runnable) pair[0]);
            }
        }
    }
}

final class ResultFutures {
    private ResultFutures() {
    }

    static PendingResult completed(Object value) {
        ResultFuture future = new ResultFuture();
        future.set(value);
        return future;
    }
}

interface SerialExecutor extends Executor {}
interface BackgroundExecutor extends Executor {}

/** Runs tasks on an executor and hands back their results as futures. */
final class FutureExecutor {
    private final Executor executor;

    FutureExecutor(Executor executor) {
        this.executor = executor;
    }

    ListenableTask submit(Callable task) {
        ResultFuture future = new ResultFuture();
        executor.execute(() -> {
            try {
                future.set(task.call());
            } catch (Exception e) {
                future.setException(e);
            }
        });
        return future;
    }
}

final class FutureExecutors {
    static final FutureExecutor background = new FutureExecutor(ThreadPools.background);

    private FutureExecutors() {
    }
}

/** A task of an ad request that this host cannot run. */
final class BoundTask implements Runnable {
    final Object target;
    final int kind;
    final Object argument;

    BoundTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Always throws UnsupportedOperationException, so a request step scheduled through this
        // task fails on whatever executor runs it instead of doing the work the SDK's own task
        // does.
        throw NoAdSdk.error(this);
    }
}

final class md5 implements Callable {
    final l64 loader;
    final Context context;
    final int kind;

    md5(l64 loader, Context context, int kind) {
        this.loader = loader;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Always throws; when run through FutureExecutor.submit, the UnsupportedOperationException
        // is stored in the returned future as its error instead of a result.
        throw NoAdSdk.error(this);
    }
}

// Services, settings and flags

/** The SDK's clock; its readings are taken inline by the callers. */
final class AdClock {
}

/** The settings fetched from the ad server, and the tasks waiting for them. */
final class SettingsCache {
    final ArrayList pendingTasks = new ArrayList();
    /**
     * Created once and never replaced, so callers always read this same fixed entry and never see
     * settings fetched from a server.
     */
    private final Entry current = new Entry("");

    Entry current() {
        return current;
    }

    static final class Entry {
        final String value;

        Entry(String value) {
            this.value = value;
        }
    }
}

final class SettingsStore {
    private final SettingsCache settings = new SettingsCache();

    SettingsCache getSettings() {
        return settings;
    }
}

final class FlagStore {
    static final FlagStore INSTANCE = new FlagStore();
    final FlagValues values = SdkConfig.instance.flags;
}

final class FlagRegistry {
    static final FlagRegistry INSTANCE = new FlagRegistry();
    final FlagValues reader = SdkConfig.instance.flags;
}

final class ConfigFlag extends Flag {
    ConfigFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}

final class BooleanFlag extends Flag {
    private BooleanFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }

    static BooleanFlag create(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }
}

final class AdFlags {
    static final Flag minInitVersion = new Flag("minInitVersion", 0);
    static final Flag initTimeoutSeconds = new Flag("initTimeoutSeconds", 30L);
}

final class Flags {
    static final Flag nativeOptionsVersion = new Flag("nativeOptionsVersion", 0);
    static final Flag ASYNC_CLICK_PING = new Flag("ASYNC_CLICK_PING", Boolean.FALSE);
    static final Flag CLICK_PING_TIMEOUT_MS = new Flag("CLICK_PING_TIMEOUT_MS", 10000);
    static final Flag BUFFER_INSTANT_CLICKS = new Flag("BUFFER_INSTANT_CLICKS", Boolean.FALSE);
}

final class ConfigFlags {
    static final ConfigFlag CUSTOM_INTERVAL_ENABLED = new ConfigFlag("CUSTOM_INTERVAL_ENABLED", Boolean.FALSE);
    static final ConfigFlag CUSTOM_INTERVAL_MS = new ConfigFlag("CUSTOM_INTERVAL_MS", ExposureTracker.DEFAULT_INTERVAL);
    static final ConfigFlag EXPECTED_VALUE = new ConfigFlag("r3", -1);
    static final ConfigFlag MAX_AGE_MS = new ConfigFlag("t3", 0);
}

final class VersionInfo {
    final int versionCode;

    VersionInfo(int versionCode) {
        this.versionCode = versionCode;
    }
}

interface InitGateway { void start(); }
interface AdapterLoader { void load(); }
interface EventReporter {}
interface AdSettings {}
interface l64 {}
interface xk5 {}
interface br4 {}

/** The ad configuration of a request, with the information it was made from. */
final class AdConfiguration {
    final kw6 d;

    AdConfiguration(kw6 d) {
        this.d = d;
    }
}

final class kw6 {
    final Object value;

    kw6(Object value) {
        this.value = value;
    }
}

final class qj5 {
    final xk5 source;
    final AdConfiguration config;
    final Context context;
    final br4 extra;

    qj5(xk5 source, AdConfiguration config, Context context, br4 extra) {
        this.source = source;
        this.config = config;
        this.context = context;
        this.extra = extra;
    }
}

/** The values a request builder collects, read by ConfigSnapshot. */
final class ConfigSnapshotBuilder {
    final HashSet flags = new HashSet();
    final Bundle metadata = new Bundle();
    final HashMap c = new HashMap();
    final HashSet tags = new HashSet();
    final Bundle extras = new Bundle();
    final HashSet keywords = new HashSet();
    String sessionId;
    final ArrayList entries = new ArrayList();
    String label;
    String subtitle;
    int priority;
    boolean enabled;
    int maxCount;
}

// Listeners and events

interface ListenerHost {
    void addListener(Object listener, Executor executor);
}

/** Listeners, each with the executor its events run on, and the events handed to them. */
class ListenerHub implements ListenerHost {
    private final LinkedHashMap listeners = new LinkedHashMap();

    ListenerHub(Set listeners) {
        for (Object listener : listeners) {
            addListener(listener, Runnable::run);
        }
    }

    @Override
    public synchronized void addListener(Object listener, Executor executor) {
        listeners.put(listener, executor);
    }

    synchronized void dispatch(ListenerEvent event) {
        for (Object entry : listeners.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object listener = e.getKey();
            ((Executor) e.getValue()).execute(() -> event.deliver(listener));
        }
    }
}

final class AdEventEmitter extends ListenerHub {
    AdEventEmitter(Set listeners) {
        super(listeners);
    }
}

/** One event for a listener; kind 11 is a paid event, kind 13 a viewability event. */
final class ListenerEvent {
    final int kind;
    final Object event;

    ListenerEvent(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    void deliver(Object listener) {
        if (kind == 11) {
            ((PaidEventListener) listener).onPaidEvent((AdValueInfo) event);
            return;
        }
        if (kind != 13) {
            // Only paid (11) and viewability (13) events are delivered; any other kind throws
            // UnsupportedOperationException on the listener's executor, where the SDK would
            // deliver that event.
            throw NoAdSdk.error(this);
        }
        ((ViewabilityListener) listener).onViewabilityEvent((ViewabilityEvent) event);
    }
}

interface ViewabilityListener {
    void onViewabilityEvent(ViewabilityEvent event);
}

final class ViewabilityEvent {
    final boolean visible;

    ViewabilityEvent(boolean visible) {
        this.visible = visible;
    }
}

final class TrackerConfig {
    final boolean useCustomInterval;

    TrackerConfig(boolean useCustomInterval) {
        this.useCustomInterval = useCustomInterval;
    }
}

final class IntervalHolder {
    final Object lock = new Object();
    long value = ExposureTracker.DEFAULT_INTERVAL;
}

/** Watches whether a view is shown and tells its listeners, checking at its interval. */
final class ExposureTracker {
    static final long DEFAULT_INTERVAL = 1000L;
    final Context context;
    final View view;
    final ArrayList listeners = new ArrayList();
    final IntervalHolder interval = new IntervalHolder();

    ExposureTracker(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    void update(int reason) {
        ViewabilityEvent event = new ViewabilityEvent(view.isShown());
        for (Object listener : listeners) {
            ((ViewabilityListener) listener).onViewabilityEvent(event);
        }
    }
}

interface AdEventListener {
    void dispatch(AdEventType type);
}

enum AdEventType { renderReady }

/** The listeners of a rendered ad. */
abstract class ListenerBundle {
    final Object[] listeners;

    ListenerBundle(Object... listeners) {
        this.listeners = listeners;
    }

    abstract void onRenderReady();
}

class AdListenerBundle {
    final Object[] listeners;

    AdListenerBundle(Object... listeners) {
        this.listeners = listeners;
    }
}

final class NativeAdListenerBundle extends AdListenerBundle {
    NativeAdListenerBundle(Object... listeners) {
        super(listeners);
    }
}

interface NonFlatAdRenderer {}
interface TextAdRenderer {}
interface ImageAdRenderer {}
interface HtmlAdRenderer {}
interface JsRenderer {}
interface BaseRenderer {}
interface AdViewManager {}
interface VideoAdRenderer {}
interface AdLoadRenderer {}
interface CreativeAdRenderer {}
interface AdRenderer {}
interface InternalNativeAd {}
interface AdOptionsSource {}
interface AdapterRegistry {}
interface UnifiedAdMapper {}
interface Environment {}
interface AppConfig {}

/** The interface both component graphs implement. */
interface AdComponent {
    AdRenderer adRenderer();

    Environment environment();

    AppConfig appConfig();
}

// Adapters and requests

interface RtbAdapterLoader {
    void sendSignal(ResultPair resultPair, ServerAdConfig request, AdapterEntry entry) throws AdapterRequestException;

    Object loadAd(ResultPair resultPair, ServerAdConfig request, AdapterEntry entry) throws AdLoadException;
}

final class AdapterRequestException extends Exception {
    AdapterRequestException(Throwable cause) {
        super(cause);
    }
}

final class AdLoadException extends Exception {
    final int errorCode;
    final int source;

    AdLoadException(String message, int errorCode, int source) {
        super(message);
        this.errorCode = errorCode;
        this.source = source;
    }
}

/** An ad request and the server's response to it. */
final class ResultPair {
    final Request requestInfo;

    ResultPair(Request requestInfo) {
        this.requestInfo = requestInfo;
    }
}

final class Request {
    final Object adRequestConfig;

    Request(Object adRequestConfig) {
        this.adRequestConfig = adRequestConfig;
    }
}

final class AdRequestConfig {
    final RequestParcel requestParcel;
    final ArrayList nativeTemplates;
    final Object nativeAdOptions;

    AdRequestConfig(RequestParcel requestParcel, ArrayList nativeTemplates, Object nativeAdOptions) {
        this.requestParcel = requestParcel;
        this.nativeTemplates = nativeTemplates;
        this.nativeAdOptions = nativeAdOptions;
    }
}

interface RequestParcel {}

/** The server's configuration of one adapter of a response. */
final class ServerAdConfig {
    final String requestId;
    final String bidResponse;
    final JSONObject adapterParams;
    final JSONObject adapterData;

    ServerAdConfig(String requestId, String bidResponse, JSONObject adapterParams, JSONObject adapterData) {
        this.requestId = requestId;
        this.bidResponse = bidResponse;
        this.adapterParams = adapterParams;
        this.adapterData = adapterData;
    }
}

final class StringConverter {
    private StringConverter() {
    }

    static String convert(JSONObject json) {
        return json == null ? null : json.toString();
    }
}

/** One adapter of a response: its name, the adapter and the callback of its load. */
final class AdapterEntry {
    final String adapterName;
    final Object adapter;
    final LoadCallback callback;

    AdapterEntry(String adapterName, Object adapter, LoadCallback callback) {
        this.adapterName = adapterName;
        this.adapter = adapter;
        this.callback = callback;
    }
}

final class RtbAdapterHolder {
    final NativeRtbAdapter adapter;

    RtbAdapterHolder(NativeRtbAdapter adapter) {
        this.adapter = adapter;
    }
}

/** A bidding adapter in the adapter's own process. */
interface NativeRtbAdapter {
    void setRequestId(String requestId) throws RemoteException;

    void loadRtbAd(ObjectHandle context, RequestParcel request, String serverParams, String adapterData, MediationCallback callback) throws RemoteException;

    void loadNativeAd(String bidResponse, String params, RequestParcel request, ObjectHandle context, NativeAdapterListener listener, MediationCallback callback) throws RemoteException;

    void loadNativeAdWithOptions(String bidResponse, String params, RequestParcel request, ObjectHandle context, NativeAdapterListener listener, MediationCallback callback, Object options) throws RemoteException;
}

interface LoadCallback {}
interface MediationCallback extends LoadCallback {}

interface RtbCallback extends LoadCallback {
    void setListeners(AdListenerBundle listeners);
}

final class NativeAdapterListener {
    final RtbSignalHandler handler;
    final AdapterEntry entry;

    NativeAdapterListener(RtbSignalHandler handler, AdapterEntry entry) {
        this.handler = handler;
        this.entry = entry;
    }
}

final class AdapterListener {
    final int kind;
    final RtbAdapterHolder adapter;

    AdapterListener(int kind, RtbAdapterHolder adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }
}

final class AdapterResponseTask extends GeneratedFactory {
    AdapterResponseTask(Object... deps) {
        super(deps);
    }
}

final class AdManagerPublisherAdViewOptions {
    final UnifiedAdMapper mapper;

    private AdManagerPublisherAdViewOptions(UnifiedAdMapper mapper) {
        this.mapper = mapper;
    }

    static AdManagerPublisherAdViewOptions wrap(UnifiedAdMapper mapper) {
        return new AdManagerPublisherAdViewOptions(mapper);
    }

    int getTemplateId() {
        // Always throws UnsupportedOperationException instead of returning a template id, because
        // no SDK stands behind the wrapped mapper to supply one.
        throw NoAdSdk.error(this);
    }
}

final class ErrorLogger {
    private ErrorLogger() {
    }

    static void report(Throwable error) {
        AdLog.error("Ad adapter call failed", error);
    }
}
