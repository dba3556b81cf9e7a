/*
 * Hosts the app's main screen. The constructor registers a saved-state provider and a
 * context-available listener, and sets up a lazy RecentFileRepository view model, a lazy
 * BillingManager and an event flow that carries intents. onCreate enables edge-to-edge before
 * super.onCreate, then connects billing and verifies purchases. Unless the "ads_removed"
 * preference is true, it starts ad SDK initialization. It then emits the launch intent and
 * installs a Compose host. onNewIntent stores and emits each later intent, while onDestroy clears
 * billing callbacks and ends the billing connection.
 */
package com.lanrelix.pdfreader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import unnamed.ActivityContent;
import unnamed.ActivityProvider;
import unnamed.AdFormat;
import unnamed.AdFormatLoader;
import unnamed.AdLog;
import unnamed.AdapterCreator;
import unnamed.AdsFlags;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.ComponentActivity;
import unnamed.ComposeComposable;
import unnamed.ComposeView;
import unnamed.ComposeLayout;
import unnamed.ConnectAction;
import unnamed.ContextAvailableListener;
import unnamed.ControllerProvider;
import unnamed.DeferredInitTask;
import unnamed.EdgeToEdgeColors;
import unnamed.EdgeToEdgeController;
import unnamed.EventFlow;
import unnamed.InitListener;
import unnamed.InitSwitches;
import unnamed.InitTask;
import unnamed.InitializationCallbackStub;
import unnamed.InsetsListener;
import unnamed.MobileAdsManager;
import unnamed.MobileAdsService;
import unnamed.NightModeDetector;
import unnamed.Reflection;
import unnamed.RecentFileRepository;
import unnamed.RendererFactory;
import unnamed.RequestConfig;
import unnamed.SavedStateProvider;
import unnamed.SdkConfig;
import unnamed.Startup;
import unnamed.SystemBarStyle;
import unnamed.ThreadPools;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;
import unnamed.ViewModelLazy;
import unnamed.WindowInsetsControllerApi35;
import unnamed.WindowInsetsControllerCompat;

public final class MainActivity extends ComponentActivity {
    public final ViewModelLazy viewModelDelegate;
    public final Lazy controllerDelegate;
    public final EventFlow intentChannel;

