/*
 * Coordinates one-time ads startup and tracks a status entry per adapter. The constructor records
 * a start time and seeds a not-ready entry for the MobileAds core. initialize either runs the real
 * startup once, or, when startup is switched off, marks the core ready and completes initFuture
 * with false. Real startup loads adapters, starts the gateway, and hooks a ready task onto
 * initFuture. It then schedules a timeout task on the scheduler and listens on the settings result
 * from getInitFuture. The ready task and the settings listener run on lightExecutor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {
    public final Executor executor;
    public final Executor lightExecutor;
    public final long startTime;
    public final WeakReference contextRef;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final InitGateway gateway;
    public final EventReporter reporter;
    public final AdSettings settings;
    public final AdapterLoader adapterLoader;
    public final VersionInfo versionInfo;
    public final ResultFuture initFuture;
    /**
     * Keyed by adapter name. putAdapterStatus overwrites an existing entry with the same name, so
     * each name holds at most one status.
     */
    public final ConcurrentHashMap adapterStatuses;
    public boolean initialized;
    public boolean adapterStatusReady;
    public boolean initStarted;
    public boolean enabled;

    public MobileAdsInitializer(Executor executor, Context context, WeakReference weakReference, SerialExecutor serialExecutor, AdSettings adSettings, ScheduledExecutorService scheduledExecutorService, AdapterLoader adapterLoader, VersionInfo versionInfo, InitGateway initGateway, EventReporter eventReporter) {
        this.initialized = false;
        this.adapterStatusReady = false;
        this.initStarted = false;
        this.initFuture = new ResultFuture();
        this.adapterStatuses = new ConcurrentHashMap();
        this.enabled = true;
        this.settings = adSettings;
        this.context = context;
        this.contextRef = weakReference;
        this.lightExecutor = serialExecutor;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.adapterLoader = adapterLoader;
        this.versionInfo = versionInfo;
        this.gateway = initGateway;
        this.reporter = eventReporter;
        AdsServices.INSTANCE.clock.getClass();
        // Elapsed realtime counts from boot and is not shifted by wall-clock changes.
        this.startTime = SystemClock.elapsedRealtime();
        putAdapterStatus("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    public final void putAdapterStatus(String str, int i, String str2, boolean z) {
        AdapterStatus adapterStatus = new AdapterStatus(str, i, str2, z);
        this.adapterStatuses.put(str, adapterStatus);
    }

    public final ArrayList getAdapterStatuses() {
        // Returns fresh AdapterStatus copies, so callers never hold the stored entries. Iterating
        // the ConcurrentHashMap keys tolerates concurrent puts.
        ArrayList arrayList = new ArrayList();
        ConcurrentHashMap concurrentHashMap = this.adapterStatuses;
        for (Object key : concurrentHashMap.keySet()) {
            String str = (String) key;
            AdapterStatus adapterStatus = (AdapterStatus) concurrentHashMap.get(str);
            arrayList.add(new AdapterStatus(str, adapterStatus.latency, adapterStatus.description, adapterStatus.ready));
        }
        return arrayList;
    }

    public final synchronized PendingResult getInitFuture() {
        AdsServices services = AdsServices.INSTANCE;
        // A non-empty cached settings value gives an already completed future. Otherwise the
        // returned future stays pending until the kind-14 task queued on the settings cache fills
        // it.
        String str = services.settingsStore.getSettings().current().value;
        if (!TextUtils.isEmpty(str)) {
            return ResultFutures.completed(str);
        }
        ResultFuture resultFuture = new ResultFuture();
        SettingsCache settingsCache = services.settingsStore.getSettings();
        BoundTask boundTask = new BoundTask(this, 14, resultFuture);
        settingsCache.pendingTasks.add(boundTask);
        return resultFuture;
    }

    public final void initialize() {
        // Real startup needs all three conditions: the disabled switch off, a version code at
        // least the configured minimum, and enabled true. For example, version code 10 against a
        // minimum of 12 falls through to the fallback below.
        if (!((Boolean) InitSwitches.disabled.get()) && this.versionInfo.versionCode >= ((Integer) FlagStore.INSTANCE.values.get(AdFlags.minInitVersion)).intValue() && this.enabled) {
            // Double-checked: the unlocked test skips the lock once startup is done, and the
            // locked test stops two racing callers from both loading adapters and starting the
            // gateway.
            if (!initialized) {
                synchronized (this) {
                    if (!this.initialized) {
                        this.adapterLoader.load();
                        this.gateway.start();
                        InitTask readyTask = new InitTask(this, 0);
                        this.initFuture.callbacks.add(readyTask, this.lightExecutor);
                        // Set inside the lock, before settings are requested and the timeout is
                        // scheduled, so any later call skips this block.
                        this.initialized = true;
                        PendingResult initResult = getInitFuture();
                        ScheduledExecutorService scheduledExecutorService = this.scheduler;
                        InitTask timeoutTask = new InitTask(this, 1);
                        // The timeout delay comes from the flag store and is read as seconds.
                        scheduledExecutorService.schedule(timeoutTask, ((Long) FlagStore.INSTANCE.values.get(AdFlags.initTimeoutSeconds)).longValue(), TimeUnit.SECONDS);
                        ConfigHolder3 configHolder3 = new ConfigHolder3(this);
                        initResult.addListener(new BoundTask(initResult, 0, configHolder3), this.lightExecutor);
                    }
                }
                return;
            }
            return;
        }
        // The fallback runs at most once. It marks the core ready, resolves initFuture with false
        // and sets both flags, so later calls change nothing.
        if (!this.initialized) {
            putAdapterStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
            this.initFuture.set(Boolean.FALSE);
            this.initialized = true;
            this.adapterStatusReady = true;
        }
    }
}
