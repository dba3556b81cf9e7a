/*
 * Builds, in one constructor pass, a graph of provider objects that ends in adRendererProvider,
 * the holder adRenderer() reads its AdRenderer from. Most inputs are read from the AppComponent's
 * provider fields and mixed with the constructor arguments through small factory, pair, map and
 * list wrappers. Command handlers are registered under string names, and four renderer strategies
 * are registered under app-open interstitial names. Several holders are built once and passed into
 * many consumers, so those consumers share one instance. These include environmentAccessor,
 * executorProvider, commandSuiteProvider, flagManager, eventTracking and scopeConfig. Intermediate
 * providers are also exposed as public final fields. environment() and appConfig() read straight
 * through to the holder objects passed to the constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Component that wires together the providers used to render ads.
 */
public final class AdRendererComponent implements AdComponent {
    /**
     * Points back at this same instance. It is a plain field, unlike componentInstance, the
     * InstanceProvider the constructor builds to hand this component to the relays and the
     * first-party renderer.
     */
    public final AdRendererComponent self = this;
    /**
     * Source of nearly every shared app-level provider the constructor reads; many locals below
     * are just separate reads of its fields.
     */
    public final AppComponent appComponent;
    /**
     * The settingsManager argument; environment() reads its environment field on every call rather
     * than copying it at construction.
     */
    public final EnvironmentHolder configHolder;
    /**
     * The processContextLoader argument. The same object feeds every ContextFactory field and
     * local, contextCounterProvider and commandQueueProvider.
     */
    public final ApplicationContext applicationContext;
    /**
     * Wraps settingsManager. It is copied into the local accessor and passed into many providers
     * below, so they all share this one instance.
     */
    public final EnvironmentAccessor environmentAccessor;
    /**
     * Built over the app's adEventCallbacks holder. The local adEventApi is this same holder and
     * goes into AdRendererFactory, the command RenderPipeline, the heartbeat controller, the
     * render coordinator and the network entry.
     */
    public final Lazy adEventApiProvider;
    /**
     * Shared as the local executor by the network request executor, the command batch, the channel
     * data factory and executorScopeData.
     */
    public final Lazy executorProvider;
    /**
     * SettingsSupplier over navigation callbacks, accessor and executor. It is read again through
     * the local settingsSupplier for settingsIndexData, so both scope data entries share it.
     */
    public final Lazy networkRequestExecutorProvider;
    /**
     * Pairs settingsManager with the core graph. The cookie command reads the field directly, and
     * the local commandSuite goes into windowManager, the ad loader factory, both relays, the
     * first-party renderer, serviceErrorClients and commandSuiteIndex.
     */
    public final Lazy commandSuiteProvider;
    /**
     * Pairs settingsManager with the executor. It feeds the multi-threaded factory, the recursive
     * renderer, the render coordinator and the final resolver through the local commandBatch.
     */
    public final Lazy commandBatchProvider;
    /**
     * A one-entry list holding SharedProviders.INSTANCE, wrapped by a ConstFactory into the
     * command provider list.
     */
    public final ImmutableList customCommandProviders;
    /**
     * Pairs the application context with the seven queue entries, which include selectScopeData
     * built from the ad-select chain.
     */
    public final Lazy commandQueueProvider;
    /**
     * A RendererProvider over the multi-threaded suite, zoneFactory and formatFlags. Both the
     * coordinator channel and the render coordinator take it.
     */
    public final Lazy artworkDataSourceProvider;
    /**
     * TripleFactory over core graph, exception sender and ad event API. serviceErrorClients reads
     * it before the first-party renderer is built.
     */
    public final Lazy heartbeatControllerProvider;
    /**
     * Root of the graph, assembled last from eleven inputs; adRenderer() casts its result.
     */
    public final Lazy adRendererProvider;
    /**
     * scopeConfig backs this field, scopeDataFactory, sessionScopeDataFactory,
     * sdkConfigurationFactory and artifactScopeDataFactory. The IndexedFactory ones differ only in
     * the index argument.
     */
    public final IndexedFactory appScopeDataFactory;
    /**
     * Every CounterProvider field except contextCounterProvider is built from the bare int in its
     * name, e.g. 16 here and 23 for counterProvider23.
     */
    public final CounterProvider counterProvider16;
    /**
     * One of the MappedFactory fields over the shared flagManager holder, with index 6.
     * booleanFactory uses 7, topicsDataFactory 5 and flagAdLoaderProvider 8.
     */
    public final MappedFactory topicsApiDataFactory;
    /**
     * Mapped over scopeConfig rather than flagManager, with index 29.
     */
    public final MappedFactory sdkConfigurationFactory;
    public final ContextFactory executorContextFactory;
    /**
     * Built directly from settingsManager, not through environmentAccessor.
     */
    public final PolicyProvider policyProvider;
    public final ContextFactory keyStoreFactory;
    public final MappedFactory booleanFactory;
    /**
     * Mapped over the shared eventTracking holder with index 19.
     */
    public final Lazy resolverFactoryProvider;
    public final IndexedFactory scopeDataFactory;
    public final ContextFactory backgroundExecutorFactory;
    public final CounterProvider counterProvider18;
    public final MappedFactory topicsDataFactory;
    /**
     * Despite its name, this is built from the eventTracking holder with index 17, not from
     * adEventApiProvider.
     */
    public final Lazy adEventApiLoader;
    public final IndexedFactory sessionScopeDataFactory;
    public final ContextFactory appAdEventApiFactory;
    public final CounterProvider counterProvider20;
    public final CounterProvider counterProvider22;
    public final ContextFactory consentJobServiceFactory;
    /**
     * The four AdLoader providers each map a different shared holder: flagManager, channelData,
     * eventTracking and policyHydrator.
     */
    public final Lazy flagAdLoaderProvider;
    public final Lazy channelAdLoaderProvider;
    public final Lazy trackingAdLoaderProvider;
    public final Lazy policyAdLoaderProvider;
    /**
     * The only place the artifactHolder constructor argument is used; it is combined with
     * scopeConfig.
     */
    public final IndexedFactory artifactScopeDataFactory;
    public final ContextFactory appOpenAdApiFactory;
    /**
     * The one counter provider built from the application context instead of an int.
     */
    public final CounterProvider contextCounterProvider;
    /**
     * Shares gaidMetadata with gaidScopeData in the logger inits list, using index 11 against that
     * entry's 12.
     */
    public final Lazy gaidAdLoaderProvider;
    /**
     * Shares adSelectParams with selectScopeData in the queue entries, using index 15 against that
     * entry's 14.
     */
    public final Lazy selectAdLoaderProvider;
    public final Lazy listAdLoaderProvider;
    public final ContextFactory appOpenAnalyticsApiFactory;
    public final CounterProvider counterProvider23;
    public final ContextFactory computeContextFactory;
    public final Lazy contextListProvider;
    public final CounterProvider counterProvider21;
    public final CounterProvider counterProvider19;

