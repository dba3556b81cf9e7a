/*
 * Wires one graph of provider and factory objects in a single constructor. Its inputs are the
 * bindings of an AppModule and the constructor's other arguments. Each statement wraps bindings or
 * providers built above it, so every object must be created before its first use, and several
 * providers feed many consumers: the dispatcher, the signal pair provider, the task resolver, the
 * action provider and the ad loader provider. Intermediate providers are gathered into
 * ImmutableList and ImmutableMap instances that feed composite factories, ending in the ad loader
 * composite. Chosen providers are kept in public final fields; the rest are reachable only through
 * the graph.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * There are no methods, so all work happens once, in the constructor. Afterwards the fields only
 * hand out the references stored there.
 */
public final class AppComponent2 {
    /**
     * Refers to the same object as this. The field initializer runs before the constructor body,
     * so the field is set even while the body is still wiring.
     */
    public final AppComponent2 self = this;
    /**
     * Every final field must be assigned exactly once in the constructor, and the compiler rejects
     * one left unassigned, so a new field needs its assignment added there. The constructor reads
     * module bindings through its parameter rather than through this field.
     */
    public final AppModule module;
    public final AppContext appContext;
    /**
     * Built from configHolder2 before any other wiring that needs it. Most factories below take
     * it, directly or through dispatcherExecutor, dispatcherStorage or dispatcherConfig.
     */
    public final Dispatcher dispatcher;
    public final Provider dispatcherExecutor;
    public final Provider flagProvider;
    public final Provider dispatcherStorage;
    /**
     * A one-element list holding Constants.MARKER. It is also wrapped by a ConstFactory that
     * becomes one entry of the signal list.
     */
    public final ImmutableList markerSet;
    public final Provider bridgeListProvider;
    public final Provider signalCollector;
    public final Provider dispatcherConfig;
    public final Provider rendererProvider;
    public final Provider sessionTripleProvider;
    public final Provider adLoaderComposite;
    /**
     * This field and the other IndexedFactory and MappedFactory fields named after signals all
     * wrap the one signal pair provider. They differ only in their trailing number, except
     * scopedSignalIndex, which takes the scope holder instead.
     */
    public final IndexedFactory signalIndex;
    /**
     * Seven CounterProvider fields take only a number, and no two of them share one (16, 18, 19,
     * 20, 21, 22, 23). contextCounter instead takes the app context.
     */
    public final CounterProvider requestCounter;
    /**
     * The pipeline fields all wrap the task resolver, with numbers 6, 7, 5 and 8. Only
     * pipelineResultMapping is wrapped in Provider.of, which is why it has Provider type.
     */
    public final MappedFactory pipelineMapping;
    public final MappedFactory signalMapping;
    /**
     * Each ContextFactory in this class takes the app context and a number, and no number repeats
     * among them, locals included.
     */
    public final ContextFactory appInfoFactory;
    public final ConfigLoader configLoader;
    public final PolicyProvider policyProvider;
    public final ContextFactory deviceInfoFactory;
    public final MappedFactory pipelineEventMapping;
    /**
     * delegateMapping, delegateStateMapping and delegateResultMapping wrap the same delegate
     * provider as three local mappings. All six use different numbers.
     */
    public final Provider delegateMapping;
    public final IndexedFactory signalSetIndex;
    public final ContextFactory localeFactory;
    public final CounterProvider impressionCounter;
    public final MappedFactory pipelineStateMapping;
    public final Provider delegateStateMapping;
    public final IndexedFactory signalListIndex;
    public final ContextFactory displayFactory;
    public final CounterProvider clickCounter;
    public final CounterProvider loadCounter;
    public final ContextFactory permissionFactory;
    public final Provider pipelineResultMapping;
    public final Provider channelResultMapping;
    public final Provider delegateResultMapping;
    public final Provider resolverMapping;
    public final IndexedFactory scopedSignalIndex;
    public final ContextFactory packageFactory;
    public final CounterProvider contextCounter;
    /**
     * Both index providers wrap providers that the constructor also indexes locally with a
     * neighbouring number: preferences 12 and 11, loader settings 14 and 15.
     */
    public final Provider preferencesIndex;
    public final Provider settingsIndex;
    public final Provider contextSignalList;
    public final ContextFactory installFactory;
    public final CounterProvider errorCounter;
    public final ContextFactory userAgentFactory;
    public final Provider contextInfoList;
    public final CounterProvider retryCounter;
    public final CounterProvider refreshCounter;