    public MainActivity() {
        super();
        // Registered in the constructor, so the provider exists under "androidx:appcompat" before
        // any onCreate runs.
        savedStateController.registry.registerProvider("androidx:appcompat", new SavedStateProvider(this));
        addOnContextAvailableListener(new ContextAvailableListener(this));
        // The view model is only built on the first getViewModel call; the three providers differ
        // only by their index argument.
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(RecentFileRepository.class),
                new ActivityProvider(this, 1),
                new ActivityProvider(this, 0),
                new ActivityProvider(this, 2));
        // kotlin's lazy defaults to synchronized mode, so the BillingManager is built once, on the
        // first getController call from onCreate or onDestroy.
        controllerDelegate = LazyKt.lazy(new ControllerProvider(this, 0));
        // Receives the launch intent in onCreate and every later intent in onNewIntent through
        // tryEmit.
        intentChannel = RendererFactory.create(1, 1, null, 4);
    }

    /**
     * Unlike SearchEditText.showSoftInput, the listener wraps the decor view, and only the
     * platform controller's show is called, with the type mask 519.
     */
    public static final void showSystemBars(MainActivity activity) {
        final Window window = activity.getWindow();
        final View decorView = activity.getWindow().getDecorView();
        final InsetsListener keyboardController = new InsetsListener(decorView);
        final WindowInsetsControllerCompat insetsController;
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new WindowInsetsControllerApi35(window, keyboardController);
        } else {
            insetsController = new WindowInsetsControllerCompat(window, keyboardController);
        }

        ((WindowInsetsController) insetsController.platformController).show(519);
    }

    /**
     * The first call creates the view model through viewModelDelegate; later calls return the same
     * value.
     */
    public final RecentFileRepository getViewModel() {
        return (RecentFileRepository) viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Also called from PDFReaderApplication.onCreate, but only there is it limited to the main
        // process.
        Startup.init(this);
        final NightModeDetector detector = NightModeDetector.DEFAULT;
        final SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detector);
        // The status bar style uses colors 0 and 0, while the navigation bar uses the scrim
        // colors; both share one detector.
        final SystemBarStyle navigationBarStyle =
                new SystemBarStyle(EdgeToEdgeColors.SCRIM_LIGHT, EdgeToEdgeColors.SCRIM_DARK, detector);
        final View decorView = getWindow().getDecorView();
        // Both flags come from the same detector call on the same resources.
        boolean statusDark = ((Boolean) detector.detect(decorView.getResources())).booleanValue();
        boolean navigationDark = ((Boolean) detector.detect(decorView.getResources())).booleanValue();
        final EdgeToEdgeController edgeToEdge = new EdgeToEdgeController();
        final Window window = getWindow();
        // Runs before super.onCreate, so the window is set up before the base activity creation
        // steps.
        edgeToEdge.enable(statusBarStyle, navigationBarStyle, window, decorView, statusDark, navigationDark);
        super.onCreate(savedInstanceState);
        final BillingManager controller = getController();
        final BillingClient billingClient = controller.billingClient;
        // The cached connected field is checked first; checkConnected is only called when it is
        // false.
        boolean connected = billingClient.connected ? true : billingClient.checkConnected();
        if (connected) {
            controller.queryAndVerifyPurchases(null);
        } else {
            // When not yet connected, the purchase check is deferred into ConnectAction, run
            // through whenConnected.
            billingClient.whenConnected(new ConnectAction(controller));
        }

        // Mode 0 is MODE_PRIVATE; a missing key reads as false, so ads initialize until a purchase
        // sets the flag.
        final boolean adsRemoved = this.getApplicationContext().getSharedPreferences("purchase_prefs", 0).getBoolean("ads_removed", false);
        if (!adsRemoved) {
            RequestConfig configuration = new RequestConfig("G", new ArrayList());
            MobileAdsManager settings = MobileAdsManager.getInstance();
            // The configuration swap is done under settingsLock; previous.getClass() throws
            // NullPointerException if a service exists but no prior configuration was set.
            synchronized (settings.settingsLock) {
                RequestConfig previous = settings.requestConfiguration;
                settings.requestConfiguration = configuration;
                if (settings.service != null) {
                    // null check on the replaced configuration
                    previous.getClass();
                }
            }

            InitListener listener = new InitListener();
            MobileAdsManager manager = MobileAdsManager.getInstance();
            boolean startInitialization = false;
            // Three cases under initLock. If already initializing, this listener only joins the
            // queue. If already initialized, the status is only read. Otherwise this call marks
            // initializing, queues its listener and sets startInitialization, so the setup below
            // runs once, outside initLock.
            synchronized (manager.initLock) {
                if (manager.initializing) {
                    manager.initListeners.add(listener);
                } else if (manager.initialized) {
                    manager.getInitializationStatus();
                } else {
                    manager.initializing = true;
                    manager.initListeners.add(listener);
                    startInitialization = true;
                }
            }

            if (startInitialization) {
                synchronized (manager.settingsLock) {
                    try {
                        // A RemoteException here is logged, and flag loading, initialization and
                        // loader creation still run.
                        manager.ensureService(this);
                        MobileAdsService service = manager.service;
                        // With no service, the initialization callback and adapter creator are
                        // never installed.
                        if (service != null) {
                            service.setInitializationCallback(new InitializationCallbackStub(1, manager));
                            manager.service.setAdapterCreator(new AdapterCreator());
                        }
                        manager.requestConfiguration.getClass();
                        manager.requestConfiguration.getClass();
                    } catch (RemoteException e) {
                        AdLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                    AdsFlags.load(this);
                    // The thread is chosen by switches. With background and threadedInit both on,
                    // init runs in the background pool. With deferred on, it goes to the worker
                    // pool if threadedInit is on, else the calling thread. Otherwise it runs on
                    // the calling thread. Example: background false, deferred true, threadedInit
                    // false leads to initializeOnCallingThread.
                    if ((Boolean) InitSwitches.background.get()
                            && (Boolean) SdkConfig.instance.flags.get(AdsFlags.threadedInit)) {
                        AdLog.info("Initializing on bg thread");
                        ThreadPools.background.execute(new InitTask(14, manager));
                    } else if ((Boolean) InitSwitches.deferred.get()) {
                        if ((Boolean) SdkConfig.instance.flags.get(AdsFlags.threadedInit)) {
                            ThreadPools.worker.execute(new DeferredInitTask(7, manager));
                        } else {
                            AdLog.info("Initializing on calling thread");
                            manager.initializeOnCallingThread();
                        }
                    } else {
                        AdLog.info("Initializing on calling thread");
                        manager.initializeOnCallingThread();
                    }
                    // Runs under settingsLock whichever thread was picked for initialization, so
                    // all three loaders exist once this block exits.
                    manager.interstitialLoader = new AdFormatLoader(this, AdFormat.INTERSTITIAL);
                    manager.rewardedLoader = new AdFormatLoader(this, AdFormat.REWARDED);
                    manager.appOpenLoader = new AdFormatLoader(this, AdFormat.APP_OPEN_AD);
                }
            }
        }

        final Intent intent = this.getIntent();
        // tryEmit does not suspend; its result is ignored, so an intent the flow cannot take is
        // dropped.
        if (intent != null) {
            intentChannel.tryEmit(intent);
        }

        ComposeComposable content = new ComposeComposable(-1395372823, new ActivityContent(4, this), true);
        final ViewGroup decor = getWindow().getDecorView().findViewById(android.R.id.content);
        // Reuses a ComposeView that is already the first child of the content frame, so a
        // recreated window keeps one host.
        final ComposeView existingComposeHost = decor.getChildAt(0) instanceof ComposeView ? (ComposeView)decor.getChildAt(0) : null;
        if (existingComposeHost != null) {
            existingComposeHost.setParentCompositionContext(null);
            existingComposeHost.setContent(content);
        } else {
            final ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Each tag is set only when no owner is found on the decor view, so owners set
            // elsewhere are kept; all are set before setContentView attaches the Compose view.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(composeView, ComposeLayout.DEFAULT_PARAMS);
        }
    }

    @Override
    public final void onDestroy() {
        final BillingManager controller = getController();
        // A null token removes every pending callback and message on the billing handler.
        controller.mainHandler.removeCallbacksAndMessages(null);
        final BillingClient billingClient = controller.billingClient;
        // endConnection is only called when the client reports a connection.
        if (billingClient.connected ? true : billingClient.checkConnected()) {
            billingClient.endConnection();
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so later getIntent calls return this intent, not the launch one.
        this.setIntent(intent);
        this.intentChannel.tryEmit(intent);
    }

    /**
     * The first call builds the BillingManager; onDestroy calling this first would build it just
     * to tear it down.
     */
    public final BillingManager getController() {
        return (BillingManager) controllerDelegate.getValue();
    }
}