    /**
     * Builds every field and local in a single pass. Later steps reuse earlier locals, and a final
     * field must be assigned before any step reads it, because Java rejects reading a blank final
     * field before definite assignment. Only awareExecutorFactory and hookProvider go through
     * InstanceProvider.ofNullable. appLifecycleManager is used only by the multi-threaded factory.
     */
    public AdRendererComponent(AppComponent appComponent, ArtifactHolder artifactHolder,
            ApplicationContext processContextLoader, EnvironmentHolder settingsManager,
            LifecycleHolder appLifecycleManager, ConfigSupplier awareExecutorFactory,
            HookSupplier hookProvider) {
        this.appComponent = appComponent;
        this.configHolder = settingsManager;
        this.applicationContext = processContextLoader;
        // Created first because nearly every provider below takes it as accessor.
        this.environmentAccessor = new EnvironmentAccessor(settingsManager);
        // This same callbacks holder is also passed to the event dispatcher further down.
        Lazy adEventCallbacks = appComponent.adEventCallbacksProvider;
        this.adEventApiProvider = Lazy.of(new BridgeFactory(adEventCallbacks, 0));
        // Must be assigned before the local executor copy is taken from it.
        this.executorProvider = Lazy.of(new ExecutorFactory(this.environmentAccessor, 0));
        CoreGraph coreGraph = appComponent.coreGraph;
        Lazy appContext = appComponent.appContextProvider;
        AnalyticsModule analyticsModule = appComponent.analyticsModule;
        SharedProvider sharedProvider = SharedProviders.INSTANCE;
        Lazy appProcessApi = appComponent.appProcessApiProvider;
        Lazy appContextConfig = appComponent.appContextConfigProvider;
        EnvironmentAccessor accessor = this.environmentAccessor;
        Lazy executor = this.executorProvider;
        // prefsFallback is shared by policyHydrator, AdRendererFactory, the service-error
        // RenderPipeline, the command RendererProvider, the first-party renderer and the render
        // coordinator.
        Lazy prefsFallback = Lazy.of(new AdLoaderFactory(coreGraph, appContext, analyticsModule, accessor, executor, sharedProvider, appProcessApi, appContextConfig));
        Lazy activityContext = appComponent.activityContextProvider;
        Lazy registryKey = Lazy.of(new ResolverFactory(activityContext, analyticsModule, accessor));
        // flagManager is built on registryKey. It backs adSettingsFactory, zoneFactory,
        // flagEntries and the four flagManager field factories, and the command RendererProvider
        // takes it directly.
        Lazy flagManager = Lazy.of(new BindingProvider(activityContext, registryKey));
        MappedFactory adSettingsFactory = new MappedFactory(flagManager, 9);
        ConstFactory appContextFactory = new ConstFactory(coreGraph, 12);
        // Also passed into the first MultiSourceResolver, so the tappable types factory and the
        // resolver share this holder.
        Lazy tappableTypeSupplier = Lazy.of(DefaultSupplier.INSTANCE);
        ClockProvider clock = appComponent.clockProvider;
        SharedProvider tappableProvider = TappableProviders.INSTANCE;
        // tappableTypes feeds eventTracking, tappableRendererPair and serviceErrorClients.
        Lazy tappableTypes = Lazy.of(new ContextualFactory(coreGraph, appContextFactory, clock, tappableProvider, tappableTypeSupplier));
        // Wraps the caller's argument with ofNullable rather than of. The same holder is reused
        // later for executorListener.
        InstanceProvider executorInstance = InstanceProvider.ofNullable(awareExecutorFactory);
        // eventTracking backs six MappedFactory users with indexes 17 to 22, each used once:
        // gestureDetector, triggerDispatcher, trackingTriggers and three field providers.
        Lazy eventTracking = Lazy.of(new DelegateFactory(tappableTypes, executorInstance, 1));
        Lazy gestureDetector = Lazy.of(new MappedFactory(eventTracking, 22));
        PrefsModule prefsModule = appComponent.prefsModule;
        Lazy consentWebClient = appComponent.consentWebClientProvider;
        Lazy navigationCallbacks = appComponent.navigationCallbacksProvider;
        Lazy adEventApi = this.adEventApiProvider;
        Lazy eventDispatcher = Lazy.of(new EventDispatcher(coreGraph, accessor, clock, prefsModule, consentWebClient, adEventCallbacks, navigationCallbacks));
        Lazy webChromeClient = Lazy.of(new MappedFactory(eventDispatcher, 13));
        Lazy appOpenHook = appComponent.appOpenHookProvider;
        Lazy hookChromeClient = Lazy.of(new ConstFactory(appOpenHook, 11));
        // policyHydrator backs workRequest, mediationProvider and policyAdLoaderProvider with
        // indexes 23, 24 and 25.
        Lazy policyHydrator = Lazy.of(new BindingProvider(1, prefsFallback, appContext));
        Lazy workRequest = Lazy.of(new MappedFactory(policyHydrator, 23));
        Lazy configSource = appComponent.configProvider;
        InstanceProvider contextInstance = appComponent.contextInstance;
        // scopeConfig pairs the config holder with the context instance. IndexedFactory users draw
        // on it with indexes 0, 1, 3, 4, 5, 6 and 7.
        Lazy scopeConfig = Lazy.of(new PairFactory(configSource, contextInstance, 0));
        IndexedFactory indexedScopeData = new IndexedFactory(scopeConfig, 3);
        ContextFactory storageFactory = new ContextFactory(processContextLoader, 11);
        // Assigned here so the next line and the later settingsSupplier copy can read it.
        this.networkRequestExecutorProvider = Lazy.of(new SettingsSupplier(navigationCallbacks, accessor, executor));
        IndexedFactory settingsScopeData = new IndexedFactory(this.networkRequestExecutorProvider, 9);
        Lazy context = appComponent.contextProvider;
        Lazy settingsSupplier = this.networkRequestExecutorProvider;
        PairFactory manifestPair = new PairFactory(coreGraph, context, 2);
        Lazy videoTrack = Lazy.of(new KeyedProvider(7, manifestPair));
        Lazy appIdentity = appComponent.appIdentityProvider;
        // gaidMetadata is shared by gaidScopeData below and the gaidAdLoaderProvider field.
        Lazy gaidMetadata = Lazy.of(new PairFactory(coreGraph, appIdentity, 1));
        Lazy gaidScopeData = Lazy.of(new IndexedFactory(gaidMetadata, 12));
        // In every setBuilder call here, the first argument equals the number of A calls that
        // follow and the second the number of C calls. Here that is 8 and 2.
        SetBuilder loggerInitsBuilder = ImmutableList.setBuilder(8, 2);
        loggerInitsBuilder.A(adSettingsFactory);
        loggerInitsBuilder.A(gestureDetector);
        loggerInitsBuilder.A(webChromeClient);
        loggerInitsBuilder.A(hookChromeClient);
        loggerInitsBuilder.A(workRequest);
        loggerInitsBuilder.C(indexedScopeData);
        loggerInitsBuilder.C(storageFactory);
        loggerInitsBuilder.A(settingsScopeData);
        loggerInitsBuilder.A(videoTrack);
        loggerInitsBuilder.A(gaidScopeData);
        ImmutableList loggerInits = loggerInitsBuilder.D();
        // The same list instance goes into AdRendererFactory and later into networkLoggerPair, so
        // both see these ten entries.
        ListProvider loggerInitList = new ListProvider(loggerInits, 1);
        // rendererInstance, rendererGraph and rendererClock are fresh reads of the same
        // appComponent fields used above.
        InstanceProvider rendererInstance = appComponent.contextInstance;
        CoreGraph rendererGraph = appComponent.coreGraph;
        ClockProvider rendererClock = appComponent.clockProvider;
        Lazy exceptionSender = appComponent.exceptionSenderProvider;
        Lazy networkInfo = appComponent.networkInfoProvider;
        // AdRendererFactory becomes the first input of the final adRendererProvider resolver.
        AdRendererFactory adRendererFactory = new AdRendererFactory(rendererInstance, rendererGraph, rendererClock, accessor, sharedProvider, adEventApi, prefsFallback, exceptionSender, networkInfo, loggerInitList);
        Lazy libraryMetadata = Lazy.of(BannerSupplier.INSTANCE);
        Lazy inputMetrics = Lazy.of(RendererSupplier.INSTANCE);
        int mapFactoryState = MapProvider.DEFAULT_SIZE;
        // The argument matches the two entries put next. LinkedHashMap keeps insertion order, so
        // SIGNALS iterates before RENDERER.
        LinkedHashMap rendererMap = MapUtils.newLinkedHashMap(2);
        rendererMap.put(RendererKey.SIGNALS, libraryMetadata);
        rendererMap.put(RendererKey.RENDERER, inputMetrics);
        MapProvider rendererProviders = new MapProvider(rendererMap);
        PairProvider tappableRendererPair = new PairProvider(tappableTypes, rendererProviders, 11);
        // Combines tappableTypes with the two-entry renderer map; it goes into the renderer set
        // below.
        Lazy tappableRenderers = Lazy.of(new KeyedProvider(6, tappableRendererPair));
        // Two A entries and no C entries, matching the arguments 2 and 0.
        SetBuilder policyBuilder = ImmutableList.setBuilder(2, 0);
        policyBuilder.A(AdSettingKey.POLICY_PROVIDER);
        policyBuilder.A(AdTopicKey.POLICY_PROVIDER);
        ImmutableList policies = policyBuilder.D();
        // A different RenderPipeline from the command one built later: this one takes
        // prefsFallback, the two policy keys and the activity context.
        Lazy serviceErrorClient = Lazy.of(new RenderPipeline(prefsFallback, policies, activityContext));
        Lazy webRequestClient = Lazy.of(new MappedFactory(serviceErrorClient, 26));
        IndexedFactory configScopeData = new IndexedFactory(scopeConfig, 7);
        Lazy creative = Lazy.of(RendererFactory.INSTANCE);
        // Another read of appComponent.coreGraph, like coreGraph, rendererGraph and loaderGraph.
        CoreGraph commandGraph = appComponent.coreGraph;
        ConstFactory commandContext = new ConstFactory(commandGraph, 15);
        Lazy executorLifecycle = appComponent.executorLifecycleProvider;
        // lifecyclePair is reused by selectFactory, so command and select paths share it.
        PairProvider lifecyclePair = new PairProvider(commandContext, executorLifecycle, 15);
        PrefsModule commandPrefs = appComponent.prefsModule;
        PairProvider prefsPair = new PairProvider(lifecyclePair, commandPrefs, 17);
        PairProvider creativePair = new PairProvider(creative, prefsPair, 18);
        Lazy creativeRenderers = Lazy.of(new KeyedProvider(8, creativePair));
        // Arguments 2 and 2 match the two A and two C calls below.
        SetBuilder rendererSetBuilder = ImmutableList.setBuilder(2, 2);
        rendererSetBuilder.C(tappableRenderers);
        rendererSetBuilder.A(webRequestClient);
        rendererSetBuilder.C(configScopeData);
        rendererSetBuilder.A(creativeRenderers);
        ImmutableList rendererSet = rendererSetBuilder.D();
        ListProvider rendererList = new ListProvider(rendererSet, 6);
        Lazy commandExceptionSender = appComponent.exceptionSenderProvider;
        // foregroundImage combines the command exception sender with the renderer list. It feeds
        // windowManager, the first MultiSourceResolver, the RTB and third-party renderers, the
        // render coordinator and the final resolver.
        Lazy foregroundImage = Lazy.of(new ActionFactory(commandExceptionSender, rendererList));
        FormatterProvider formatter = appComponent.formatterProvider;
        ConstFactory measurementNpaCommand = new ConstFactory(formatter, 8);
        Lazy commandNavigation = appComponent.navigationCallbacksProvider;
        ConstFactory inspectorServerDataCommand = new ConstFactory(commandNavigation, 3);
        Lazy deviceTierConfig = appComponent.appContextConfigProvider;
        ConstFactory deviceTierCommand = new ConstFactory(deviceTierConfig, 6);
        // Sized to its three entries. Keys are exact strings, and SetDeviceTier is capitalized
        // unlike the set-prefixed names.
        LinkedHashMap legacyCommandMap = MapUtils.newLinkedHashMap(3);
        legacyCommandMap.put("setAppMeasurementNPA", measurementNpaCommand);
        legacyCommandMap.put("setInspectorServerData", inspectorServerDataCommand);
        legacyCommandMap.put("SetDeviceTier", deviceTierCommand);
        MapProvider legacyCommands = new MapProvider(legacyCommandMap);
        // Assigned before cookieCommand and the local commandSuite read it.
        this.commandSuiteProvider = Lazy.of(new PairProvider(settingsManager, commandGraph, 8));
        MappedFactory cookieCommand = new MappedFactory(this.commandSuiteProvider, 4);
        Lazy consentMap = appComponent.consentMapProvider;
        ConstFactory renderInBrowserCommand = new ConstFactory(consentMap, 7);
        Lazy contentUrlOptOutCommand = Lazy.of(new ConstFactory(commandPrefs, 0));
        ConstFactory contentVerticalOptOutCommand = new ConstFactory(commandPrefs, 1);
        Lazy commandSuite = this.commandSuiteProvider;
        ConstFactory measurementConsentCommand = new ConstFactory(commandGraph, 4);
        ConstFactory inspectorGestureCommand = new ConstFactory(commandNavigation, 2);
        ConstFactory testModeCommand = new ConstFactory(commandNavigation, 10);
        // The only command here taken from ProviderLookup instead of a ConstFactory or
        // MappedFactory.
        ProviderRef privacyApiConsentCommand = ProviderLookup.of(ProviderKey.DEFAULT);
        ConstFactory topicsContext = new ConstFactory(commandGraph, 16);
        // topicsContext is also passed to networkProvider in the command provider list.
        KeyedProvider topicsCommand = new KeyedProvider(0, topicsContext);
        ConstFactory inflightLimitCommand = new ConstFactory(commandPrefs, 9);
        ConstFactory queueCapacityCommand = new ConstFactory(commandPrefs, 5);
        // The builder argument 11 equals the number of puts that follow.
        MapBuilder commandMapBuilder = new MapBuilder(11);
        commandMapBuilder.put("setCookie", cookieCommand);
        commandMapBuilder.put("setRenderInBrowser", renderInBrowserCommand);
        commandMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutCommand);
        commandMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutCommand);
        commandMapBuilder.put("setAppMeasurementConsentConfig", measurementConsentCommand);
        commandMapBuilder.put("setInspectorGesture", inspectorGestureCommand);
        commandMapBuilder.put("setTestMode", testModeCommand);
        commandMapBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentCommand);
        commandMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsCommand);
        commandMapBuilder.put("setZenithTotalInflightAdLimit", inflightLimitCommand);
        commandMapBuilder.put("setZenithDefaultQueueCapacity", queueCapacityCommand);
        MapProvider commands = commandMapBuilder.build();
        // Joins the three legacy commands with the eleven newer ones; the pair goes straight into
        // the final resolver.
        PairProvider commandPair = new PairProvider(legacyCommands, commands, 2);
        Lazy topicsApiBridge = appComponent.topicsApiBridgeProvider;
        Lazy profileSession = appComponent.profileSessionProvider;
        VariantProvider sessionVariant = new VariantProvider(topicsApiBridge, profileSession, appIdentity, 0);
        // Assigned before multiThreadedFactory reads it on the next lines.
        this.commandBatchProvider = Lazy.of(new PairProvider(settingsManager, executor, 7));
        Lazy webRequestContext = appComponent.activityContextProvider;
        Lazy batchNetworkInfo = appComponent.networkInfoProvider;
        // The only use of the appLifecycleManager argument.
        ContextualFactory multiThreadedFactory = new ContextualFactory(appLifecycleManager, webRequestContext, sessionVariant, this.commandBatchProvider, batchNetworkInfo);
        Lazy commandBatch = this.commandBatchProvider;
        // multiThreadedSuite is shared by the artwork data source, the recursive renderer, the
        // coordinator channel and the render coordinator.
        Lazy multiThreadedSuite = Lazy.of(multiThreadedFactory);
        CoreGraph loaderGraph = appComponent.coreGraph;
        AnalyticsModule loaderAnalytics = appComponent.analyticsModule;
        // This locally built extensionHolder differs from appComponent.extensionHolderProvider,
        // which is read as extensionSource and channelExtensions. The command RendererProvider
        // takes both.
        Lazy extensionHolder = Lazy.of(new PairFactory(loaderGraph, loaderAnalytics, 6));
        IndexedFactory extensionScopeData = new IndexedFactory(extensionHolder, 18);
        Lazy triggerDispatcher = Lazy.of(new MappedFactory(eventTracking, 18));
        Lazy mediationProvider = Lazy.of(new MappedFactory(policyHydrator, 24));
        IndexedFactory baseScopeData = new IndexedFactory(scopeConfig, 0);
        ContextFactory auxiliaryDataFactory = new ContextFactory(processContextLoader, 2);
        IndexedFactory settingsIndexData = new IndexedFactory(settingsSupplier, 10);
        // Combines foregroundImage with commandSuite; its only consumer is the first
        // MultiSourceResolver.
        Lazy windowManager = Lazy.of(new CombinedProvider(foregroundImage, commandSuite, 5));
        Lazy appOpenActions = appComponent.appOpenActionsProvider;
        Lazy networkState = appComponent.networkStateProvider;
        DualSourceProvider dualSource = new DualSourceProvider(appOpenActions, accessor, loaderGraph, networkState);
        // Most entries in the 41-entry command provider list pair a provider with
        // commandExceptionSender, through PairProvider, ActionFactory or ScopeFactory.
        PairProvider dualSourceSender = new PairProvider(dualSource, commandExceptionSender, 20);
        ConstFactory loaderContext = new ConstFactory(loaderGraph, 27);
        ActionFactory loaderAction = new ActionFactory(loaderContext, commandExceptionSender, 0);
        Lazy commandExecutor = appComponent.commandExecutorProvider;
        Lazy consentClient = appComponent.consentWebClientProvider;
        Lazy settingsValidation = appComponent.adSettingsValidationProvider;
        VariantProvider validationVariant = new VariantProvider(commandExecutor, consentClient, settingsValidation, 1);
        PairProvider validationSender = new PairProvider(validationVariant, commandExceptionSender, 21);
        ConstFactory scopedContext = new ConstFactory(loaderGraph, 23);
        PairProvider scopedContextSender = new PairProvider(scopedContext, commandExceptionSender, 25);
        LoaderFactory loaderFactory = appComponent.loaderFactory;
        Lazy domainCallback = appComponent.domainCallbackProvider;
        Lazy appLoader = appComponent.appLoaderProvider;
        // appLoader is shared by loaderVariant, every ScopeFactory, parserVariant and
        // playbackVariant.
        VariantProvider loaderVariant = new VariantProvider(loaderFactory, domainCallback, appLoader, 5);
        StateFactory stateFactory = appComponent.stateFactory;
        Lazy tapEvent = appComponent.tapEventProvider;
        // The six ScopeFactory instances take last arguments 0 to 5, each once: jobScope 0,
        // queueScope 1, stateScope 2, linkScope 3, formatScope 4 and policyScope 5.
        ScopeFactory stateScope = new ScopeFactory(stateFactory, tapEvent, appLoader, commandExceptionSender, 2);
        FormatFactory formatFactory = appComponent.formatFactory;
        Lazy configModifications = appComponent.configModificationsProvider;
        ScopeFactory formatScope = new ScopeFactory(formatFactory, configModifications, appLoader, commandExceptionSender, 4);
        PairFactory actionsPair = new PairFactory(appOpenActions, commandExceptionSender, 4);
        PolicyFactory policyFactory = appComponent.policyFactory;
        Lazy configAccessor = appComponent.configAccessorProvider;
        ScopeFactory policyScope = new ScopeFactory(policyFactory, configAccessor, appLoader, commandExceptionSender, 5);
        Lazy metricsCollector = appComponent.metricsCollectorProvider;
        PairFactory metricsPair = new PairFactory(metricsCollector, commandExceptionSender, 3);
        Lazy parserRegistry = appComponent.parserRegistryProvider;
        VariantProvider parserVariant = new VariantProvider(parserRegistry, appLoader, commandExceptionSender, 4);
        Lazy configWrapper = appComponent.configWrapperProvider;
        ConstFactory configWrapperFactory = new ConstFactory(configWrapper, 28);
        ActionFactory configWrapperAction = new ActionFactory(configWrapperFactory, commandExceptionSender, 1);
        PairFactory contextPair = new PairFactory(context, loaderGraph, 5);
        ActionFactory contextAction = new ActionFactory(contextPair, commandExceptionSender, 3);
        ConstFactory senderFactory = new ConstFactory(commandExceptionSender, 22);
        ConstFactory consentMapFactory = new ConstFactory(consentMap, 26);
        PairProvider consentMapSender = new PairProvider(consentMapFactory, commandExceptionSender, 29);
        JobFactory jobFactory = appComponent.jobFactory;
        Lazy stateChange = appComponent.stateChangeProvider;
        ScopeFactory jobScope = new ScopeFactory(jobFactory, stateChange, appLoader, commandExceptionSender, 0);
        BridgeFactory graphBridge = new BridgeFactory(loaderGraph, 1);
        ActionFactory graphBridgeAction = new ActionFactory(graphBridge, commandExceptionSender, 4);
        // The hook argument is wrapped with ofNullable, like awareExecutorFactory above.
        InstanceProvider hookInstance = InstanceProvider.ofNullable(hookProvider);
        ListenerProvider hookListener = new ListenerProvider(hookInstance, 0);
        PairProvider hookListenerSender = new PairProvider(hookListener, commandExceptionSender, 23);
        Lazy tapDetectorRegistry = appComponent.tapDetectorRegistryProvider;
        ResolverFactory tapResolver = new ResolverFactory(tapDetectorRegistry, accessor, sharedProvider, 2);
        PairProvider tapResolverSender = new PairProvider(tapResolver, commandExceptionSender, 24);
        ConstFactory senderCollection = new ConstFactory(commandExceptionSender, 21);
        ConstFactory navigationFactory = new ConstFactory(commandNavigation, 25);
        PairProvider navigationSender = new PairProvider(navigationFactory, commandExceptionSender, 28);
        ExecutorFactory accessorExecutor = new ExecutorFactory(accessor, 2);
        PairProvider accessorExecutorSender = new PairProvider(accessorExecutor, commandExceptionSender, 27);
        Lazy adEventBridge = appComponent.adEventBridgeProvider;
        AdProvider bridgeAdProvider = new AdProvider(accessor, adEventBridge, 0);
        PairProvider bridgeAdSender = new PairProvider(bridgeAdProvider, commandExceptionSender, 19);
        PlaybackFactory playbackFactory = appComponent.playbackFactory;
        Lazy playbackState = appComponent.playbackStateProvider;
        VariantProvider playbackVariant = new VariantProvider(playbackFactory, playbackState, appLoader, 3);
        ClockProvider loaderClock = appComponent.clockProvider;
        ResolverFactory clockResolver = new ResolverFactory(loaderGraph, accessor, loaderClock, 3);
        ActionFactory clockResolverAction = new ActionFactory(clockResolver, commandExceptionSender, 2);
        QueueFactory queueFactory = appComponent.queueFactory;
        Lazy queue = appComponent.queueProvider;
        ScopeFactory queueScope = new ScopeFactory(queueFactory, queue, appLoader, commandExceptionSender, 1);
        ConstFactory graphContext = new ConstFactory(loaderGraph, 24);
        PairProvider graphContextPair = new PairProvider(graphContext, loaderGraph, 26);
        LinkFactory linkFactory = appComponent.linkFactory;
        Lazy sdkCommandRegistry = appComponent.sdkCommandRegistryProvider;
        ScopeFactory linkScope = new ScopeFactory(linkFactory, sdkCommandRegistry, appLoader, commandExceptionSender, 3);
        ConstFactory registryContext = new ConstFactory(loaderGraph, 20);
        PairProvider registryContextSender = new PairProvider(registryContext, commandExceptionSender, 22);
        // zoneFactory is reused by the artwork data source provider.
        MappedFactory zoneFactory = new MappedFactory(flagManager, 14);
        Lazy configModifier = appComponent.configModifierProvider;
        Lazy extensionSource = appComponent.extensionHolderProvider;
        Lazy adFormat = appComponent.adFormatProvider;
        RendererProvider rendererProvider = new RendererProvider(loaderGraph, zoneFactory, configModifier, flagManager, extensionHolder, accessor, prefsFallback, extensionSource, adFormat);
        ResolverFactory formatResolver = new ResolverFactory(webRequestContext, accessor, adFormat, 1);
        SetBuilder sharedProvidersBuilder = ImmutableList.setBuilder(1, 0);
        sharedProvidersBuilder.A(sharedProvider);
        // Assigned before customCommandFactory reads it on the next line.
        this.customCommandProviders = sharedProvidersBuilder.D();
        ConstFactory customCommandFactory = new ConstFactory(this.customCommandProviders, 19);
        // The three FlagFactory instances over settingsManager use 0, 1 and 2: environmentFlags
        // here, formatFlags and recursiveFlags later.
        FlagFactory environmentFlags = new FlagFactory(settingsManager, 0);
        KeyedProvider environmentFlagsCommand = new KeyedProvider(9, environmentFlags);
        ListenerProvider executorListener = new ListenerProvider(executorInstance, 1);
        AdProvider analyticsAdProvider = new AdProvider(accessor, loaderAnalytics, 1);
        Lazy processApi = appComponent.appProcessApiProvider;
        CoreGraph adLoaderGraph = appComponent.coreGraph;
        Lazy loaderFormat = appComponent.adFormatProvider;
        Lazy processSource = Lazy.of(new DualSourceProvider(processApi, adLoaderGraph, accessor, loaderFormat));
        Lazy loaderExceptionSender = appComponent.exceptionSenderProvider;
        BindingProvider processBinding = new BindingProvider(3, processSource, loaderExceptionSender);
        Lazy loaderCommandExecutor = appComponent.commandExecutorProvider;
        // commandExecutorFactory is shared with adLoaderFactory and the executor binding used by
        // the RTB renderer.
        Lazy commandExecutorFactory = Lazy.of(new ConstFactory(loaderCommandExecutor, 17));
        Lazy adTopicsApi = appComponent.adTopicsApiProvider;
        Lazy topicsTracker = appComponent.topicsTrackerProvider;
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(loaderExceptionSender, sharedProvider, adTopicsApi, commandSuite, accessor, commandExecutorFactory, loaderCommandExecutor, topicsTracker);
        IndexedFactory executorScopeData = new IndexedFactory(executor, 16);
        VariantProvider networkStateVariant = new VariantProvider(adLoaderGraph, networkState, loaderExceptionSender, 2);
        PrefsModule networkPrefs = appComponent.prefsModule;
        ClockProvider networkClock = appComponent.clockProvider;
        NetworkProvider networkProvider = new NetworkProvider(networkPrefs, adLoaderGraph, loaderExceptionSender, topicsContext, accessor, networkClock);
        // Arguments 39 and 2 match the 39 A calls and 2 C calls below.
        SetBuilder commandProvidersBuilder = ImmutableList.setBuilder(39, 2);
        commandProvidersBuilder.A(dualSourceSender);
        commandProvidersBuilder.A(loaderAction);
        commandProvidersBuilder.A(validationSender);
        commandProvidersBuilder.A(scopedContextSender);
        commandProvidersBuilder.A(loaderVariant);
        commandProvidersBuilder.A(stateScope);
        commandProvidersBuilder.A(formatScope);
        commandProvidersBuilder.A(actionsPair);
        commandProvidersBuilder.A(policyScope);
        commandProvidersBuilder.A(metricsPair);
        commandProvidersBuilder.A(parserVariant);
        commandProvidersBuilder.A(configWrapperAction);
        commandProvidersBuilder.A(contextAction);
        commandProvidersBuilder.A(senderFactory);
        commandProvidersBuilder.A(consentMapSender);
        commandProvidersBuilder.A(jobScope);
        commandProvidersBuilder.A(graphBridgeAction);
        commandProvidersBuilder.A(hookListenerSender);
        commandProvidersBuilder.A(tapResolverSender);
        commandProvidersBuilder.C(senderCollection);
        commandProvidersBuilder.A(navigationSender);
        commandProvidersBuilder.A(accessorExecutorSender);
        commandProvidersBuilder.A(bridgeAdSender);
        commandProvidersBuilder.A(playbackVariant);
        commandProvidersBuilder.A(clockResolverAction);
        commandProvidersBuilder.A(queueScope);
        commandProvidersBuilder.C(graphContextPair);
        commandProvidersBuilder.A(linkScope);
        commandProvidersBuilder.A(registryContextSender);
        commandProvidersBuilder.A(rendererProvider);
        commandProvidersBuilder.A(formatResolver);
        commandProvidersBuilder.A(customCommandFactory);
        commandProvidersBuilder.A(environmentFlagsCommand);
        commandProvidersBuilder.A(executorListener);
        commandProvidersBuilder.A(analyticsAdProvider);
        commandProvidersBuilder.A(processBinding);
        // The only entry taken straight from an appComponent field without a local.
        commandProvidersBuilder.A(appComponent.commandProvider);
        commandProvidersBuilder.A(adLoaderFactory);
        commandProvidersBuilder.A(executorScopeData);
        commandProvidersBuilder.A(networkStateVariant);
        commandProvidersBuilder.A(networkProvider);
        ImmutableList commandProviders = commandProvidersBuilder.D();
        // Bundles the command provider list with the core graph and ad event API. It feeds only
        // the first MultiSourceResolver.
        RenderPipeline renderPipeline = new RenderPipeline(commandGraph, commandProviders, adEventApi);
        Lazy channelExtensions = appComponent.extensionHolderProvider;
        // channelData backs mediaHydration with index 12 and channelAdLoaderProvider with index
        // 11.
        Lazy channelData = Lazy.of(new ChannelFactory(activityContext, channelExtensions, accessor, executor));
        Lazy mediaHydration = Lazy.of(new MappedFactory(channelData, 12));
        SetBuilder mediaBuilder = ImmutableList.setBuilder(0, 1);
        mediaBuilder.C(mediaHydration);
        ImmutableList mediaSet = mediaBuilder.D();
        Lazy mediaList = Lazy.of(new ListProvider(mediaSet, 4));
        ClockProvider resolverClock = appComponent.clockProvider;
        Lazy advertisingResult = appComponent.advertisingResultProvider;
        Lazy storageManager = appComponent.storageManagerProvider;
        PrefsModule resolverPrefs = appComponent.prefsModule;
        // The ProviderRef casts select those parameter types and succeed at runtime only if each
        // object implements ProviderRef. The resolver feeds selectFactory and the final
        // adRendererProvider.
        MultiSourceResolver multiSourceResolver = new MultiSourceResolver(foregroundImage, (ProviderRef) resolverClock, (ProviderRef) advertisingResult, appContextFactory, (ProviderRef) storageManager, windowManager, (ProviderRef) resolverPrefs, tappableTypeSupplier, renderPipeline, accessor, mediaList);
        CoreGraph selectGraph = appComponent.coreGraph;
        ContextualFactory selectFactory = new ContextualFactory(selectGraph, multiSourceResolver, creative, lifecyclePair, resolverPrefs, 3);
        // adSelectParams backs selectScopeData and the selectAdLoaderProvider field.
        Lazy adSelectParams = Lazy.of(new PairProvider(selectFactory, resolverPrefs, 16));
        Lazy selectScopeData = Lazy.of(new IndexedFactory(adSelectParams, 14));
        // Arguments 5 and 2 match the five A and two C calls below.
        SetBuilder queueBuilder = ImmutableList.setBuilder(5, 2);
        queueBuilder.A(extensionScopeData);
        queueBuilder.A(triggerDispatcher);
        queueBuilder.A(mediationProvider);
        queueBuilder.C(baseScopeData);
        queueBuilder.C(auxiliaryDataFactory);
        queueBuilder.A(settingsIndexData);
        queueBuilder.A(selectScopeData);
        ImmutableList queueEntries = queueBuilder.D();
        // Assigned before the local commandQueue copy handed to the render coordinator.
        this.commandQueueProvider = Lazy.of(new PairProvider(processContextLoader, queueEntries, 9));
        FlagFactory formatFlags = new FlagFactory(settingsManager, 1);
        // The settings key is wrapped here, while the policy key went into the two-entry policy
        // list.
        Lazy cachedSettings = Lazy.of(AdSettingKey.SETTINGS_PROVIDER);
        ClockProvider artworkClock = appComponent.clockProvider;
        Lazy artworkConfigModifier = appComponent.configModifierProvider;
        CoreGraph artworkGraph = appComponent.coreGraph;
        Lazy artworkContext = appComponent.activityContextProvider;
        Lazy artworkProcessApi = appComponent.appProcessApiProvider;
        // Assigned before the coordinator channel and render coordinator read it.
        this.artworkDataSourceProvider = Lazy.of(new RendererProvider(multiThreadedSuite, artworkClock, zoneFactory, artworkConfigModifier, artworkGraph, formatFlags, cachedSettings, artworkContext, artworkProcessApi));
        Lazy commandQueue = this.commandQueueProvider;
        // Hands this component itself into the RTB relay, the first-party renderer and the
        // third-party relay. The reference is taken before the constructor has assigned
        // heartbeatControllerProvider, adRendererProvider and the fields after it.
        InstanceProvider componentInstance = InstanceProvider.of(this);
        // Both relays combine commandSuite with componentInstance and differ only in the last
        // argument: 1 here, 0 for the third-party relay.
        EventRelay rtbRelay = new EventRelay(commandSuite, componentInstance, 1);
        BindingProvider executorBinding = new BindingProvider(2, commandExecutorFactory, commandExecutor);
        Lazy renderQueue = appComponent.renderQueueProvider;
        RtbRendererProvider rtbRenderer = new RtbRendererProvider(foregroundImage, renderQueue, rtbRelay, executorBinding, 1);
        // Assigned before serviceErrorClients reads it. The casts pick the ProviderRef-typed
        // constructor parameters.
        this.heartbeatControllerProvider = Lazy.of(new TripleFactory((ProviderRef) commandGraph, (ProviderRef) commandExceptionSender, (ProviderRef) adEventApi, 0));
        SettingsSource settingsSource = appComponent.settingsSource;
        SettingsProvider settingsProvider = new SettingsProvider(settingsSource, 4);
        Lazy firstPartyProcessApi = appComponent.appProcessApiProvider;
        ClockProvider firstPartyClock = appComponent.clockProvider;
        ClockModule clockModule = appComponent.clockModule;
        Lazy sessionManager = appComponent.sessionManagerProvider;
        Lazy artifactGenerator = appComponent.artifactGeneratorProvider;
        Lazy firstPartyIdentity = appComponent.appIdentityProvider;
        Lazy urlBuilder = appComponent.urlBuilderProvider;
        Lazy serviceErrorClients = Lazy.of(new MultiSourceResolver(commandSuite, firstPartyProcessApi, this.heartbeatControllerProvider, firstPartyClock, clockModule, tappableTypes, settingsProvider, sessionManager, artifactGenerator, firstPartyIdentity, urlBuilder));
        Lazy componentAdEventApi = appComponent.adEventApiProvider;
        FirstPartyRendererProvider firstPartyRenderer = new FirstPartyRendererProvider(componentInstance, commandSuite, componentAdEventApi, serviceErrorClients, accessor, firstPartyClock, sessionManager, prefsFallback, firstPartyIdentity);
        FlagFactory recursiveFlags = new FlagFactory(settingsManager, 2);
        ContextFactory recursiveContext = new ContextFactory(processContextLoader, 14);
        InstanceProvider recursiveInstance = appComponent.contextInstance;
        RecursiveRendererProvider recursiveRenderer = new RecursiveRendererProvider(recursiveInstance, recursiveFlags, recursiveContext, multiThreadedSuite, commandBatch, 9);
        EventRelay thirdPartyRelay = new EventRelay(commandSuite, componentInstance, 0);
        Lazy abstractRenderer = appComponent.abstractRendererProvider;
        ChannelFactory thirdPartyRenderer = new ChannelFactory(foregroundImage, renderQueue, abstractRenderer, thirdPartyRelay, 7);
        // The map is sized to its four renderers. LinkedHashMap keeps the insertion order RTB,
        // first-party, recursive, then third-party.
        LinkedHashMap appOpenRendererMap = MapUtils.newLinkedHashMap(4);
        appOpenRendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        appOpenRendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        appOpenRendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        appOpenRendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapProvider appOpenRenderers = new MapProvider(appOpenRendererMap);
        // appOpenRendererProvider is shared by the coordinator channel and the render coordinator.
        Lazy appOpenRendererProvider = Lazy.of(new KeyedProvider(3, appOpenRenderers));
        Lazy coordinatorExceptionSender = appComponent.exceptionSenderProvider;
        ChannelFactory coordinatorChannel = new ChannelFactory(coordinatorExceptionSender, appOpenRendererProvider, multiThreadedSuite, this.artworkDataSourceProvider);
        CoreGraph coordinatorGraph = appComponent.coreGraph;
        Lazy coordinatorNetworkInfo = appComponent.networkInfoProvider;
        // The coordinator gathers the queue, artwork source, app-open renderers, command batch and
        // ad event API with the coordinator channel, which itself wraps some of those same
        // holders.
        RenderCoordinator renderCoordinator = new RenderCoordinator(coordinatorGraph, foregroundImage, multiThreadedSuite, commandQueue, this.artworkDataSourceProvider, coordinatorNetworkInfo, appOpenRendererProvider, coordinatorExceptionSender, commandBatch, adEventApi, coordinatorChannel, prefsFallback);
        MappedFactory flagEntries = new MappedFactory(flagManager, 10);
        Lazy trackingTriggers = Lazy.of(new MappedFactory(eventTracking, 20));
        // Arguments 2 and 0 match the two A calls below.
        SetBuilder triggerBuilder = ImmutableList.setBuilder(2, 0);
        triggerBuilder.A(flagEntries);
        triggerBuilder.A(trackingTriggers);
        ImmutableList triggerSet = triggerBuilder.D();
        Lazy triggerList = Lazy.of(new ListProvider(triggerSet, 3));
        CoreGraph webViewGraph = appComponent.coreGraph;
        ConstFactory webViewContext = new ConstFactory(webViewGraph, 13);
        ContextProvider contextModule = appComponent.contextModule;
        ConstFactory webViewProviderFactory = new ConstFactory(contextModule, 14);
        ConfigModule configModule = appComponent.configModule;
        Lazy geoSyncConfig = appComponent.geoSyncConfigProvider;
        Lazy webViewCallbacks = appComponent.adEventCallbacksProvider;
        // webViewConfig is shared by webViewPair and commandSuiteConfig, so both see one config
        // provider.
        ContextualFactory webViewConfig = new ContextualFactory(webViewGraph, configModule, webViewProviderFactory, geoSyncConfig, webViewCallbacks, 2);
        PairProvider webViewPair = new PairProvider(webViewContext, webViewConfig, 14);
        IndexedFactory commandSuiteIndex = new IndexedFactory(commandSuite, 13);
        PairProvider commandSuiteConfig = new PairProvider(commandSuiteIndex, webViewConfig, 12);
        Lazy networkExceptionSender = appComponent.exceptionSenderProvider;
        NetworkProvider networkEntry = new NetworkProvider(webViewGraph, accessor, commandSuiteConfig, networkExceptionSender, creative, adEventApi);
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkEntry);
        // A single provider registered under the name Network, then paired with the logger inits
        // list.
        NamedProviderMap networkProviders = new NamedProviderMap(networkMap);
        PairProvider networkLoggerPair = new PairProvider(networkProviders, loggerInitList, 13);
        // Every local built above ultimately feeds this resolver, and InstanceProvider.EMPTY fills
        // its seventh slot.
        this.adRendererProvider = Lazy.of(new MultiSourceResolver(adRendererFactory, accessor, foregroundImage, commandPair, renderCoordinator, triggerList, InstanceProvider.EMPTY, webViewPair, multiSourceResolver, networkLoggerPair, commandBatch));
        // None of the fields from here on are inputs to adRendererProvider. They reuse holders
        // built above, such as scopeConfig, flagManager, eventTracking, channelData and
        // policyHydrator.
        this.appScopeDataFactory = new IndexedFactory(scopeConfig, 1);
        this.counterProvider16 = new CounterProvider(16);
        this.topicsApiDataFactory = new MappedFactory(flagManager, 6);
        this.sdkConfigurationFactory = new MappedFactory(scopeConfig, 29);
        this.executorContextFactory = new ContextFactory(processContextLoader, 5);
        this.policyProvider = new PolicyProvider(settingsManager);
        this.keyStoreFactory = new ContextFactory(processContextLoader, 10);
        this.booleanFactory = new MappedFactory(flagManager, 7);
        this.resolverFactoryProvider = Lazy.of(new MappedFactory(eventTracking, 19));
        this.scopeDataFactory = new IndexedFactory(scopeConfig, 6);
        this.backgroundExecutorFactory = new ContextFactory(processContextLoader, 4);
        this.counterProvider18 = new CounterProvider(18);
        this.topicsDataFactory = new MappedFactory(flagManager, 5);
        this.adEventApiLoader = Lazy.of(new MappedFactory(eventTracking, 17));
        this.sessionScopeDataFactory = new IndexedFactory(scopeConfig, 5);
        this.appAdEventApiFactory = new ContextFactory(processContextLoader, 1);
        this.counterProvider20 = new CounterProvider(20);
        this.counterProvider22 = new CounterProvider(22);
        this.consentJobServiceFactory = new ContextFactory(processContextLoader, 13);
        this.flagAdLoaderProvider = Lazy.of(new MappedFactory(flagManager, 8));
        this.channelAdLoaderProvider = Lazy.of(new MappedFactory(channelData, 11));
        this.trackingAdLoaderProvider = Lazy.of(new MappedFactory(eventTracking, 21));
        this.policyAdLoaderProvider = Lazy.of(new MappedFactory(policyHydrator, 25));
        // The only IndexedFactory here built from two objects instead of a holder and an index.
        this.artifactScopeDataFactory = new IndexedFactory(artifactHolder, scopeConfig);
        this.appOpenAdApiFactory = new ContextFactory(processContextLoader, 6);
        this.contextCounterProvider = new CounterProvider(processContextLoader);
        this.gaidAdLoaderProvider = Lazy.of(new IndexedFactory(gaidMetadata, 11));
        this.selectAdLoaderProvider = Lazy.of(new IndexedFactory(adSelectParams, 15));
        // baseConfigScope and listContext exist only as the two entries of listAdLoaderProvider.
        IndexedFactory baseConfigScope = new IndexedFactory(scopeConfig, 4);
        ContextFactory listContext = new ContextFactory(processContextLoader, 12);
        SetBuilder listBuilder = ImmutableList.setBuilder(0, 2);
        listBuilder.C(baseConfigScope);
        listBuilder.C(listContext);
        ImmutableList listEntries = listBuilder.D();
        this.listAdLoaderProvider = Lazy.of(new ListProvider(listEntries, 2));
        this.appOpenAnalyticsApiFactory = new ContextFactory(processContextLoader, 0);
        this.counterProvider23 = new CounterProvider(23);
        this.computeContextFactory = new ContextFactory(processContextLoader, 3);
        // singleContext exists only as the lone entry of contextListProvider.
        ContextFactory singleContext = new ContextFactory(processContextLoader, 8);
        SetBuilder singleBuilder = ImmutableList.setBuilder(0, 1);
        singleBuilder.C(singleContext);
        ImmutableList singleEntries = singleBuilder.D();
        this.contextListProvider = Lazy.of(new ListProvider(singleEntries, 0));
        this.counterProvider21 = new CounterProvider(21);
        this.counterProvider19 = new CounterProvider(19);
    }

    /**
     * Returns the object held by adRendererProvider, cast to AdRenderer; the cast throws
     * ClassCastException if the graph yields another type.
     */
    @Override
    public final AdRenderer adRenderer() {
        return (AdRenderer) adRendererProvider.c();
    }

    @Override
    public final Environment environment() {
        // Read from the holder on each call, so a later change to that field is seen here.
        Environment environment = configHolder.environment;
        // environment() checks the value before returning it; appConfig() below returns its field
        // without a check.
        Checks.ensureNotNull(environment);
        return environment;
    }

    @Override
    public final AppConfig appConfig() {
        // Reads the application context's appConfig field directly on every call.
        return applicationContext.appConfig;
    }
}