    /**
     * configSupplier and configSupplierB go through InstanceProvider.ofNullable, the same call
     * later given a literal null, so either may be absent. scopeHolder is read only for
     * scopedSignalIndex, configHolder3 only by the omid context factory, and metricsSource only by
     * two notifier factories.
     */
    public AppComponent2(AppModule module, ScopeHolder scopeHolder, AppContext appContext, AdConfigurationModule configHolder2, ConfigHolder3 configHolder3, MetricsSource metricsSource, ConfigSupplier configSupplier, ConfigSupplierB configSupplierB) {
        this.module = module;
        this.appContext = appContext;
        // Read once into locals and reused throughout; contextBinding is the most widely shared
        // input of the graph.
        ContextBinding contextBinding = module.contextBinding;
        ClockBinding clockBinding = module.clockBinding;
        // Reused by packageIndex, which joins the collector list, and by the task renderer.
        Provider packagePairProvider = Provider.of(new PairFactory(contextBinding, clockBinding, 6));
        IndexedFactory packageIndex = new IndexedFactory(packagePairProvider, 18);
        // Shared by contextualProvider here and by loaderComposite much further down.
        ConstFactory contextConst = new ConstFactory(contextBinding, 12);
        Provider defaultProvider = Provider.of(DefaultSupplier.INSTANCE);
        VersionBinding versionBinding = module.versionBinding;
        Marker defaultMarker = Defaults.MARKER;
        // The only user of Defaults.MARKER; everything else takes Constants.MARKER. It feeds the
        // delegate provider, the renderer key pair and the web view composite.
        Provider contextualProvider = Provider.of(new ContextualFactory(contextBinding, contextConst, versionBinding, defaultMarker, defaultProvider));
        // The same wrapped supplier also reaches the signal list through a ListenerProvider with
        // number 1. configSupplierB gets the same treatment with number 0.
        InstanceProvider configInstance = InstanceProvider.ofNullable(configSupplier);
        Provider delegateProvider = Provider.of(new DelegateFactory(contextualProvider, configInstance, 1));
        Provider delegateMappingProvider = Provider.of(new MappedFactory(delegateProvider, 18));
        // Must come before dispatcherExecutor, which wraps it, and before the ad loader provider,
        // which takes both.
        this.dispatcher = new Dispatcher(configHolder2);
        this.dispatcherExecutor = Provider.of(new ExecutorFactory(this.dispatcher, 0));
        Provider loaderProvider = module.loaderProvider;
        Marker marker = Constants.MARKER;
        Provider facadeProductProvider = module.facadeProductProvider;
        Provider deviceTierProvider = module.deviceTierProvider;
        // Shared by the resolver, the render pipeline, the task renderer, the first-party
        // renderer, the ad renderer and the render coordinator. Any change to it reaches all six.
        Provider adLoaderProvider = Provider.of(new AdLoaderFactory(contextBinding, loaderProvider, clockBinding, this.dispatcher, this.dispatcherExecutor, marker, facadeProductProvider, deviceTierProvider));
        // Reused by three mappings with numbers 24, 23 and 25; the last is stored as
        // resolverMapping.
        Provider resolverProvider = Provider.of(new ResolverFactory(1, adLoaderProvider, loaderProvider));
        Provider resolverMappingProvider = Provider.of(new MappedFactory(resolverProvider, 24));
        Provider signalSourceProvider = module.signalSourceProvider;
        InstanceProvider componentInstance = module.componentInstance;
        // Pairs the module signal source with the component instance. Nine IndexedFactory and
        // MappedFactory objects in this constructor wrap this one provider.
        Provider signalPairProvider = Provider.of(new PairFactory(signalSourceProvider, componentInstance, 0));
        IndexedFactory signalIndexFactory = new IndexedFactory(signalPairProvider, 0);
        ContextFactory contextFactory = new ContextFactory(appContext, 2);
        Provider inspectorProvider = module.inspectorProvider;
        // Stored as a field and also indexed twice, with 10 for the collector list and 9 for the
        // source list.
        this.flagProvider = Provider.of(new FlagFactory(inspectorProvider, this.dispatcher, this.dispatcherExecutor));
        IndexedFactory flagIndex = new IndexedFactory(this.flagProvider, 10);
        Provider bannerProvider = Provider.of(BannerSupplier.INSTANCE);
        CounterProvider rendererSupplier = RendererSupplier.INSTANCE;
        Provider rendererSupplierProvider = Provider.of(rendererSupplier);
        // Unused read kept for the class initialization of ImmutableMap
        int mapSizeHint = ImmutableMap.DEFAULT_SIZE;
        // LinkedHashMap keeps the two renderer entries in insertion order; a second put with an
        // existing key would replace its value.
        LinkedHashMap map = MapHelper.newLinkedHashMap(2);
        map.put(RendererKey.SIGNALS, bannerProvider);
        map.put(RendererKey.RENDERER, rendererSupplierProvider);
        ImmutableMap rendererMap = new ImmutableMap(map);
        // Joins the shared contextual provider with the renderer map. The keyed wrapper below
        // makes it the first collection entry of the action list.
        PairProvider rendererPair = new PairProvider(contextualProvider, rendererMap, 11);
        Provider rendererKeyedProvider = Provider.of(new KeyedProvider(6, rendererPair));
        // In every list builder here, the first argument equals the number of addProvider calls
        // that follow and the second the number of addCollectionProvider calls. For example, this
        // one has 2 and 0, and the signal builder has 39 and 2. Keep these numbers in step when
        // entries are added or removed.
        ImmutableListBuilder pipelineBuilder = ImmutableList.builder(2, 0);
        pipelineBuilder.addProvider(ContextSwitcher.PIPELINE_STAGE);
        pipelineBuilder.addProvider(AdTopicKey.INSTANCE);
        ImmutableList pipelineStages = pipelineBuilder.build();
        Provider taskProvider = module.taskProvider;
        // Built from the two pipeline stages above plus the module task provider. The mapping
        // below adds it to the action list.
        Provider renderPipelineProvider = Provider.of(new RenderPipeline(adLoaderProvider, pipelineStages, taskProvider));
        Provider renderPipelineMapping = Provider.of(new MappedFactory(renderPipelineProvider, 26));
        IndexedFactory signalActionIndex = new IndexedFactory(signalPairProvider, 7);
        Provider rendererFactoryProvider = Provider.of(RendererFactory.INSTANCE);
        // Builds a chain: storageConst with the storage provider, then that pair with
        // settingsBinding, then the result with the renderer factory provider. storagePair alone
        // is reused later by the loader context factory.
        ConstFactory storageConst = new ConstFactory(contextBinding, 15);
        Provider storageProvider = module.storageProvider;
        PairProvider storagePair = new PairProvider(storageConst, storageProvider, 15);
        SettingsBinding settingsBinding = module.settingsBinding;
        PairProvider settingsPair = new PairProvider(storagePair, settingsBinding, 17);
        PairProvider rendererSettingsPair = new PairProvider(rendererFactoryProvider, settingsPair, 18);
        Provider rendererSettingsProvider = Provider.of(new KeyedProvider(8, rendererSettingsPair));
        // The four contributions alternate between collection and single entries. The finished
        // list is wrapped as a ListProvider and then combined with the executor provider into the
        // shared action provider.
        ImmutableListBuilder actionBuilder = ImmutableList.builder(2, 2);
        actionBuilder.addCollectionProvider(rendererKeyedProvider);
        actionBuilder.addProvider(renderPipelineMapping);
        actionBuilder.addCollectionProvider(signalActionIndex);
        actionBuilder.addProvider(rendererSettingsProvider);
        ImmutableList actionList = actionBuilder.build();
        ListProvider actionListProvider = new ListProvider(actionList, 6);
        Provider executorProvider = module.executorProvider;
        // The action provider feeds combinedProvider, loaderComposite, all three
        // RtbRendererProvider and ChannelFactory renderers, the render coordinator and the ad
        // loader composite.
        Provider actionProvider = Provider.of(new ActionFactory(executorProvider, actionListProvider));
        // Must exist before combinedProvider on the next line and before the timer loader, cookie
        // setter and several renderers that take it.
        this.dispatcherStorage = Provider.of(new PairProvider(configHolder2, contextBinding, 8));
        Provider combinedProvider = Provider.of(new Combiner(actionProvider, this.dispatcherStorage, 5));
        Provider clientProvider = module.clientProvider;
        Provider loggerProvider = module.loggerProvider;
        // From here to the signal builder, almost every local becomes one entry of the signal
        // list. Most of them pair a source with the module executor provider.
        DualSourceProvider clientSource = new DualSourceProvider(clientProvider, this.dispatcher, contextBinding, loggerProvider);
        PairProvider clientSignal = new PairProvider(clientSource, executorProvider, 20);
        ConstFactory contextSignalConst = new ConstFactory(contextBinding, 27);
        ActionFactory contextAction = new ActionFactory(contextSignalConst, executorProvider, 0);
        Provider requestProvider = module.requestProvider;
        Provider transportProvider = module.transportProvider;
        Provider cacheProvider = module.cacheProvider;
        DataProvider requestData = new DataProvider(requestProvider, transportProvider, cacheProvider, 1);
        PairProvider requestSignal = new PairProvider(requestData, executorProvider, 21);
        ConstFactory deviceSignalConst = new ConstFactory(contextBinding, 23);
        PairProvider deviceSignalPair = new PairProvider(deviceSignalConst, executorProvider, 25);
        MemorySignalBinding memorySignal = module.memorySignal;
        Provider memoryProvider = module.memoryProvider;
        Provider signalTimeoutProvider = module.signalTimeoutProvider;
        DataProvider memorySignalData = new DataProvider(memorySignal, memoryProvider, signalTimeoutProvider, 5);
        DeviceSignalBinding deviceSignal = module.deviceSignal;
        Provider deviceProvider = module.deviceProvider;
        // The six ScopeFactory instances (device, network, audio, app set, location, cell) each
        // take a binding, its provider, the signal timeout provider and the executor provider.
        // Their trailing numbers 0 to 5 are all different.
        ScopeFactory deviceScope = new ScopeFactory(deviceSignal, deviceProvider, signalTimeoutProvider, executorProvider, 2);
        NetworkSignalBinding networkSignal = module.networkSignal;
        Provider networkProvider = module.networkProvider;
        ScopeFactory networkScope = new ScopeFactory(networkSignal, networkProvider, signalTimeoutProvider, executorProvider, 4);
        PairFactory clientPair = new PairFactory(clientProvider, executorProvider, 4);
        AudioSignalBinding audioSignal = module.audioSignal;
        Provider audioProvider = module.audioProvider;
        ScopeFactory audioScope = new ScopeFactory(audioSignal, audioProvider, signalTimeoutProvider, executorProvider, 5);
        Provider localeProvider = module.localeProvider;
        PairFactory localePair = new PairFactory(localeProvider, executorProvider, 3);
        Provider screenProvider = module.screenProvider;
        // Like the memory and storage DataProviders, this one takes signalTimeoutProvider; the
        // request and logger DataProviders do not.
        DataProvider screenData = new DataProvider(screenProvider, signalTimeoutProvider, executorProvider, 4);
        Provider batteryProvider = module.batteryProvider;
        ConstFactory batteryConst = new ConstFactory(batteryProvider, 28);
        ActionFactory batteryAction = new ActionFactory(batteryConst, executorProvider, 1);
        Provider packageProvider = module.packageProvider;
        PairFactory packagePair = new PairFactory(packageProvider, contextBinding, 5);
        ActionFactory packageAction = new ActionFactory(packagePair, executorProvider, 3);
        ConstFactory executorSignal = new ConstFactory(executorProvider, 22);
        Provider browserProvider = module.browserProvider;
        ConstFactory browserConst = new ConstFactory(browserProvider, 26);
        PairProvider browserSignal = new PairProvider(browserConst, executorProvider, 29);
        AppSetSignalBinding appSetSignal = module.appSetSignal;
        Provider appSetProvider = module.appSetProvider;
        ScopeFactory appSetScope = new ScopeFactory(appSetSignal, appSetProvider, signalTimeoutProvider, executorProvider, 0);
        BridgeFactory contextBridge = new BridgeFactory(contextBinding, 1);
        ActionFactory bridgeAction = new ActionFactory(contextBridge, executorProvider, 4);
        InstanceProvider configBInstance = InstanceProvider.ofNullable(configSupplierB);
        ListenerProvider configBListener = new ListenerProvider(configBInstance, 0);
        PairProvider configSignal = new PairProvider(configBListener, executorProvider, 23);
        Provider adIdProvider = module.adIdProvider;
        // One of several consumers of Constants.MARKER, alongside the ad loader, the marker list,
        // the timer loader and the ad renderer.
        ScopedResolverFactory adIdResolver = new ScopedResolverFactory(adIdProvider, this.dispatcher, marker, 2);
        PairProvider adIdSignal = new PairProvider(adIdResolver, executorProvider, 24);
        ConstFactory executorSignals = new ConstFactory(executorProvider, 21);
        ConstFactory inspectorConst = new ConstFactory(inspectorProvider, 25);
        PairProvider inspectorSignal = new PairProvider(inspectorConst, executorProvider, 28);
        ExecutorFactory dispatcherFactory = new ExecutorFactory(this.dispatcher, 2);
        PairProvider dispatcherSignal = new PairProvider(dispatcherFactory, executorProvider, 27);
        Provider topicsProvider = module.topicsProvider;
        AdProvider topicsAd = new AdProvider(this.dispatcher, topicsProvider, 0);
        PairProvider topicsSignal = new PairProvider(topicsAd, executorProvider, 19);
        StorageSignalBinding storageSignal = module.storageSignal;
        Provider diskProvider = module.diskProvider;
        DataProvider storageData = new DataProvider(storageSignal, diskProvider, signalTimeoutProvider, 3);
        ScopedResolverFactory versionResolver = new ScopedResolverFactory(contextBinding, this.dispatcher, versionBinding, 3);
        ActionFactory versionAction = new ActionFactory(versionResolver, executorProvider, 2);
        LocationSignalBinding locationSignal = module.locationSignal;
        Provider locationProvider = module.locationProvider;
        ScopeFactory locationScope = new ScopeFactory(locationSignal, locationProvider, signalTimeoutProvider, executorProvider, 1);
        ConstFactory displaySignalConst = new ConstFactory(contextBinding, 24);
        PairProvider displaySignals = new PairProvider(displaySignalConst, contextBinding, 26);
        CellSignalBinding cellSignal = module.cellSignal;
        Provider cellProvider = module.cellProvider;
        ScopeFactory cellScope = new ScopeFactory(cellSignal, cellProvider, signalTimeoutProvider, executorProvider, 3);
        ConstFactory localeSignalConst = new ConstFactory(contextBinding, 20);
        PairProvider localeSignalPair = new PairProvider(localeSignalConst, executorProvider, 22);
        // The task resolver built next is shared by three local mappings (14, 9, 10) and four
        // pipeline fields. taskMapping also reaches rendererProvider.
        Provider taskResolverProvider = Provider.of(new ScopedResolverFactory(taskProvider, clockBinding, this.dispatcher));
        Provider taskResolver = Provider.of(new ResolverFactory(taskProvider, taskResolverProvider));
        MappedFactory taskMapping = new MappedFactory(taskResolver, 14);
        Provider uiThreadProvider = module.uiThreadProvider;
        Provider requestIdProvider = module.requestIdProvider;
        Provider sessionProvider = module.sessionProvider;
        // Takes nine inputs, including packagePairProvider and the shared ad loader provider, and
        // enters the signal list as a single entry.
        RendererProvider taskRenderer = new RendererProvider(contextBinding, taskMapping, uiThreadProvider, taskResolver, packagePairProvider, this.dispatcher, adLoaderProvider, requestIdProvider, sessionProvider);
        ScopedResolverFactory sessionResolver = new ScopedResolverFactory(taskProvider, this.dispatcher, sessionProvider, 1);
        // markerSet has to be assigned here, ahead of the ConstFactory that wraps it, rather than
        // with the other fields at the end.
        ImmutableListBuilder markerBuilder = ImmutableList.builder(1, 0);
        markerBuilder.addProvider(marker);
        this.markerSet = markerBuilder.build();
        ConstFactory markerConst = new ConstFactory(this.markerSet, 19);
        // configHolder2 backs three ConfigFlagFactory objects, numbered 0, 1 and 2. They go to the
        // signal list, the renderer provider and the recursive renderer.
        ConfigFlagFactory configFlag = new ConfigFlagFactory(configHolder2, 0);
        KeyedProvider configFlagKeyed = new KeyedProvider(9, configFlag);
        ListenerProvider configSignalListener = new ListenerProvider(configInstance, 1);
        AdProvider clockAd = new AdProvider(this.dispatcher, clockBinding, 1);
        Provider facadeSourceProvider = Provider.of(new DualSourceProvider(facadeProductProvider, contextBinding, this.dispatcher, sessionProvider));
        ResolverFactory facadeResolver = new ResolverFactory(3, facadeSourceProvider, executorProvider);
        Provider requestConstProvider = Provider.of(new ConstFactory(requestProvider, 17));
        Provider timerProvider = module.timerProvider;
        Provider versionProvider = module.versionProvider;
        // Needs dispatcherStorage, so it cannot move above the point where that field is assigned.
        // requestConstProvider is shared with the request resolver used by the RTB renderer.
        AdLoaderFactory timerLoader = new AdLoaderFactory(executorProvider, marker, timerProvider, this.dispatcherStorage, this.dispatcher, requestConstProvider, requestProvider, versionProvider);
        IndexedFactory executorIndex = new IndexedFactory(this.dispatcherExecutor, 16);
        DataProvider loggerData = new DataProvider(contextBinding, loggerProvider, executorProvider, 2);
        ConstFactory topicsConst = new ConstFactory(contextBinding, 16);
        // topicsConst is also wrapped for the topics observation setter further down.
        SdkConfigProvider sdkConfig = new SdkConfigProvider(settingsBinding, contextBinding, executorProvider, topicsConst, this.dispatcher, versionBinding);
        // Collects 41 entries, 39 single and 2 collection, in the order written here; reordering
        // calls changes the order of the built list. It is fed to the signal render pipeline
        // together with the bridge list provider.
        ImmutableListBuilder signalBuilder = ImmutableList.builder(39, 2);
        signalBuilder.addProvider(clientSignal);
        signalBuilder.addProvider(contextAction);
        signalBuilder.addProvider(requestSignal);
        signalBuilder.addProvider(deviceSignalPair);
        signalBuilder.addProvider(memorySignalData);
        signalBuilder.addProvider(deviceScope);
        signalBuilder.addProvider(networkScope);
        signalBuilder.addProvider(clientPair);
        signalBuilder.addProvider(audioScope);
        signalBuilder.addProvider(localePair);
        signalBuilder.addProvider(screenData);
        signalBuilder.addProvider(batteryAction);
        signalBuilder.addProvider(packageAction);
        signalBuilder.addProvider(executorSignal);
        signalBuilder.addProvider(browserSignal);
        signalBuilder.addProvider(appSetScope);
        signalBuilder.addProvider(bridgeAction);
        signalBuilder.addProvider(configSignal);
        signalBuilder.addProvider(adIdSignal);
        signalBuilder.addCollectionProvider(executorSignals);
        signalBuilder.addProvider(inspectorSignal);
        signalBuilder.addProvider(dispatcherSignal);
        signalBuilder.addProvider(topicsSignal);
        signalBuilder.addProvider(storageData);
        signalBuilder.addProvider(versionAction);
        signalBuilder.addProvider(locationScope);
        signalBuilder.addCollectionProvider(displaySignals);
        signalBuilder.addProvider(cellScope);
        signalBuilder.addProvider(localeSignalPair);
        signalBuilder.addProvider(taskRenderer);
        signalBuilder.addProvider(sessionResolver);
        signalBuilder.addProvider(markerConst);
        signalBuilder.addProvider(configFlagKeyed);
        signalBuilder.addProvider(configSignalListener);
        signalBuilder.addProvider(clockAd);
        signalBuilder.addProvider(facadeResolver);
        // Added directly from the module without any wrapper built in this class.
        signalBuilder.addProvider(module.extraSignalSource);
        signalBuilder.addProvider(timerLoader);
        signalBuilder.addProvider(executorIndex);
        signalBuilder.addProvider(loggerData);
        signalBuilder.addProvider(sdkConfig);
        ImmutableList signalList = signalBuilder.build();
        Provider bridgeProvider = module.bridgeProvider;
        // Must precede the signal pipeline. It is also shared by the session triple provider, the
        // ad renderer, the render coordinator and the network config provider.
        this.bridgeListProvider = Provider.of(new BridgeFactory(bridgeProvider, 0));
        RenderPipeline signalPipeline = new RenderPipeline(contextBinding, signalList, this.bridgeListProvider);
        // Reused by the channel mapping with number 12, which becomes the channel list, and by the
        // channelResultMapping field with number 11.
        Provider channelProvider = Provider.of(new ChannelFactory(taskProvider, requestIdProvider, this.dispatcher, this.dispatcherExecutor));
        Provider channelMapping = Provider.of(new MappedFactory(channelProvider, 12));
        ImmutableListBuilder channelBuilder = ImmutableList.builder(0, 1);
        channelBuilder.addCollectionProvider(channelMapping);
        ImmutableList channelList = channelBuilder.build();
        Provider channelListProvider = Provider.of(new ListProvider(channelList, 4));
        Provider httpProvider = module.httpProvider;
        Provider jsonProvider = module.jsonProvider;
        // The casts give these arguments the Binding type the constructor's parameters expect.
        // loaderComposite is used twice: in the loader context factory and directly in the ad
        // loader composite.
        CompositeFactory loaderComposite = new CompositeFactory(actionProvider, (Binding) versionBinding, (Binding) httpProvider, contextConst, (Binding) jsonProvider, combinedProvider, (Binding) settingsBinding, defaultProvider, signalPipeline, this.dispatcher, channelListProvider);
        ContextualFactory loaderContext = new ContextualFactory(contextBinding, loaderComposite, rendererFactoryProvider, storagePair, settingsBinding, 3);
        // Indexed twice, once with 14 for the collector list and once with 15 for the
        // settingsIndex field.
        Provider loaderSettingsProvider = Provider.of(new PairProvider(loaderContext, settingsBinding, 16));
        Provider loaderIndexProvider = Provider.of(new IndexedFactory(loaderSettingsProvider, 14));
        // Seven contributions gathered from across the constructor. The list is paired with the
        // app context to form signalCollector, which the render coordinator takes.
        ImmutableListBuilder collectorBuilder = ImmutableList.builder(5, 2);
        collectorBuilder.addProvider(packageIndex);
        collectorBuilder.addProvider(delegateMappingProvider);
        collectorBuilder.addProvider(resolverMappingProvider);
        collectorBuilder.addCollectionProvider(signalIndexFactory);
        collectorBuilder.addCollectionProvider(contextFactory);
        collectorBuilder.addProvider(flagIndex);
        collectorBuilder.addProvider(loaderIndexProvider);
        ImmutableList collectorList = collectorBuilder.build();
        this.signalCollector = Provider.of(new PairProvider(appContext, collectorList, 9));
        MappedFactory taskSourceMapping = new MappedFactory(taskResolver, 9);
        Provider delegateSourceMapping = Provider.of(new MappedFactory(delegateProvider, 22));
        Provider eventDispatcherProvider = Provider.of(new EventDispatcher(contextBinding, this.dispatcher, versionBinding, settingsBinding, transportProvider, bridgeProvider, inspectorProvider));
        Provider eventMapping = Provider.of(new MappedFactory(eventDispatcherProvider, 13));
        Provider debugProvider = module.debugProvider;
        Provider debugConst = Provider.of(new ConstFactory(debugProvider, 11));
        Provider resolverSourceMapping = Provider.of(new MappedFactory(resolverProvider, 23));
        IndexedFactory signalSourceIndex = new IndexedFactory(signalPairProvider, 3);
        ContextFactory sourceContextFactory = new ContextFactory(appContext, 11);
        IndexedFactory flagSourceIndex = new IndexedFactory(this.flagProvider, 9);
        PairFactory contextPackagePair = new PairFactory(contextBinding, packageProvider, 2);
        Provider packageKeyed = Provider.of(new KeyedProvider(7, contextPackagePair));
        Provider preferencesProvider = module.preferencesProvider;
        Provider preferencesPair = Provider.of(new PairFactory(contextBinding, preferencesProvider, 1));
        Provider preferencesPairIndex = Provider.of(new IndexedFactory(preferencesPair, 12));
        // Ten contributions, eight single and two collection. The resulting sourceListProvider is
        // shared by the ad renderer and the network sources pair.
        ImmutableListBuilder sourceBuilder = ImmutableList.builder(8, 2);
        sourceBuilder.addProvider(taskSourceMapping);
        sourceBuilder.addProvider(delegateSourceMapping);
        sourceBuilder.addProvider(eventMapping);
        sourceBuilder.addProvider(debugConst);
        sourceBuilder.addProvider(resolverSourceMapping);
        sourceBuilder.addCollectionProvider(signalSourceIndex);
        sourceBuilder.addCollectionProvider(sourceContextFactory);
        sourceBuilder.addProvider(flagSourceIndex);
        sourceBuilder.addProvider(packageKeyed);
        sourceBuilder.addProvider(preferencesPairIndex);
        ImmutableList sourceList = sourceBuilder.build();
        ListProvider sourceListProvider = new ListProvider(sourceList, 1);
        Provider nativeProvider = module.nativeProvider;
        AdRendererFactory adRenderer = new AdRendererFactory(componentInstance, contextBinding, versionBinding, this.dispatcher, marker, this.bridgeListProvider, adLoaderProvider, executorProvider, nativeProvider, sourceListProvider);
        MeasurementBinding measurementBinding = module.measurementBinding;
        ConstFactory measurementNpa = new ConstFactory(measurementBinding, 8);
        ConstFactory inspectorServerData = new ConstFactory(inspectorProvider, 3);
        ConstFactory deviceTier = new ConstFactory(deviceTierProvider, 6);
        // Sized for the three entries that follow. The string keys are stored exactly as written
        // and map to ConstFactory objects over the measurement, inspector and device tier
        // providers.
        LinkedHashMap setterMap = MapHelper.newLinkedHashMap(3);
        setterMap.put("setAppMeasurementNPA", measurementNpa);
        setterMap.put("setInspectorServerData", inspectorServerData);
        setterMap.put("SetDeviceTier", deviceTier);
        ImmutableMap setterProviders = new ImmutableMap(setterMap);
        MappedFactory cookieSetter = new MappedFactory(this.dispatcherStorage, 4);
        ConstFactory renderInBrowser = new ConstFactory(browserProvider, 7);
        Provider contentUrlOptedOut = Provider.of(new ConstFactory(settingsBinding, 0));
        ConstFactory contentVerticalOptedOut = new ConstFactory(settingsBinding, 1);
        ConstFactory measurementConsent = new ConstFactory(contextBinding, 4);
        ConstFactory inspectorGesture = new ConstFactory(inspectorProvider, 2);
        ConstFactory testMode = new ConstFactory(inspectorProvider, 10);
        // Unlike the other setter values, this one is obtained through ProviderLookup rather than
        // built from a module binding here.
        Binding privacyConsent = ProviderLookup.of(ProviderKey.INSTANCE);
        KeyedProvider topicsObservation = new KeyedProvider(0, topicsConst);
        ConstFactory inflightAdLimit = new ConstFactory(settingsBinding, 9);
        ConstFactory queueCapacity = new ConstFactory(settingsBinding, 5);
        // Holds eleven named entries and is paired with the three-entry map above into setterPair,
        // one of the ad loader composite's inputs.
        ImmutableMapBuilder setterBuilder = new ImmutableMapBuilder(11);
        setterBuilder.put("setCookie", cookieSetter);
        setterBuilder.put("setRenderInBrowser", renderInBrowser);
        setterBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        setterBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        setterBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        setterBuilder.put("setInspectorGesture", inspectorGesture);
        setterBuilder.put("setTestMode", testMode);
        setterBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        setterBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        setterBuilder.put("setZenithTotalInflightAdLimit", inflightAdLimit);
        setterBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
        ImmutableMap setterFactories = setterBuilder.build();
        PairProvider setterPair = new PairProvider(setterProviders, setterFactories, 2);
        Provider omidProvider = module.omidProvider;
        Provider queueProvider = module.queueProvider;
        DataProvider omidData = new DataProvider(omidProvider, queueProvider, preferencesProvider, 0);
        // Must be assigned before the omid context on the next line, which takes it. The recursive
        // renderer, the render coordinator and the ad loader composite take it too.
        this.dispatcherConfig = Provider.of(new PairProvider(configHolder2, this.dispatcherExecutor, 7));
        // Shared by the renderer provider, the recursive renderer, the renderer channel and the
        // render coordinator.
        Provider omidContext = Provider.of(new ContextualFactory(configHolder3, taskProvider, omidData, this.dispatcherConfig, nativeProvider));
        ConfigFlagFactory rendererConfigFlag = new ConfigFlagFactory(configHolder2, 1);
        Provider contextSwitcherProvider = Provider.of(ContextSwitcher.INSTANCE);
        this.rendererProvider = Provider.of(new RendererProvider(omidContext, versionBinding, taskMapping, uiThreadProvider, contextBinding, rendererConfigFlag, contextSwitcherProvider, taskProvider, facadeProductProvider));
        // Wraps this component while the constructor is still running. Fields assigned further
        // down hold null until their own assignment runs.
        InstanceProvider componentProvider = InstanceProvider.of(this);
        OptionalFactoryHolder rtbFactory = new OptionalFactoryHolder(this.dispatcherStorage, componentProvider, 2);
        ResolverFactory requestResolver = new ResolverFactory(2, requestConstProvider, requestProvider);
        Provider rendererExecutorProvider = module.rendererExecutorProvider;
        // This and the custom renderer are both RtbRendererProvider instances built on the action
        // provider and renderer executor. They differ in their factory arguments and trailing
        // numbers (3 and 8).
        RtbRendererProvider rtbRenderer = new RtbRendererProvider(actionProvider, rendererExecutorProvider, rtbFactory, requestResolver, 3);
        EventHandlerProvider thirdPartyHandler = new EventHandlerProvider(this.dispatcherStorage, versionBinding, componentProvider, 0);
        Provider thirdPartyProvider = module.thirdPartyProvider;
        ChannelFactory thirdPartyRenderer = new ChannelFactory(actionProvider, rendererExecutorProvider, thirdPartyProvider, thirdPartyHandler, 7);
        // The casts give the three arguments the Binding type the TripleFactory constructor
        // expects. The stored provider then feeds the web view composite.
        this.sessionTripleProvider = Provider.of(new TripleFactory((Binding) contextBinding, (Binding) executorProvider, (Binding) this.bridgeListProvider, 0));
        FlagsBinding flagsBinding = module.flagsBinding;
        SettingsProvider flagSettings = new SettingsProvider(flagsBinding, 4);
        WebViewBinding webViewBinding = module.webViewBinding;
        Provider webViewProvider = module.webViewProvider;
        Provider webViewClientProvider = module.webViewClientProvider;
        Provider cookieProvider = module.cookieProvider;
        Provider webViewComposite = Provider.of(new CompositeFactory(this.dispatcherStorage, facadeProductProvider, this.sessionTripleProvider, versionBinding, webViewBinding, contextualProvider, flagSettings, webViewProvider, webViewClientProvider, preferencesProvider, cookieProvider));
        Provider applicationProvider = module.applicationProvider;
        FirstPartyRendererProvider firstPartyRenderer = new FirstPartyRendererProvider(this.dispatcherStorage, versionBinding, this.dispatcher, applicationProvider, componentProvider, webViewComposite, webViewProvider, adLoaderProvider, preferencesProvider, 1);
        NotifierFactory customNotifier = new NotifierFactory(metricsSource, 0);
        ReporterFactory componentReporter = new ReporterFactory(componentProvider, 1);
        RtbRendererProvider customRenderer = new RtbRendererProvider(actionProvider, rendererExecutorProvider, customNotifier, componentReporter, 8);
        CustomTabsProvider customTabsRenderer = new CustomTabsProvider(this.dispatcherStorage, applicationProvider, componentProvider, browserProvider, preferencesProvider);
        ConfigFlagFactory recursiveConfigFlag = new ConfigFlagFactory(configHolder2, 2);
        NotifierFactory recursiveNotifier = new NotifierFactory(metricsSource, 1);
        ContextFactory recursiveContextFactory = new ContextFactory(appContext, 14);
        RecursiveRendererProvider recursiveRenderer = new RecursiveRendererProvider(componentInstance, recursiveConfigFlag, recursiveNotifier, recursiveContextFactory, omidContext, this.dispatcherConfig, 4);
        // Six renderer names keyed to their factories. The registry built from them is shared by
        // the renderer channel and the render coordinator.
        ImmutableMapBuilder rendererBuilder = ImmutableMap.builder(6);
        rendererBuilder.putFactory("RtbRendererInterstitial", rtbRenderer);
        rendererBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.putFactory("CustomRenderer", customRenderer);
        rendererBuilder.putFactory("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.putFactory("RecursiveRenderer", recursiveRenderer);
        ImmutableMap renderers = rendererBuilder.build();
        Provider rendererRegistry = Provider.of(new KeyedProvider(3, renderers));
        ChannelFactory rendererChannel = new ChannelFactory(executorProvider, rendererRegistry, omidContext, this.rendererProvider);
        // Takes twelve inputs, drawing together the action provider, omid context, signal
        // collector, renderer provider, renderer registry, bridge list and ad loader provider.
        RenderCoordinator renderCoordinator = new RenderCoordinator(contextBinding, actionProvider, omidContext, this.signalCollector, this.rendererProvider, nativeProvider, rendererRegistry, executorProvider, this.dispatcherConfig, this.bridgeListProvider, rendererChannel, adLoaderProvider);
        MappedFactory taskDelegateMapping = new MappedFactory(taskResolver, 10);
        Provider delegateListMapping = Provider.of(new MappedFactory(delegateProvider, 20));
        ImmutableListBuilder delegateBuilder = ImmutableList.builder(2, 0);
        delegateBuilder.addProvider(taskDelegateMapping);
        delegateBuilder.addProvider(delegateListMapping);
        ImmutableList delegateList = delegateBuilder.build();
        Provider delegateListProvider = Provider.of(new ListProvider(delegateList, 3));
        // A wrapper around a literal null, passed on as an argument of the ad loader composite.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ConstFactory connectivityConst = new ConstFactory(contextBinding, 13);
        NetworkStateBinding networkStateBinding = module.networkStateBinding;
        ConstFactory networkStateConst = new ConstFactory(networkStateBinding, 14);
        ConnectivityBinding connectivityBinding = module.connectivityBinding;
        Provider connectivityProvider = module.connectivityProvider;
        // Shared by the connectivity pair and by the storage connectivity pair that the network
        // config provider takes.
        ContextualFactory connectivityContext = new ContextualFactory(contextBinding, connectivityBinding, networkStateConst, connectivityProvider, bridgeProvider, 2);
        PairProvider connectivityPair = new PairProvider(connectivityConst, connectivityContext, 14);
        IndexedFactory storageIndex = new IndexedFactory(this.dispatcherStorage, 13);
        PairProvider storageConnectivity = new PairProvider(storageIndex, connectivityContext, 12);
        SdkConfigProvider networkConfig = new SdkConfigProvider(contextBinding, this.dispatcher, storageConnectivity, executorProvider, rendererFactoryProvider, this.bridgeListProvider);
        // A one-entry map under the name "Network", paired with the shared source list provider.
        LinkedHashMap networkMap = MapHelper.newLinkedHashMap(1);
        networkMap.put("Network", networkConfig);
        NamedProviderMap networkProviders = new NamedProviderMap(networkMap);
        PairProvider networkSources = new PairProvider(networkProviders, sourceListProvider, 13);
        // The final composite, with eleven inputs including the ad renderer, setter pair, render
        // coordinator, delegate list, connectivity pair, loader composite and network sources.
        // Every input must be built above it.
        this.adLoaderComposite = Provider.of(new CompositeFactory(adRenderer, this.dispatcher, actionProvider, setterPair, renderCoordinator, delegateListProvider, emptyInstance, connectivityPair, loaderComposite, networkSources, this.dispatcherConfig));
        // The remaining fields are independent wrappers over providers built above. None of them
        // feeds another part of the graph.
        this.signalIndex = new IndexedFactory(signalPairProvider, 1);
        this.requestCounter = new CounterProvider(16);
        this.pipelineMapping = new MappedFactory(taskResolver, 6);
        this.signalMapping = new MappedFactory(signalPairProvider, 29);
        this.appInfoFactory = new ContextFactory(appContext, 5);
        Provider configSourceProvider = Provider.of(ConfigSource.INSTANCE);
        this.configLoader = new ConfigLoader(configSourceProvider, 13);
        this.policyProvider = new PolicyProvider(configHolder2);
        this.deviceInfoFactory = new ContextFactory(appContext, 10);
        this.pipelineEventMapping = new MappedFactory(taskResolver, 7);
        this.delegateMapping = Provider.of(new MappedFactory(delegateProvider, 19));
        this.signalSetIndex = new IndexedFactory(signalPairProvider, 6);
        this.localeFactory = new ContextFactory(appContext, 4);
        this.impressionCounter = new CounterProvider(18);
        this.pipelineStateMapping = new MappedFactory(taskResolver, 5);
        this.delegateStateMapping = Provider.of(new MappedFactory(delegateProvider, 17));
        this.signalListIndex = new IndexedFactory(signalPairProvider, 5);
        this.displayFactory = new ContextFactory(appContext, 1);
        this.clickCounter = new CounterProvider(20);
        this.loadCounter = new CounterProvider(22);
        this.permissionFactory = new ContextFactory(appContext, 13);
        this.pipelineResultMapping = Provider.of(new MappedFactory(taskResolver, 8));
        this.channelResultMapping = Provider.of(new MappedFactory(channelProvider, 11));
        this.delegateResultMapping = Provider.of(new MappedFactory(delegateProvider, 21));
        this.resolverMapping = Provider.of(new MappedFactory(resolverProvider, 25));
        // Uses the scope holder in place of a number, the only place the constructor reads that
        // argument.
        this.scopedSignalIndex = new IndexedFactory(scopeHolder, signalPairProvider);
        this.packageFactory = new ContextFactory(appContext, 6);
        this.contextCounter = new CounterProvider(appContext);
        this.preferencesIndex = Provider.of(new IndexedFactory(preferencesPair, 11));
        this.settingsIndex = Provider.of(new IndexedFactory(loaderSettingsProvider, 15));
        IndexedFactory signalContextIndex = new IndexedFactory(signalPairProvider, 4);
        ContextFactory signalContextFactory = new ContextFactory(appContext, 12);
        // Both contributions are collection entries, so the single-entry count is 0.
        ImmutableListBuilder contextSignalBuilder = ImmutableList.builder(0, 2);
        contextSignalBuilder.addCollectionProvider(signalContextIndex);
        contextSignalBuilder.addCollectionProvider(signalContextFactory);
        ImmutableList contextSignals = contextSignalBuilder.build();
        this.contextSignalList = Provider.of(new ListProvider(contextSignals, 2));
        this.installFactory = new ContextFactory(appContext, 0);
        this.errorCounter = new CounterProvider(23);
        this.userAgentFactory = new ContextFactory(appContext, 3);
        // A ContextFactory numbered 8, used only as the single collection entry of
        // contextInfoList.
        ContextFactory infoContextFactory = new ContextFactory(appContext, 8);
        ImmutableListBuilder contextInfoBuilder = ImmutableList.builder(0, 1);
        contextInfoBuilder.addCollectionProvider(infoContextFactory);
        ImmutableList contextInfo = contextInfoBuilder.build();
        this.contextInfoList = Provider.of(new ListProvider(contextInfo, 0));
        this.retryCounter = new CounterProvider(21);
        this.refreshCounter = new CounterProvider(19);
    }
}
