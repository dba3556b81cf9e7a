/*
 * Loads RTB ads through mediation adapters in one of two modes, fixed by the constructor used:
 * mode 0 for adapters held in an RtbAdapterHolder, mode 1 for NativeRtbAdapter instances.
 * sendSignal forwards the request's adapter parameters to the adapter, plus its bid response in
 * mode 1, and turns caught adapter failures into AdapterRequestException. loadAd builds the
 * dependency graph for one ad, hands the adapter's RtbCallback a bundle of renderers and listeners
 * taken from that graph, and returns the ad the graph creates. Mode 0 relies on a ready-made
 * AdRequestComponent, while mode 1 wires its providers by hand around the unified mapper kept in
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class RtbSignalHandler implements RtbAdapterLoader {
    /**
     * Set to 0 or 1 by the constructor used. Both sendSignal and loadAd switch on it, and any
     * value other than 0 takes the native path.
     */
    public final int mode;
    public final Context context;
    /**
     * Holds the RequestComponentGraph in both modes. loadAd casts it back to reach the app and
     * parent scopes.
     */
    public final Object payload;
    /**
     * In mode 1 of sendSignal, its versionCode is compared with the nativeOptionsVersion flag.
     */
    public final VersionInfo adPolicy;
    /**
     * Typed Object and not final because its content depends on the mode: the BackgroundExecutor
     * in mode 0, and in mode 1 the UnifiedAdMapper that loadAd reads.
     */
    public Object listener;

    // Mode 0: request component graph and the executor for adapter events
    public RtbSignalHandler(Context context, VersionInfo adPolicy, RequestComponentGraph component, BackgroundExecutor executor) {
        this.mode = 0;
        this.context = context;
        this.adPolicy = adPolicy;
        this.payload = component;
        // In mode 0, loadAd later casts this executor to Executor to run the adapter listener on
        // it.
        this.listener = executor;
    }

    // Mode 1: native component graph
    public RtbSignalHandler(Context context, RequestComponentGraph component, VersionInfo adPolicy) {
        this.mode = 1;
        this.context = context;
        this.payload = component;
        // listener is left null here. Mode 1 of loadAd casts it to UnifiedAdMapper, so it has to
        // be assigned before that call.
        this.adPolicy = adPolicy;
    }

    @Override
    public final void sendSignal(ResultPair resultPair, ServerAdConfig request, AdapterEntry signalMetadata) throws AdapterRequestException {
        switch (mode) {
            case 0: {
                // Mode 0 expects signalMetadata.adapter to be an RtbAdapterHolder and its callback
                // a MediationCallback. A wrong type fails with ClassCastException before the try,
                // so that failure is not wrapped.
                RtbAdapterHolder adapterHolder = (RtbAdapterHolder) signalMetadata.adapter;
                AdRequestConfig requestConfig = (AdRequestConfig) resultPair.requestInfo.adRequestConfig;
                // adapterParams is a JSON object and reaches the adapter as its string form.
                // adapterData is first turned into a string by StringConverter.convert.
                String serverParams = request.adapterParams.toString();
                String adapterData = StringConverter.convert(request.adapterData);
                MediationCallback callback = (MediationCallback) signalMetadata.callback;
                RequestParcel requestParcel = requestConfig.requestParcel;
                try {
                    // The context crosses to the adapter wrapped in an ObjectHandle. Catching
                    // Throwable means any failure of this call, not only a remote one, is logged
                    // and rethrown as AdapterRequestException with the cause kept.
                    adapterHolder.adapter.loadRtbAd(new ObjectHandle(context), requestParcel, serverParams, adapterData, callback);
                } catch (Throwable t) {
                    ErrorLogger.report(t);
                    throw new AdapterRequestException(t);
                }
                return;
            }
            default: {
                // Declared ahead of the try so they stay in scope after it. Because the catch
                // always throws, the compiler treats them as assigned past it.
                LoadCallback callback;
                NativeRtbAdapter adapter;
                int versionCode;
                int minVersionCode;
                JSONObject params;
                // A RemoteException raised while preparing the call, for example while the request
                // id is set on the adapter, is logged and wrapped just like the load failures
                // further down.
                try {
                    Object adapterObject = signalMetadata.adapter;
                    callback = signalMetadata.callback;
                    adapter = (NativeRtbAdapter) adapterObject;
                    String requestId = request.requestId;
                    params = request.adapterParams;
                    adapter.setRequestId(requestId);
                    versionCode = this.adPolicy.versionCode;
                    Flag optionsFlag = Flags.nativeOptionsVersion;
                    // The flag store must hold an Integer for nativeOptionsVersion, since the
                    // value is cast and unboxed into an int for the version check.
                    minVersionCode = (Integer) FlagStore.INSTANCE.values.get(optionsFlag);
                } catch (RemoteException e) {
                    ErrorLogger.report(e);
                    throw new AdapterRequestException(e);
                }
                String bidResponse = request.bidResponse;
                try {
                    // Below the flagged version the adapter is called without native ad options
                    if (versionCode < minVersionCode) {
                        // Each load gets a fresh NativeAdapterListener tied to this handler and
                        // the adapter entry. The request parcel comes from the result pair's
                        // AdRequestConfig.
                        adapter.loadNativeAd(bidResponse, params.toString(), ((AdRequestConfig) resultPair.requestInfo.adRequestConfig).requestParcel, new ObjectHandle(context), new NativeAdapterListener(this, signalMetadata), (MediationCallback) callback);
                        return;
                    }
                    // Example: versionCode 6 against a flag value of 6 is not below it, so the
                    // call below runs and also passes the config's nativeAdOptions. versionCode 5
                    // would have taken the call above.
                    String paramsJson = params.toString();
                    AdRequestConfig requestConfig = (AdRequestConfig) resultPair.requestInfo.adRequestConfig;
                    adapter.loadNativeAdWithOptions(bidResponse, paramsJson, requestConfig.requestParcel, new ObjectHandle(context), new NativeAdapterListener(this, signalMetadata), (MediationCallback) callback, requestConfig.nativeAdOptions);
                    return;
                } catch (RemoteException e) {
                    ErrorLogger.report(e);
                    throw new AdapterRequestException(e);
                }
            }
        }
    }

    @Override
    public final Object loadAd(ResultPair resultPair, ServerAdConfig request, AdapterEntry signalMetadata) throws AdLoadException {
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                String adapterName = signalMetadata.adapterName;
                // Mode 0 builds a generated AdRequestComponent from the graph's app and parent
                // scopes plus two per-request modules. One module binds the result pair, the
                // server config and the adapter name; the other wraps an AdapterResponseTask bound
                // to this handler, the entry and the request.
                RequestModule requestModule = new RequestModule(resultPair, request, adapterName);
                AdapterResponseTask responseTask = new AdapterResponseTask(this, signalMetadata, request, 4);
                CallbackModule callbackModule = new CallbackModule(responseTask, 7, null);
                RequestComponentGraph graph = (RequestComponentGraph) payload;
                AppComponent app = graph.app;
                RequestComponentGraph parent = graph.graph;
                AdRequestComponent component = new AdRequestComponent(app, parent, requestModule, callbackModule);
                // The adapter's listener is registered on the component's event emitter and runs
                // on the executor kept in listener, which in mode 0 is the constructor's
                // BackgroundExecutor. This cast fails if that object is not an Executor.
                ListenerHost eventEmitter = (AdEventEmitter) component.emitterProvider.get();
                RtbAdapterHolder adapterHolder = (RtbAdapterHolder) signalMetadata.adapter;
                eventEmitter.addListener(new AdapterListener(0, adapterHolder), (Executor) this.listener);
                RtbCallback callback = (RtbCallback) signalMetadata.callback;
                // Each renderer is fetched from its provider on the new component. The
                // AdViewManager is the one exception: it comes from the parent graph instead.
                NonFlatAdRenderer nonFlatRenderer = (NonFlatAdRenderer) component.nonFlatRenderers.get();
                TextAdRenderer flatRenderer = (TextAdRenderer) component.textRenderers.get();
                ImageAdRenderer imageRenderer = (ImageAdRenderer) component.imageRenderers.get();
                HtmlAdRenderer htmlRenderer = (HtmlAdRenderer) component.htmlRenderers.get();
                JsRenderer jsRenderer = (JsRenderer) component.jsRenderers.get();
                AdViewManager interceptor = (AdViewManager) parent.adViewManagers.get();
                AdLoadRenderer adFormatRenderer = (AdLoadRenderer) component.adLoadRenderers.get();
                VideoAdRenderer defaultRenderer = (VideoAdRenderer) component.videoRenderers.get();
                AdEventListener eventListener = (AdEventListener) component.eventListeners.get();
                BaseRenderer baseRenderer = (BaseRenderer) component.baseRenderers.get();
                // AdListenerBundle takes the renderers in this order: non-flat, text, image, HTML,
                // JS, then the AdViewManager, then the ad-load, video, event and base renderers.
                // This is not the order they were fetched in.
                callback.setListeners(new AdListenerBundle(nonFlatRenderer, flatRenderer, imageRenderer, htmlRenderer, jsRenderer, interceptor, adFormatRenderer, defaultRenderer, eventListener, baseRenderer));
                // The callback has its listeners before createAd runs, and the created ad becomes
                // loadAd's result.
                return component.createAd();
            }
            default: {
                // nativeTemplates is a raw list, and contains matches entries by equals against a
                // String. An entry therefore has to be the text "6", not the Integer 6, to pass.
                ArrayList templates = ((AdRequestConfig) resultPair.requestInfo.adRequestConfig).nativeTemplates;
                // Template 6 must be present for this path. If it is missing, loading fails with
                // code 2 before any graph is built.
                if (!templates.contains(Integer.toString(6))) {
                    throw new AdLoadException("Unified must be used for RTB.", 2, 0);
                }
                // adOptions wraps the mapper kept in listener, and its template id must also be in
                // the request's list. For example, id 6 with templates ["6"] passes, while id 3
                // with the same list fails with code 1.
                AdManagerPublisherAdViewOptions adOptions = AdManagerPublisherAdViewOptions.wrap((UnifiedAdMapper) this.listener);
                if (!templates.contains(Integer.toString(adOptions.getTemplateId()))) {
                    throw new AdLoadException("No corresponding native ad listener", 1, 0);
                }
                // Builds the native ad component graph by hand and wires its listener sets
                RequestComponentGraph graph = (RequestComponentGraph) payload;
                String adapterName = signalMetadata.adapterName;
                RequestModule requestModule = new RequestModule(resultPair, request, adapterName);
                // optionsModule carries adOptions into the graph. Through optionsValue below, it
                // reaches the video set, the media and video-controller factories, the signal
                // payload provider and NativeAdFactory.
                OptionsModule optionsModule = new OptionsModule(14, adOptions);
                UnifiedAdMapper mapper = (UnifiedAdMapper) this.listener;
                // The mapper is packed into a RequestModule with no result pair or request.
                // mapperAssets, mapperImages and mapperExtras are built over this module and feed
                // AdAssemblyFactory.
                RequestModule mapperModule = new RequestModule(null, null, mapper);
                AppComponent app = graph.app;
                RequestComponentGraph parent = graph.graph;
                // Four RequestModuleProviders are built over the same requestModule and differ
                // only in their selector: 0 here, then 3, 2 and 1 further down. requestProvider is
                // passed to many of the factories below.
                RequestModuleProvider requestProvider = new RequestModuleProvider(0, requestModule);
                ReplacementProvider adContext = parent.adContext;
                AdapterRegistry adapterRegistry = app.adapterRegistry;
                // adContextProvider pairs the parent's ad context with this request. It feeds the
                // signal listener set and, through selector 26, the JS renderer set.
                ReplacementProvider adContextProvider = ReplacementProvider.of(new PairedFactory(adContext, requestProvider, 1));
                ReplacementProvider adContextListener = ReplacementProvider.of(new ListenerPairFactory(adContextProvider, 25));
                int initialSetCount = ProviderSet.baseCount;
                // Each ProviderSet joins a list of single providers with a list of provider sets.
                // Here, the one request-specific signal listener is joined with the parent's two
                // signal sets. Every ArrayList in this method is sized exactly to the entries
                // added to it.
                List signalListenerList = new ArrayList<>(1);
                List signalListenerSets = new ArrayList<>(2);
                signalListenerSets.add(parent.signalListenerSet);
                signalListenerSets.add(parent.signalListenerExtras);
                signalListenerList.add(adContextListener);
                ProviderSet signalSet = new ProviderSet(signalListenerList, signalListenerSets);
                ReplacementProvider signalListeners = ReplacementProvider.of(new ListenerSetFactory(signalSet, 3));
                // timerProvider is shared. The seven ExecutorBoundFactory instances below each
                // bind it to the app's background executor with their own selector (3, 8, 2, 5, 9,
                // 7 and 4), and each goes into a different listener set.
                ReplacementProvider timerProvider = ReplacementProvider.of(AdTimerFactory.instance);
                ReplacementProvider backgroundExecutor = app.backgroundExecutor;
                ReplacementProvider htmlTimerListener = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 3));
                RequestModuleProvider responseProvider = new RequestModuleProvider(3, requestModule);
                RequestModuleProvider configProvider = new RequestModuleProvider(2, requestModule);
                ContextModule contextModule = app.contextModule;
                ReplacementProvider contextInfoProvider = ReplacementProvider.of(new RtbRendererProvider(contextModule, 7));
                ReplacementProvider sdkInfo = ReplacementProvider.of(SdkInfoFactory.instance);
                AndroidVersionProvider androidVersion = app.androidVersion;
                ReplacementProvider eventLogger = app.eventLogger;
                ReplacementProvider uiExecutor = app.uiExecutor;
                // Two RequestInfoFactory providers are chained. deviceInfoProvider combines the
                // context, Android version, context info, SDK info, event logger and UI executor.
                // requestInfoProvider then adds device model, fingerprint, the request and config
                // selectors, and the session on top of it.
                ReplacementProvider deviceInfoProvider = ReplacementProvider.of(new RequestInfoFactory(contextModule, androidVersion, contextInfoProvider, sdkInfo, eventLogger, uiExecutor));
                ReplacementProvider deviceModel = app.deviceModel;
                ReplacementProvider deviceFingerprint = app.deviceFingerprint;
                ReplacementProvider session = parent.session;
                ReplacementProvider requestInfoProvider = ReplacementProvider.of(new RequestInfoFactory(deviceModel, deviceFingerprint, requestProvider, configProvider, deviceInfoProvider, session));
                // These SetHandlers are built from a bare selector with no other input.
                // providerBootstrapper and creativeAdBodyProvider are used only by the asset
                // loader below.
                SetHandler providerBootstrapper = new SetHandler(10);
                SetHandler creativeAdBodyProvider = new SetHandler(8);
                ReplacementProvider defaultTextProvider = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 8));
                ReplacementProvider container = ReplacementProvider.of(ContainerFactory.instance);
                // The tracking set joins one timer binding and a ConfigLoader over the container
                // provider with the parent's tracking set. ListenerFilterFactory then combines
                // that set with the request and response selectors.
                ConfigLoader containerConfig = new ConfigLoader(container, 18);
                List trackingListenerList = new ArrayList<>(2);
                List trackingListenerSets = new ArrayList<>(1);
                trackingListenerSets.add(parent.trackingListenerSet);
                trackingListenerList.add(defaultTextProvider);
                trackingListenerList.add(containerConfig);
                ProviderSet trackingSet = new ProviderSet(trackingListenerList, trackingListenerSets);
                ReplacementProvider trackingProvider = ReplacementProvider.of(new ListenerFilterFactory(trackingSet, requestProvider, responseProvider, 4));
                ReplacementProvider responseValue = ReplacementProvider.of(new AdValueFactory(5, responseProvider));
                ContextModule assetContext = app.contextModule;
                ReplacementProvider assetExecutor = app.backgroundExecutor;
                ReplacementProvider assetUiExecutor = app.uiExecutor;
                ReplacementProvider layout = parent.layout;
                ReplacementProvider sharedPrefs = app.sharedPrefs;
                ReplacementProvider measurement = parent.measurement;
                ReplacementProvider assetSession = parent.session;
                UiConfigFactory uiConfig = parent.uiConfig;
                ProviderSet featureSet = parent.featureSet;
                // assetLoader gathers app, parent and request-level inputs into one provider.
                // Seven ListenerPairFactory wrappers reuse it with selectors 12, 11, 14, 17, 15,
                // 16 and 13, joining the HTML, non-flat, image, exposure, JS, click and adapter
                // listener sets respectively.
                ReplacementProvider assetLoader = ReplacementProvider.of(new AdAssetLoaderFactory(assetContext, assetExecutor, assetUiExecutor, responseProvider, requestProvider, layout, requestInfoProvider, providerBootstrapper, creativeAdBodyProvider, sharedPrefs, measurement, assetSession, uiConfig, trackingProvider, responseValue, featureSet));
                ListenerPairFactory assetListener = new ListenerPairFactory(assetLoader, 12);
                AnalyticsSink analytics = app.analytics;
                ReplacementProvider analyticsProvider = ReplacementProvider.of(new PairedFactory(requestProvider, analytics, 0));
                ListenerPairFactory analyticsListener = new ListenerPairFactory(analyticsProvider, 28);
                List htmlRendererList = new ArrayList<>(4);
                List htmlRendererSets = new ArrayList<>(2);
                htmlRendererList.add(parent.htmlRendererSource);
                htmlRendererSets.add(parent.htmlRendererSet);
                htmlRendererSets.add(parent.htmlRendererExtras);
                htmlRendererList.add(htmlTimerListener);
                htmlRendererList.add(assetListener);
                htmlRendererList.add(analyticsListener);
                ProviderSet htmlSet = new ProviderSet(htmlRendererList, htmlRendererSets);
                // htmlRenderers is read for the bundle at the end. It is also wrapped twice, with
                // selectors 7 and 19, into the ad-load set, so that set is built on top of the
                // HTML set.
                ReplacementProvider htmlRenderers = ReplacementProvider.of(new ListenerSetFactory(htmlSet, 4));
                ContextModule webContext = app.contextModule;
                ReplacementProvider cookieManager = app.cookieManager;
                ReplacementProvider scheduler = app.scheduler;
                ReplacementProvider webViewFactory = app.webViewFactory;
                SetHandler nullBindings = BindingDefaults.nullBindings;
                // webAssets is shared by five listener pairs, with selectors 23, 24, 22, 20 and
                // 18, for the non-flat, image, event, click and base sets.
                // BindingDefaults.nullBindings supplies its last input.
                ReplacementProvider webAssets = ReplacementProvider.of(new WebAssetFactory(webContext, cookieManager, scheduler, responseProvider, requestProvider, webViewFactory, nullBindings));
                ReplacementProvider webNonFlatListener = ReplacementProvider.of(new ListenerPairFactory(webAssets, 23));
                ReplacementProvider nonFlatTimerListener = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 2));
                ReplacementProvider requestTracker = app.requestTracker;
                RequestParamsFactory requestParams = parent.requestParams;
                ReplacementProvider trackerProvider = ReplacementProvider.of(new TrackerFactory(requestTracker, requestParams, 1));
                ReplacementProvider trackerListeners = ReplacementProvider.of(new ListenerPairFactory(trackerProvider, 21));
                ListenerPairFactory assetNonFlatListener = new ListenerPairFactory(assetLoader, 11);
                List nonFlatRendererList = new ArrayList<>(5);
                List nonFlatRendererSets = new ArrayList<>(3);
                nonFlatRendererList.add(parent.nonFlatRendererSource);
                nonFlatRendererList.add(parent.nonFlatRendererDefaults);
                nonFlatRendererSets.add(parent.nonFlatRendererSet);
                nonFlatRendererSets.add(parent.nonFlatRendererExtras);
                nonFlatRendererList.add(webNonFlatListener);
                nonFlatRendererList.add(nonFlatTimerListener);
                // trackerListeners joins the non-flat set through its sets list, while the other
                // request-specific entries go into the single-provider list.
                nonFlatRendererSets.add(trackerListeners);
                nonFlatRendererList.add(assetNonFlatListener);
                ProviderSet nonFlatSet = new ProviderSet(nonFlatRendererList, nonFlatRendererSets);
                ReplacementProvider nonFlatRenderers = ReplacementProvider.of(new ListenerSetFactory(nonFlatSet, 0));
                ReplacementProvider webImageListener = ReplacementProvider.of(new ListenerPairFactory(webAssets, 24));
                ReplacementProvider imageTimerListener = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 5));
                ListenerPairFactory trackingImageListener = new ListenerPairFactory(trackingProvider, 8);
                ListenerPairFactory assetImageListener = new ListenerPairFactory(assetLoader, 14);
                List imageRendererList = new ArrayList<>(6);
                List imageRendererSets = new ArrayList<>(2);
                imageRendererList.add(parent.imageRendererSource);
                imageRendererList.add(parent.imageRendererDefaults);
                imageRendererSets.add(parent.imageRendererSet);
                imageRendererSets.add(parent.imageRendererExtras);
                imageRendererList.add(webImageListener);
                imageRendererList.add(imageTimerListener);
                imageRendererList.add(trackingImageListener);
                imageRendererList.add(assetImageListener);
                ProviderSet imageSet = new ProviderSet(imageRendererList, imageRendererSets);
                ReplacementProvider imageRenderers = ReplacementProvider.of(new ListenerSetFactory(imageSet, 2));
                ListenerPairFactory assetExposureListener = new ListenerPairFactory(assetLoader, 17);
                List exposureListenerList = new ArrayList<>(1);
                List exposureListenerSets = new ArrayList<>(1);
                exposureListenerSets.add(parent.exposureListenerSet);
                exposureListenerList.add(assetExposureListener);
                ProviderSet exposureSet = new ProviderSet(exposureListenerList, exposureListenerSets);
                ReplacementProvider exposureListeners = ReplacementProvider.of(new ListenerSetFactory(exposureSet, 13));
                ReplacementProvider modelSource = app.deviceModel;
                ReplacementProvider modelProvider = ReplacementProvider.of(new PairedFactory(requestProvider, modelSource, 2));
                ListenerPairFactory modelListener = new ListenerPairFactory(modelProvider, 10);
                List modelListenerList = new ArrayList<>(1);
                new ArrayList<>(1).add(parent.modelListenerSet);
                modelListenerList.add(modelListener);
                int laterSetCount = ProviderSet.baseCount;
                ReplacementProvider textTimerListener = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 9));
                List textRendererList = new ArrayList<>(1);
                List textRendererSets = new ArrayList<>(1);
                textRendererSets.add(parent.textRendererSet);
                textRendererList.add(textTimerListener);
                ProviderSet textSet = new ProviderSet(textRendererList, textRendererSets);
                // The text set holds only the parent's text set and one timer binding. Besides the
                // bundle, it is also consumed by AdAssemblyFactory together with the image, click
                // and non-flat sets.
                ReplacementProvider textRenderers = ReplacementProvider.of(new ListenerSetFactory(textSet, 14));
                ReplacementProvider contextJsListener = ReplacementProvider.of(new ListenerPairFactory(adContextProvider, 26));
                ListenerPairFactory assetJsListener = new ListenerPairFactory(assetLoader, 15);
                List jsRendererList = new ArrayList<>(7);
                List jsRendererSets = new ArrayList<>(4);
                jsRendererList.add(parent.jsRendererSource);
                jsRendererSets.add(parent.jsRendererSet);
                jsRendererList.add(parent.jsRendererDefaults);
                jsRendererList.add(parent.jsRendererState);
                jsRendererSets.add(parent.jsRendererExtras);
                jsRendererSets.add(parent.jsRendererOverrides);
                jsRendererSets.add(parent.jsRendererFallbacks);
                jsRendererList.add(parent.jsRendererReporter);
                jsRendererList.add(parent.jsRendererTracker);
                jsRendererList.add(contextJsListener);
                jsRendererList.add(assetJsListener);
                ProviderSet jsSet = new ProviderSet(jsRendererList, jsRendererSets);
                // jsRenderers combines five parent providers, four parent sets and two
                // request-specific listeners. It goes into nativeAssembly and is also read for the
                // bundle at the end.
                ReplacementProvider jsRenderers = ReplacementProvider.of(new ListenerSetFactory(jsSet, 5));
                ReplacementProvider htmlRendererWrapper = ReplacementProvider.of(new ListenerPairFactory(htmlRenderers, 7));
                ListenerPairFactory htmlAdLoadListener = new ListenerPairFactory(htmlRendererWrapper, 19);
                ReplacementProvider adLoadTimerListener = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 7));
                List adLoadRendererList = new ArrayList<>(2);
                List adLoadRendererSets = new ArrayList<>(1);
                adLoadRendererSets.add(parent.adLoadRendererSet);
                adLoadRendererList.add(htmlAdLoadListener);
                adLoadRendererList.add(adLoadTimerListener);
                ProviderSet adLoadSet = new ProviderSet(adLoadRendererList, adLoadRendererSets);
                ReplacementProvider adLoadRenderers = ReplacementProvider.of(new ListenerSetFactory(adLoadSet, 8));
                AdValueFactory optionsValue = new AdValueFactory(9, optionsModule);
                ResponseFactory optionsResponse = new ResponseFactory(optionsValue, 1);
                // The video set's only new entry is a ListHolder that binds the options response
                // to the background executor. This is how the mapper's adOptions enter the video
                // set.
                ListHolder videoBinding = new ListHolder(optionsResponse, backgroundExecutor, 7);
                List videoRendererList = new ArrayList<>(1);
                List videoRendererSets = new ArrayList<>(1);
                videoRendererSets.add(parent.videoRendererSet);
                videoRendererList.add(videoBinding);
                ProviderSet videoSet = new ProviderSet(videoRendererList, videoRendererSets);
                ReplacementProvider videoRenderers = ReplacementProvider.of(new ListenerSetFactory(videoSet, 18));
                ReplacementProvider webEventListener = ReplacementProvider.of(new ListenerPairFactory(webAssets, 22));
                AdapterValueFactory mapperAssets = new AdapterValueFactory(0, mapperModule);
                AdapterValueFactory mapperImages = new AdapterValueFactory(1, mapperModule);
                AdapterValueFactory mapperExtras = new AdapterValueFactory(2, mapperModule);
                ReplacementProvider webClickListener = ReplacementProvider.of(new ListenerPairFactory(webAssets, 20));
                ListenerPairFactory assetClickListener = new ListenerPairFactory(assetLoader, 16);
                List clickListenerList = new ArrayList<>(2);
                List clickListenerSets = new ArrayList<>(1);
                clickListenerSets.add(parent.clickListenerSet);
                clickListenerList.add(webClickListener);
                clickListenerList.add(assetClickListener);
                ProviderSet clickSet = new ProviderSet(clickListenerList, clickListenerSets);
                ReplacementProvider clickListeners = ReplacementProvider.of(new ListenerSetFactory(clickSet, 9));
                ReplacementProvider nativeContext = parent.adContext;
                ClockProvider clock = app.clock;
                // assemblyProvider combines the mapper's three values with the image, click,
                // non-flat and text sets, the parent's ad context, the request, the clock and the
                // request params. Through ConfigLoaders with selectors 20 and 19, it feeds both
                // the event set and vastConfig.
                ReplacementProvider assemblyProvider = ReplacementProvider.of(new AdAssemblyFactory(mapperAssets, mapperImages, mapperExtras, imageRenderers, clickListeners, nonFlatRenderers, textRenderers, nativeContext, requestProvider, clock, requestParams));
                ConfigLoader assemblyEvents = new ConfigLoader(assemblyProvider, 20);
                List eventListenerList = new ArrayList<>(1);
                List eventListenerSets = new ArrayList<>(1);
                eventListenerList.add(webEventListener);
                eventListenerSets.add(assemblyEvents);
                ProviderSet eventSet = new ProviderSet(eventListenerList, eventListenerSets);
                // assemblyEvents sits in the sets list, so the assembly provider enters the event
                // set as a set, next to the single web event listener.
                ReplacementProvider eventListeners = ReplacementProvider.of(new ListenerSetFactory(eventSet, 11));
                ReplacementProvider adapterTimerListener = ReplacementProvider.of(new ExecutorBoundFactory(timerProvider, backgroundExecutor, 4));
                ListenerPairFactory assetAdapterListener = new ListenerPairFactory(assetLoader, 13);
                List adapterListenerList = new ArrayList<>(2);
                List adapterListenerSets = new ArrayList<>(1);
                adapterListenerSets.add(parent.adapterListenerSet);
                adapterListenerList.add(adapterTimerListener);
                adapterListenerList.add(assetAdapterListener);
                ProviderSet adapterSet = new ProviderSet(adapterListenerList, adapterListenerSets);
                ListenerSetFactory adapterListeners = new ListenerSetFactory(adapterSet, 1);
                ReplacementProvider webBaseListener = ReplacementProvider.of(new ListenerPairFactory(webAssets, 18));
                List baseRendererList = new ArrayList<>(1);
                List baseRendererSets = Collections.EMPTY_LIST;
                baseRendererList.add(webBaseListener);
                ProviderSet baseSet = new ProviderSet(baseRendererList, baseRendererSets);
                ReplacementProvider baseUiExecutor = app.uiExecutor;
                // The base set has no parent set here, only the web base listener.
                // ListenerFilterFactory combines it with adapterListeners and the app's UI
                // executor.
                ReplacementProvider baseRenderers = ReplacementProvider.of(new ListenerFilterFactory(adapterListeners, baseSet, baseUiExecutor, 3));
                RequestModuleProvider adapterProvider = new RequestModuleProvider(1, requestModule);
                ReplacementProvider handler = parent.handler;
                ReplacementProvider format = parent.format;
                // viewBinder takes the request, adapter and config selectors of requestModule,
                // plus the parent's handler and format.
                ViewBinderFactory viewBinder = new ViewBinderFactory(requestProvider, adapterProvider, handler, configProvider, format);
                List configListenerList = new ArrayList<>(1);
                List configListenerSets = new ArrayList<>(1);
                configListenerSets.add(parent.configListenerSet);
                configListenerList.add(parent.configListenerSource);
                ProviderSet configSet = new ProviderSet(configListenerList, configListenerSets);
                ListenerSetFactory configListeners = new ListenerSetFactory(configSet, 6);
                AdOptionsSource optionsSource = parent.adOptionsSource;
                ReplacementProvider signalCollector = app.signalCollector;
                // nativeAssembly is the first input of NativeAdFactory. It pulls together the
                // response and request selectors, the signal, JS, config and exposure listener
                // sets, the ad options source, the view binder, the shared timer, the response
                // value and the app's signal collector.
                AdAssemblyFactory nativeAssembly = new AdAssemblyFactory(responseProvider, requestProvider, signalListeners, jsRenderers, optionsSource, viewBinder, timerProvider, configListeners, exposureListeners, responseValue, signalCollector);
                ConfigLoader vastConfig = new ConfigLoader(assemblyProvider, 19);
                ReplacementProvider defaultCountrySdkVersionProvider = ReplacementProvider.of(new SdkVersionFactory(requestProvider, 1));
                SetHandler mediaBindings = new SetHandler(11);
                SetHandler mediaExtras = new SetHandler(12);
                ResponseFactory optionsRequest = new ResponseFactory(optionsValue, 0);
                ReplacementProvider optionsProvider = ReplacementProvider.of(new AdValueFactory(8, optionsRequest));
                AndroidVersionProvider payloadVersion = app.androidVersion;
                ReplacementProvider payloadExecutor = app.backgroundExecutor;
                // emptyMapProvider is used twice: by the xmlProvider VideoControllerFactory and by
                // NativeAdFactory. defaultCountrySdkVersionProvider likewise goes into both it and
                // NativeAdFactory.
                SignalPayloadProvider emptyMapProvider = new SignalPayloadProvider(payloadVersion, requestParams, defaultCountrySdkVersionProvider, optionsValue, mediaBindings, mediaExtras, payloadExecutor, optionsProvider);
                // rendererProvider is created empty and handed to the media, video-controller and
                // list-holder factories before it has a delegate. setDelegate below closes the
                // loop with a NativeAdFactory built from those same providers.
                RtbRendererProvider rendererProvider = new RtbRendererProvider();
                ReplacementProvider videoProvider = ReplacementProvider.of(new MediaFactory(adapterProvider, rendererProvider, optionsValue, 1));
                ReplacementProvider inlineProvider = ReplacementProvider.of(new MediaFactory(adapterProvider, rendererProvider, optionsValue, 0));
                ReplacementProvider mediaScheduler = app.scheduler;
                ReplacementProvider policyProvider = ReplacementProvider.of(new VideoControllerFactory(adapterProvider, rendererProvider, optionsValue, mediaScheduler, 6));
                ReplacementProvider htmlProvider = ReplacementProvider.of(new ListHolder(rendererProvider, optionsValue, 9));
                ContextModule rendererContext = app.contextModule;
                ReplacementProvider xmlProvider = ReplacementProvider.of(new VideoControllerFactory(rendererContext, optionsValue, emptyMapProvider, rendererProvider, 5));
                ListHolder sdkProvider = new ListHolder(rendererContext, requestParams, 6);
                LazyCollectionFactory lazyCollections = parent.lazyCollections;
                ReplacementProvider rendererPrefs = app.sharedPrefs;
                ClockProvider rendererClock = app.clock;
                ReplacementProvider nativeRenderer = app.nativeRenderer;
                // The delegate is set before rendererProvider.get() at the end of this path. Until
                // then, the factories holding rendererProvider have nothing behind it.
                RtbRendererProvider.setDelegate(rendererProvider,
                        ReplacementProvider.of(new NativeAdFactory(nativeAssembly, payloadExecutor, optionsValue, vastConfig, emptyMapProvider, defaultCountrySdkVersionProvider, lazyCollections, videoProvider, inlineProvider, policyProvider, htmlProvider, xmlProvider, sdkProvider, rendererPrefs, rendererClock, rendererContext,
                        optionsProvider, container, nativeRenderer)));
                // From here on, mode 1 mirrors mode 0. The renderers are read from the hand-built
                // providers, with the AdViewManager again taken from the parent, and are passed to
                // the callback in the same order, but as a NativeAdListenerBundle.
                RtbCallback callback = (RtbCallback) signalMetadata.callback;
                NonFlatAdRenderer nonFlatRenderer = (NonFlatAdRenderer) nonFlatRenderers.get();
                TextAdRenderer flatRenderer = (TextAdRenderer) textRenderers.get();
                ImageAdRenderer imageRenderer = (ImageAdRenderer) imageRenderers.get();
                HtmlAdRenderer htmlRenderer = (HtmlAdRenderer) htmlRenderers.get();
                JsRenderer jsRenderer = (JsRenderer) jsRenderers.get();
                AdViewManager interceptor = (AdViewManager) parent.adViewManagers.get();
                AdLoadRenderer adFormatRenderer = (AdLoadRenderer) adLoadRenderers.get();
                VideoAdRenderer defaultRenderer = (VideoAdRenderer) videoRenderers.get();
                AdEventListener eventListener = (AdEventListener) eventListeners.get();
                BaseRenderer baseRenderer = (BaseRenderer) baseRenderers.get();
                callback.setListeners(new NativeAdListenerBundle(nonFlatRenderer, flatRenderer, imageRenderer, htmlRenderer, jsRenderer, interceptor, adFormatRenderer, defaultRenderer, eventListener, baseRenderer));
                // The result is whatever the NativeAdFactory behind rendererProvider yields. The
                // cast fails if that is not an InternalNativeAd.
                return (InternalNativeAd) rendererProvider.get();
            }
        }
    }
}
