/*
 * Builds one object graph in its constructor, which is the class's only code. It takes an
 * AppComponent plus several holders, a context and two suppliers, and reads many shared Lazy
 * sources and modules off the AppComponent. It wraps them in small factory objects that differ
 * mostly by an integer argument, and gathers those into ordered lists and string-keyed maps. The
 * lists and maps feed a signal pipeline, renderer collections, and session and host entries, which
 * in turn feed composite factories such as mainProvider, adapterProvider and configProvider. Many
 * locals are handed to several consumers, so the top-to-bottom order of the constructor is what
 * makes each dependency exist before it is passed on.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Final, with public final fields and no methods: every field is assigned once in the constructor,
 * and callers read the built providers directly from those fields.
 */
public final class ComponentGraph {
  public final ComponentGraph $$componentGraph = this;
  public final AppComponent mAppComponent;
  public final ListBuilder listBuilder;
  public final AdConfigurationFactory contextWrapper2;
  public final Lazy contextProvider;
  public final Lazy eventProvider;
  public final Lazy rendererProvider;
  public final Lazy adProvider;
  public final LazyCollectionFactory collector;
  /**
   * Holds two entries: an IntFactory over collector and the annotationMapper constant. Both
   * collectorTriple and itemConst19 read it.
   */
  public final ImmutableList itemList;
  public final Lazy sessionProvider;
  public final Lazy configProvider;
  public final Lazy networkProvider;
  public final Lazy adapterProvider;
  public final Lazy mainProvider;
  /**
   * flagHolder and every field below it are assigned only after mainProvider, at the end of the
   * constructor. Each one reuses a local built earlier, such as plugin, binding, delegate, config,
   * channel, network or compositePair, or wraps applicationContext or factoryHolder.
   */
  public final IndexedFactory flagHolder;
  /**
   * Most CounterProvider fields take only an integer (16, 20, 22, 23, 21, 18). nonceSource is the
   * one exception and takes applicationContext instead.
   */
  public final CounterProvider counter;
  public final MappedFactory listenerFactory;
  public final MappedFactory streamFactory;
  public final ContextFactory tokenHolder;
  public final PolicyProvider statsTracker;
  public final ContextFactory timerHolder;
  public final MappedFactory clockFactory;
  public final Lazy tokenProvider;
  public final IndexedFactory cookieHolder;
  public final ContextFactory logHolder;
  public final MappedFactory pinger;
  public final Lazy lockProvider;
  public final IndexedFactory keyHolder;
  public final ContextFactory delayHolder;
  public final CounterProvider limiter;
  public final CounterProvider throttle;
  public final ContextFactory queueHolder;
  public final Lazy headerProvider;
  public final Lazy idProvider;
  public final Lazy jobProvider;
  public final Lazy keyProvider;
  public final IndexedFactory labelHolder;
  public final ContextFactory mapHolder;
  public final CounterProvider nonceSource;
  public final Lazy outputProvider;
  public final Lazy policyProvider;
  public final Lazy qualityProvider;
  public final ContextFactory resolver;
  public final CounterProvider sampler;
  public final ContextFactory threadHolder;
  public final SingletonFactory uriHolder;
  public final ContextFactory versionHolder;
  public final IndexedFactory widthHolder;
  public final CounterProvider extraLimiter;
  public final Lazy yieldProvider;
  public final CounterProvider zoneLimiter;

  public ComponentGraph(
      AppComponent appComponent,
      ConfigHolder3 configHolder3,
      ListBuilder configBuilder,
      ScopeHolder scopeHolder,
      ApplicationContext applicationContext,
      AdConfigurationModule factoryHolder,
      ConfigHolder3 configHolder3V2,
      ConfigSupplier configSupplier,
      ConfigSupplierB configSupplierB) {
    this.mAppComponent = appComponent;
    this.listBuilder = configBuilder;
    this.contextWrapper2 = new AdConfigurationFactory(factoryHolder);
    Lazy coreLazy = appComponent.coreLazy;
    this.contextProvider = Lazy.of(new BridgeFactory(coreLazy, 0));
    this.eventProvider = Lazy.of(new ExecutorFactory(this.contextWrapper2, 0));
    CoreGraph coreGraph = appComponent.coreGraph;
    AdConfigurationFactory wrapper = this.contextWrapper2;
    Lazy configLazy = appComponent.configLazy;
    ProcessModule processModule = appComponent.processModule;
    ConstantProvider annotationMapper = AnnotationMappers.mapper;
    Lazy eventLazy = appComponent.eventLazy;
    Lazy sessionLazy = appComponent.sessionLazy;
    Lazy bridge = this.contextProvider;
    AdLoaderFactory adLoaderFactory =
        new AdLoaderFactory(
            coreGraph,
            configLazy,
            processModule,
            wrapper,
            this.eventProvider,
            annotationMapper,
            eventLazy,
            sessionLazy);
    Lazy executor = this.eventProvider;
    Lazy adLoader = Lazy.of(adLoaderFactory);
    Lazy frameworkLazy = appComponent.frameworkLazy;
    // The resolver feeds binding on the next line. binding is then wrapped by MappedFactory with
    // the integers 9, 14, 10, 6, 5, 7 and 8 to produce separate entries and fields.
    Lazy resolver = Lazy.of(new ResolverFactory(frameworkLazy, processModule, wrapper));
    Lazy binding = Lazy.of(new BindingProvider(frameworkLazy, resolver));
    MappedFactory bindingEntry9 = new MappedFactory(binding, 9);
    ConstFactory graphConst12 = new ConstFactory(coreGraph, 12);
    Lazy defaultSupplier = Lazy.of(DefaultSuppliers.DEFAULT);
    ClockProvider clock = appComponent.clockProvider;
    ConstantProvider secondaryMapper = SecondaryMappers.mapper;
    // contextual feeds delegate, keyedRenderers, adapterProvider and renderInputs.
    Lazy contextual =
        Lazy.of(new ContextualFactory(coreGraph, graphConst12, clock, secondaryMapper, defaultSupplier));
    InstanceProvider supplierInstance = InstanceProvider.ofNullable(configSupplier);
    // delegate is wrapped by MappedFactory with 22, 18 and 20 for the lists, and with 17, 19 and
    // 21 for tokenProvider, lockProvider and jobProvider.
    Lazy delegate = Lazy.of(new DelegateFactory(contextual, supplierInstance, 1));
    Lazy delegateEntry22 = Lazy.of(new MappedFactory(delegate, 22));
    PrefsModule prefs = appComponent.prefsModule;
    Lazy tokenLazy = appComponent.tokenLazy;
    Lazy cookieLazy = appComponent.cookieLazy;
    // Combines coreGraph, wrapper, clock, prefs and three AppComponent Lazies. It becomes the list
    // entry dispatcherEntry under integer 13.
    Lazy eventDispatcher =
        Lazy.of(
            new EventDispatcher(
                coreGraph, wrapper, clock, prefs, tokenLazy, coreLazy, cookieLazy));
    Lazy dispatcherEntry = Lazy.of(new MappedFactory(eventDispatcher, 13));
    Lazy deliveryLazy = appComponent.deliveryLazy;
    Lazy deliveryEntry = Lazy.of(new ConstFactory(deliveryLazy, 11));
    // Wraps adLoader together with configLazy. The integers 23, 24 and 25 later select its entries
    // in the signals list, the session list and keyProvider.
    Lazy adLoaderBinding = Lazy.of(new BindingProvider(1, adLoader, configLazy));
    Lazy adLoaderEntry = Lazy.of(new MappedFactory(adLoaderBinding, 23));
    Lazy pluginLazy = appComponent.pluginLazy;
    InstanceProvider dataFactory = appComponent.dataFactory;
    // plugin is the most reused local. IndexedFactory wraps it with 3, 7, 0, 1, 5, 6 and 4,
    // MappedFactory with 29, and labelHolder pairs it with scopeHolder.
    Lazy plugin = Lazy.of(new PairFactory(pluginLazy, dataFactory, 0));
    IndexedFactory pluginEntries3 = new IndexedFactory(plugin, 3);
    ContextFactory contextEntries11 = new ContextFactory(applicationContext, 11);
    // config is reused through IndexedFactory with 9 for the signals list, 10 for the session list
    // and 8 for widthHolder.
    Lazy config = Lazy.of(new ConfigFactory(cookieLazy, wrapper, executor));
    IndexedFactory configEntries9 = new IndexedFactory(config, 9);
    Lazy settingsLazy = appComponent.settingsLazy;
    PairFactory settingsPair = new PairFactory(coreGraph, settingsLazy, 2);
    Lazy settingsEntry = Lazy.of(new KeyedProvider(7, settingsPair));
    Lazy networkLazy = appComponent.networkLazy;
    // network is reused through IndexedFactory with 12 here and 11 for outputProvider.
    Lazy network = Lazy.of(new PairFactory(coreGraph, networkLazy, 1));
    Lazy networkEntries = Lazy.of(new IndexedFactory(network, 12));
    // The two builder arguments match the calls that follow: add is called 8 times and addItem 2
    // times (pluginEntries3 and contextEntries11). Every ImmutableList builder in this constructor
    // is sized that way, so adding an entry goes with changing the matching count.
    ListBuilder signalsBuilder = ImmutableList.builder(8, 2);
    signalsBuilder.add(bindingEntry9);
    signalsBuilder.add(delegateEntry22);
    signalsBuilder.add(dispatcherEntry);
    signalsBuilder.add(deliveryEntry);
    signalsBuilder.add(adLoaderEntry);
    signalsBuilder.addItem(pluginEntries3);
    signalsBuilder.addItem(contextEntries11);
    signalsBuilder.add(configEntries9);
    signalsBuilder.add(settingsEntry);
    signalsBuilder.add(networkEntries);
    ImmutableList signals = signalsBuilder.build();
    ListProvider signalList = new ListProvider(signals, 1);
    Lazy defaultLazy = appComponent.defaultLazy;
    Lazy sdkLazy = appComponent.sdkLazy;
    // One of the eleven inputs to mainProvider. It combines dataFactory, clock, bridge, adLoader
    // and signalList with core sources.
    AdRendererFactory adRendererFactory =
        new AdRendererFactory(
            dataFactory,
            coreGraph,
            clock,
            wrapper,
            annotationMapper,
            bridge,
            adLoader,
            defaultLazy,
            sdkLazy,
            signalList);
    Lazy signalsRenderer = Lazy.of(SignalsSupplier.INSTANCE);
    Lazy rendererRenderer = Lazy.of(RendererSupplier.INSTANCE);
    int defaultSize = MapProvider.defaultSize;
    // Sized for its two puts. LinkedHashMap keeps insertion order, so SIGNALS is iterated before
    // RENDERER.
    LinkedHashMap rendererMap = MapUtils.newLinkedHashMap(2);
    rendererMap.put(RendererKey.SIGNALS, signalsRenderer);
    rendererMap.put(RendererKey.RENDERER, rendererRenderer);
    MapProvider rendererKeys = new MapProvider(rendererMap);
    PairProvider keyedRenderers = new PairProvider(contextual, rendererKeys, 11);
    Lazy keyedRendererEntries = Lazy.of(new KeyedProvider(6, keyedRenderers));
    // Builder (2, 0): two add calls and no addItem. The resulting settingKeys feed only
    // renderPipeline.
    ListBuilder settingKeysBuilder = ImmutableList.builder(2, 0);
    settingKeysBuilder.add(AdSettingKey.SET_ENTRY);
    settingKeysBuilder.add(AdTopicKey.TOPIC_ENTRY);
    ImmutableList settingKeys = settingKeysBuilder.build();
    Lazy renderPipeline = Lazy.of(new RenderPipeline(adLoader, settingKeys, frameworkLazy));
    Lazy pipelineEntry = Lazy.of(new MappedFactory(renderPipeline, 26));
    IndexedFactory pluginEntries7 = new IndexedFactory(plugin, 7);
    Lazy rendererDefaults = Lazy.of(RendererDefaults.INSTANCE);
    ConstFactory graphConst15 = new ConstFactory(coreGraph, 15);
    Lazy environmentLazy = appComponent.environmentLazy;
    PairProvider environmentPair = new PairProvider(graphConst15, environmentLazy, 15);
    PairProvider prefsPair = new PairProvider(environmentPair, prefs, 17);
    PairProvider rendererDefaultsPair = new PairProvider(rendererDefaults, prefsPair, 18);
    Lazy rendererDefaultsEntries = Lazy.of(new KeyedProvider(8, rendererDefaultsPair));
    // Builder (2, 2): add for pipelineEntry and rendererDefaultsEntries, addItem for
    // keyedRendererEntries and pluginEntries7.
    ListBuilder rendererBuilder = ImmutableList.builder(2, 2);
    rendererBuilder.addItem(keyedRendererEntries);
    rendererBuilder.add(pipelineEntry);
    rendererBuilder.addItem(pluginEntries7);
    rendererBuilder.add(rendererDefaultsEntries);
    ImmutableList rendererEntries = rendererBuilder.build();
    ListProvider rendererList = new ListProvider(rendererEntries, 6);
    // actions is shared by actionAlias, composite, thirdPartyRenderer, rtbRenderer,
    // hostCoordinator and mainProvider. That sharing is why it has to be built before all of them.
    Lazy actions = Lazy.of(new ActionFactory(defaultLazy, rendererList));
    FormatterModule formatter = appComponent.formatter;
    ConstFactory formatterConst = new ConstFactory(formatter, 8);
    ConstFactory cookieConst3 = new ConstFactory(cookieLazy, 3);
    ConstFactory sessionConst = new ConstFactory(sessionLazy, 6);
    // Three string keys, each mapped to a ConstFactory over formatter, cookieLazy or sessionLazy
    // with its own integer.
    LinkedHashMap nativeSettingMap = MapUtils.newLinkedHashMap(3);
    nativeSettingMap.put("setAppMeasurementNPA", formatterConst);
    nativeSettingMap.put("setInspectorServerData", cookieConst3);
    nativeSettingMap.put("SetDeviceTier", sessionConst);
    MapProvider nativeSettings = new MapProvider(nativeSettingMap);
    this.rendererProvider = Lazy.of(new PairProvider(factoryHolder, coreGraph, 8));
    MappedFactory rendererEntry4 = new MappedFactory(this.rendererProvider, 4);
    Lazy browserLazy = appComponent.browserLazy;
    ConstFactory browserConst = new ConstFactory(browserLazy, 7);
    Lazy prefsConst0 = Lazy.of(new ConstFactory(prefs, 0));
    Lazy rendererSource = this.rendererProvider;
    ConstFactory prefsConst1 = new ConstFactory(prefs, 1);
    ConstFactory graphConst4 = new ConstFactory(coreGraph, 4);
    ConstFactory cookieConst2 = new ConstFactory(cookieLazy, 2);
    ConstFactory cookieConst10 = new ConstFactory(cookieLazy, 10);
    ProviderRef consentProvider = ProviderLookup.of(ConsentDefaults.INSTANCE);
    ConstFactory graphConst16 = new ConstFactory(coreGraph, 16);
    KeyedProvider topicsProvider = new KeyedProvider(0, graphConst16);
    ConstFactory prefsConst9 = new ConstFactory(prefs, 9);
    ConstFactory prefsConst5 = new ConstFactory(prefs, 5);
    // The builder is sized 11 and gets exactly eleven puts. Each value is a provider for one named
    // setting, drawn mostly from ConstFactory wrappers over prefs, cookieLazy and coreGraph.
    MapBuilder settingMapBuilder = new MapBuilder(11);
    settingMapBuilder.put("setCookie", rendererEntry4);
    settingMapBuilder.put("setRenderInBrowser", browserConst);
    settingMapBuilder.put("contentUrlOptedOutSetting", prefsConst0);
    settingMapBuilder.put("contentVerticalOptedOutSetting", prefsConst1);
    settingMapBuilder.put("setAppMeasurementConsentConfig", graphConst4);
    settingMapBuilder.put("setInspectorGesture", cookieConst2);
    settingMapBuilder.put("setTestMode", cookieConst10);
    settingMapBuilder.put("setPrivacyPreservingApiConsent", consentProvider);
    settingMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsProvider);
    settingMapBuilder.put("setZenithTotalInflightAdLimit", prefsConst9);
    settingMapBuilder.put("setZenithDefaultQueueCapacity", prefsConst5);
    MapProvider settingMap = settingMapBuilder.build();
    // Pairs the three native settings with the eleven-entry map. The result is passed only to
    // mainProvider.
    PairProvider settings = new PairProvider(nativeSettings, settingMap, 2);
    Lazy throttleLazy = appComponent.throttleLazy;
    Lazy queueLazy = appComponent.queueLazy;
    ValueHolder throttleValues = new ValueHolder(throttleLazy, queueLazy, networkLazy, 0);
    this.adProvider = Lazy.of(new PairProvider(factoryHolder, executor, 7));
    // adConfig is the only consumer of configHolder3V2. It is shared by configProvider,
    // recursiveRenderer, recursiveProvider, renderChannel and hostCoordinator.
    Lazy adConfig =
        Lazy.of(
            new ContextualFactory(
                configHolder3V2, frameworkLazy, throttleValues, this.adProvider, sdkLazy));
    // processPair feeds both processEntries under integer 18 and bindingRenderer.
    Lazy processPair = Lazy.of(new PairFactory(coreGraph, processModule, 6));
    IndexedFactory processEntries = new IndexedFactory(processPair, 18);
    Lazy delegateEntry18 = Lazy.of(new MappedFactory(delegate, 18));
    Lazy adSource = this.adProvider;
    Lazy adLoaderEntry24 = Lazy.of(new MappedFactory(adLoaderBinding, 24));
    IndexedFactory pluginEntries0 = new IndexedFactory(plugin, 0);
    ContextFactory contextEntries2 = new ContextFactory(applicationContext, 2);
    IndexedFactory configEntries10 = new IndexedFactory(config, 10);
    Lazy actionAlias = Lazy.of(new MapFactoryAlias(actions, rendererSource, 5));
    Lazy storageLazy = appComponent.storageLazy;
    Lazy executorLazy = appComponent.executorLazy;
    DualSourceProvider storageSource =
        new DualSourceProvider(storageLazy, wrapper, coreGraph, executorLazy);
    PairProvider storageSignal = new PairProvider(storageSource, defaultLazy, 20);
    ConstFactory graphConst27 = new ConstFactory(coreGraph, 27);
    ActionFactory graphSignal27 = new ActionFactory(graphConst27, defaultLazy, 0);
    Lazy requestLazy = appComponent.requestLazy;
    Lazy cacheLazy = appComponent.cacheLazy;
    ValueHolder requestValues = new ValueHolder(requestLazy, tokenLazy, cacheLazy, 1);
    PairProvider requestSignal = new PairProvider(requestValues, defaultLazy, 21);
    ConstFactory graphConst23 = new ConstFactory(coreGraph, 23);
    PairProvider graphSignal23 = new PairProvider(graphConst23, defaultLazy, 25);
    AdapterSource adapterSource = appComponent.adapterSource;
    Lazy adapterLazy = appComponent.adapterLazy;
    Lazy timingLazy = appComponent.timingLazy;
    ValueHolder adapterSignal = new ValueHolder(adapterSource, adapterLazy, timingLazy, 5);
    AttributionModule attributionModule = appComponent.attributionModule;
    Lazy attributionLazy = appComponent.attributionLazy;
    ScopeFactory attributionSignal =
        new ScopeFactory(attributionModule, attributionLazy, timingLazy, defaultLazy, 2);
    LocationModule locationModule = appComponent.locationModule;
    Lazy locationLazy = appComponent.locationLazy;
    ScopeFactory locationSignal =
        new ScopeFactory(locationModule, locationLazy, timingLazy, defaultLazy, 4);
    PairFactory storagePair = new PairFactory(storageLazy, defaultLazy, 4);
    NetworkInfoModule networkInfoModule = appComponent.networkInfoModule;
    Lazy networkInfoLazy = appComponent.networkInfoLazy;
    ScopeFactory networkInfoSignal =
        new ScopeFactory(networkInfoModule, networkInfoLazy, timingLazy, defaultLazy, 5);
    Lazy batteryLazy = appComponent.batteryLazy;
    PairFactory batterySignal = new PairFactory(batteryLazy, defaultLazy, 3);
    Lazy memoryLazy = appComponent.memoryLazy;
    ValueHolder memorySignal = new ValueHolder(memoryLazy, timingLazy, defaultLazy, 4);
    Lazy audioLazy = appComponent.audioLazy;
    ConstFactory audioConst = new ConstFactory(audioLazy, 28);
    ActionFactory audioSignal = new ActionFactory(audioConst, defaultLazy, 1);
    PairFactory settingsGraphPair = new PairFactory(settingsLazy, coreGraph, 5);
    ActionFactory settingsSignal = new ActionFactory(settingsGraphPair, defaultLazy, 3);
    ConstFactory defaultConst22 = new ConstFactory(defaultLazy, 22);
    ConstFactory browserConst26 = new ConstFactory(browserLazy, 26);
    PairProvider browserSignal = new PairProvider(browserConst26, defaultLazy, 29);
    AppSetModule appSetModule = appComponent.appSetModule;
    Lazy appSetLazy = appComponent.appSetLazy;
    ScopeFactory appSetSignal =
        new ScopeFactory(appSetModule, appSetLazy, timingLazy, defaultLazy, 0);
    BridgeFactory graphBridge = new BridgeFactory(coreGraph, 1);
    ActionFactory graphBridgeSignal = new ActionFactory(graphBridge, defaultLazy, 4);
    InstanceProvider supplierBInstance = InstanceProvider.ofNullable(configSupplierB);
    ListenerProvider supplierListener = new ListenerProvider(supplierBInstance, 0);
    PairProvider supplierSignal = new PairProvider(supplierListener, defaultLazy, 23);
    Lazy regionLazy = appComponent.regionLazy;
    ResolverFactory regionResolver = new ResolverFactory(regionLazy, wrapper, annotationMapper, 2);
    PairProvider regionSignal = new PairProvider(regionResolver, defaultLazy, 24);
    ConstFactory defaultConst21 = new ConstFactory(defaultLazy, 21);
    ConstFactory cookieConst25 = new ConstFactory(cookieLazy, 25);
    PairProvider cookieSignal = new PairProvider(cookieConst25, defaultLazy, 28);
    ExecutorFactory wrapperExecutor = new ExecutorFactory(wrapper, 2);
    PairProvider wrapperSignal = new PairProvider(wrapperExecutor, defaultLazy, 27);
    Lazy dataStoreLazy = appComponent.dataStoreLazy;
    DataProvider dataStoreProvider = new DataProvider(wrapper, dataStoreLazy, 0);
    PairProvider dataStoreSignal = new PairProvider(dataStoreProvider, defaultLazy, 19);
    DisplayModule displayModule = appComponent.displayModule;
    Lazy displayLazy = appComponent.displayLazy;
    ValueHolder displaySignal = new ValueHolder(displayModule, displayLazy, timingLazy, 3);
    ResolverFactory clockResolver = new ResolverFactory(coreGraph, wrapper, clock, 3);
    ActionFactory clockSignal = new ActionFactory(clockResolver, defaultLazy, 2);
    DeviceModule deviceModule = appComponent.deviceModule;
    Lazy deviceLazy = appComponent.deviceLazy;
    ScopeFactory deviceSignal =
        new ScopeFactory(deviceModule, deviceLazy, timingLazy, defaultLazy, 1);
    ConstFactory graphConst24 = new ConstFactory(coreGraph, 24);
    PairProvider graphPair26 = new PairProvider(graphConst24, coreGraph, 26);
    PackageModule packageModule = appComponent.packageModule;
    Lazy packageLazy = appComponent.packageLazy;
    ScopeFactory packageSignal =
        new ScopeFactory(packageModule, packageLazy, timingLazy, defaultLazy, 3);
    ConstFactory graphConst20 = new ConstFactory(coreGraph, 20);
    PairProvider graphSignal20 = new PairProvider(graphConst20, defaultLazy, 22);
    Lazy jobLazy = appComponent.jobLazy;
    ThirdPartyRendererProvider jobRenderer =
        new ThirdPartyRendererProvider(
            (ProviderRef) wrapper, (ProviderRef) jobLazy, (ProviderRef) prefs, 11);
    KeyedProvider holderProvider = new KeyedProvider(1, configHolder3);
    this.collector = new LazyCollectionFactory(configBuilder);
    IntFactory collectorFactory6 = new IntFactory(6, this.collector);
    ListBuilder collectorBuilder = ImmutableList.builder(1, 1);
    collectorBuilder.addItem(collectorFactory6);
    collectorBuilder.add(annotationMapper);
    this.itemList = collectorBuilder.build();
    TripleFactory collectorTriple = new TripleFactory(holderProvider, rendererSource, this.itemList, 17);
    MappedFactory bindingEntry14 = new MappedFactory(binding, 14);
    Lazy uiLazy = appComponent.uiLazy;
    Lazy queueConfigLazy = appComponent.queueConfigLazy;
    Lazy adRequestLazy = appComponent.adRequestLazy;
    // Reuses binding twice: directly, and through bindingEntry14. bindingEntry14 is shared with
    // configProvider.
    RendererProvider bindingRenderer =
        new RendererProvider(
            coreGraph,
            bindingEntry14,
            uiLazy,
            binding,
            processPair,
            wrapper,
            adLoader,
            queueConfigLazy,
            adRequestLazy);
    ResolverFactory adRequestResolver = new ResolverFactory(frameworkLazy, wrapper, adRequestLazy, 1);
    ConstFactory itemConst19 = new ConstFactory(this.itemList, 19);
    HolderFactory holderFactory0 = new HolderFactory(factoryHolder, 0);
    KeyedProvider holderEntries = new KeyedProvider(9, holderFactory0);
    ListenerProvider supplierListener1 = new ListenerProvider(supplierInstance, 1);
    DataProvider processProvider = new DataProvider(wrapper, processModule, 1);
    Lazy eventSource =
        Lazy.of(new DualSourceProvider(eventLazy, coreGraph, wrapper, adRequestLazy));
    BindingProvider eventBinding = new BindingProvider(3, eventSource, defaultLazy);
    Lazy requestConst = Lazy.of(new ConstFactory(requestLazy, 17));
    Lazy trackingLazy = appComponent.trackingLazy;
    Lazy versionLazy = appComponent.versionLazy;
    AdLoaderFactory trackingLoader =
        new AdLoaderFactory(
            defaultLazy,
            annotationMapper,
            trackingLazy,
            rendererSource,
            wrapper,
            requestConst,
            requestLazy,
            versionLazy);
    IndexedFactory executorEntries = new IndexedFactory(executor, 16);
    ValueHolder executorValues = new ValueHolder(coreGraph, executorLazy, defaultLazy, 2);
    SdkRecord prefsRecord = new SdkRecord(prefs, coreGraph, defaultLazy, graphConst16, wrapper, clock);
    // Set of all signal sources
    ListBuilder signalSetBuilder = ImmutableList.builder(41, 2);
    signalSetBuilder.add(storageSignal);
    signalSetBuilder.add(graphSignal27);
    signalSetBuilder.add(requestSignal);
    signalSetBuilder.add(graphSignal23);
    signalSetBuilder.add(adapterSignal);
    signalSetBuilder.add(attributionSignal);
    signalSetBuilder.add(locationSignal);
    signalSetBuilder.add(storagePair);
    signalSetBuilder.add(networkInfoSignal);
    signalSetBuilder.add(batterySignal);
    signalSetBuilder.add(memorySignal);
    signalSetBuilder.add(audioSignal);
    signalSetBuilder.add(settingsSignal);
    signalSetBuilder.add(defaultConst22);
    signalSetBuilder.add(browserSignal);
    signalSetBuilder.add(appSetSignal);
    signalSetBuilder.add(graphBridgeSignal);
    signalSetBuilder.add(supplierSignal);
    signalSetBuilder.add(regionSignal);
    signalSetBuilder.addItem(defaultConst21);
    signalSetBuilder.add(cookieSignal);
    signalSetBuilder.add(wrapperSignal);
    signalSetBuilder.add(dataStoreSignal);
    signalSetBuilder.add(displaySignal);
    signalSetBuilder.add(clockSignal);
    signalSetBuilder.add(deviceSignal);
    signalSetBuilder.addItem(graphPair26);
    signalSetBuilder.add(packageSignal);
    signalSetBuilder.add(graphSignal20);
    signalSetBuilder.add(jobRenderer);
    signalSetBuilder.add(collectorTriple);
    signalSetBuilder.add(bindingRenderer);
    signalSetBuilder.add(adRequestResolver);
    signalSetBuilder.add(itemConst19);
    signalSetBuilder.add(holderEntries);
    signalSetBuilder.add(supplierListener1);
    signalSetBuilder.add(processProvider);
    signalSetBuilder.add(eventBinding);
    signalSetBuilder.add(appComponent.extraSignal);
    signalSetBuilder.add(trackingLoader);
    signalSetBuilder.add(executorEntries);
    signalSetBuilder.add(executorValues);
    signalSetBuilder.add(prefsRecord);
    ImmutableList signalSet = signalSetBuilder.build();
    // The whole signal set reaches composite through this one pipeline, bound to coreGraph and
    // bridge.
    RenderPipeline signalPipeline = new RenderPipeline(coreGraph, signalSet, bridge);
    // channel is reused through MappedFactory with 12 for channelList and with 11 for idProvider.
    Lazy channel = Lazy.of(new ChannelFactory(frameworkLazy, queueConfigLazy, wrapper, executor));
    Lazy channelEntry = Lazy.of(new MappedFactory(channel, 12));
    ListBuilder channelBuilder = ImmutableList.builder(0, 1);
    channelBuilder.addItem(channelEntry);
    ImmutableList channelEntries = channelBuilder.build();
    Lazy channelList = Lazy.of(new ListProvider(channelEntries, 4));
    Lazy inputLazy = appComponent.inputLazy;
    // composite is used twice: inside compositeContext and again as an argument to mainProvider.
    CompositeFactory composite =
        new CompositeFactory(
            actions,
            (ProviderRef) clock,
            (ProviderRef) inputLazy,
            graphConst12,
            (ProviderRef) jobLazy,
            actionAlias,
            (ProviderRef) prefs,
            defaultSupplier,
            signalPipeline,
            wrapper,
            channelList);
    ContextualFactory compositeContext =
        new ContextualFactory(coreGraph, composite, rendererDefaults, environmentPair, prefs, 3);
    // compositePair is indexed with 14 for the session list and with 15 for policyProvider.
    Lazy compositePair = Lazy.of(new PairProvider(compositeContext, prefs, 16));
    Lazy compositeEntries = Lazy.of(new IndexedFactory(compositePair, 14));
    // Builder (5, 2): add for five entries, addItem for pluginEntries0 and contextEntries2.
    ListBuilder sessionBuilder = ImmutableList.builder(5, 2);
    sessionBuilder.add(processEntries);
    sessionBuilder.add(delegateEntry18);
    sessionBuilder.add(adLoaderEntry24);
    sessionBuilder.addItem(pluginEntries0);
    sessionBuilder.addItem(contextEntries2);
    sessionBuilder.add(configEntries10);
    sessionBuilder.add(compositeEntries);
    ImmutableList sessionEntries = sessionBuilder.build();
    this.sessionProvider = Lazy.of(new PairProvider(applicationContext, sessionEntries, 9));
    HolderFactory holderFactory1 = new HolderFactory(factoryHolder, 1);
    Lazy rendererSetting = Lazy.of(AdSettingKey.RENDERER_ENTRY);
    Lazy session = this.sessionProvider;
    this.configProvider =
        Lazy.of(
            new RendererProvider(
                adConfig,
                clock,
                bindingEntry14,
                uiLazy,
                coreGraph,
                holderFactory1,
                rendererSetting,
                frameworkLazy,
                eventLazy));
    KeyedProvider builderProvider = new KeyedProvider(4, configBuilder);
    HolderFactory holderFactory2 = new HolderFactory(factoryHolder, 2);
    ContextFactory contextEntries14 = new ContextFactory(applicationContext, 14);
    RecursiveRendererProvider recursiveRenderer =
        new RecursiveRendererProvider(
            dataFactory, builderProvider, holderFactory2, contextEntries14, adConfig, adSource, 3);
    MapBuilder recursiveMapBuilder = MapProvider.builder(1);
    recursiveMapBuilder.putProvider("RecursiveRendererNative", recursiveRenderer);
    MapProvider recursiveRenderers = recursiveMapBuilder.build();
    // Hands this graph itself to contextBound, clockBound and firstPartyRenderer. At this point
    // the fields from networkProvider onward are still unassigned.
    InstanceProvider graphInstance = InstanceProvider.of(this);
    Lazy contextSource = appComponent.contextSource;
    GraphBoundFactory contextBound = new GraphBoundFactory(rendererSource, graphInstance, contextSource, 1);
    Lazy rendererConfigLazy = appComponent.rendererConfigLazy;
    Lazy rendererOptionsLazy = appComponent.rendererOptionsLazy;
    ChannelFactory thirdPartyRenderer =
        new ChannelFactory(actions, rendererConfigLazy, rendererOptionsLazy, contextBound, 7);
    BindingProvider requestBinding = new BindingProvider(2, requestConst, requestLazy);
    GraphBoundFactory clockBound = new GraphBoundFactory(rendererSource, graphInstance, clock, 2);
    ChannelFactory rtbRenderer =
        new ChannelFactory(actions, rendererConfigLazy, requestBinding, clockBound, 7);
    MapBuilder externalMapBuilder = MapProvider.builder(2);
    externalMapBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
    externalMapBuilder.putProvider("RtbRendererNative", rtbRenderer);
    MapProvider externalRenderers = externalMapBuilder.build();
    // settingsRef feeds queueRef, and queueRef is used only by renderInputs.
    ProviderRef settingsRef = ProviderLookup.of(new SettingsProvider(coreGraph, 0));
    ProviderRef queueRef = ProviderLookup.of(new QueueProvider(settingsRef, frameworkLazy, 3));
    // Built over coreGraph, defaultLazy and bridge. It is assigned before adapterProvider reads
    // this.networkProvider.
    this.networkProvider =
        Lazy.of(
            new TripleFactory(
                (ProviderRef) coreGraph, (ProviderRef) defaultLazy, (ProviderRef) bridge, 0));
    RendererSettings rendererSettings = appComponent.rendererSettings;
    SettingsProvider settingsProvider = new SettingsProvider(rendererSettings, 4);
    WebViewModule webViewModule = appComponent.webViewModule;
    Lazy outputLazy = appComponent.outputLazy;
    Lazy policyLazy = appComponent.policyLazy;
    Lazy nativeLazy = appComponent.nativeLazy;
    // adapterProvider is passed to both view and renderInputs, so it has to precede both.
    this.adapterProvider =
        Lazy.of(
            new CompositeFactory(
                rendererSource,
                eventLazy,
                this.networkProvider,
                clock,
                webViewModule,
                contextual,
                settingsProvider,
                outputLazy,
                policyLazy,
                networkLazy,
                nativeLazy));
    Lazy dataRepository = Lazy.of(DataRepository.INSTANCE);
    Lazy layoutLazy = appComponent.layoutLazy;
    Lazy configSource = this.configProvider;
    Lazy view =
        Lazy.of(
            new ViewFactory(
                wrapper,
                contextSource,
                this.adapterProvider,
                rendererSource,
                networkLazy,
                sdkLazy,
                layoutLazy,
                dataRepository,
                adLoader,
                audioLazy));
    // Takes eighteen sources, including view. It is then wrapped twice: once as inputsWrapper and
    // once inside firstPartyInputs.
    RenderInputs renderInputs =
        new RenderInputs(
            rendererSource,
            queueRef,
            eventLazy,
            clock,
            webViewModule,
            contextual,
            wrapper,
            view,
            this.adapterProvider,
            defaultLazy,
            networkLazy,
            sdkLazy,
            layoutLazy,
            dataRepository,
            outputLazy,
            policyLazy,
            adLoader,
            audioLazy);
    WrapperFactory inputsWrapper = new WrapperFactory(renderInputs, adLoader, 8);
    ThirdPartyRendererProvider firstPartyInputs =
        new ThirdPartyRendererProvider(renderInputs, inputsWrapper, adLoader);
    Lazy qualityLazy = appComponent.qualityLazy;
    FirstPartyRendererProvider firstPartyRenderer =
        new FirstPartyRendererProvider(
            graphInstance, firstPartyInputs, qualityLazy, dataRepository, adLoader, clock, rendererSource);
    MapBuilder firstPartyMapBuilder = MapProvider.builder(1);
    firstPartyMapBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
    MapProvider firstPartyRenderers = firstPartyMapBuilder.build();
    Lazy recursiveProvider =
        Lazy.of(
            new RecursiveRendererProvider(
                dataFactory, holderFactory2, contextEntries14, builderProvider, rendererSettings, adConfig));
    // Merges the three single-purpose name maps (RecursiveRendererNative, ThirdPartyRenderer and
    // RtbRendererNative, FirstPartyRenderer) with recursiveProvider and collector.
    Lazy collectedRenderers =
        Lazy.of(
            new CollectorFactory(
                recursiveRenderers,
                externalRenderers,
                firstPartyRenderers,
                recursiveProvider,
                this.collector,
                5));
    ChannelFactory renderChannel =
        new ChannelFactory(defaultLazy, collectedRenderers, adConfig, configSource);
    // Collects the session, config, renderer, ad and channel providers built above. It is one of
    // the eleven inputs to mainProvider.
    HostRenderCoordinator hostCoordinator =
        new HostRenderCoordinator(
            coreGraph,
            actions,
            adConfig,
            session,
            configSource,
            sdkLazy,
            collectedRenderers,
            defaultLazy,
            adSource,
            bridge,
            renderChannel,
            adLoader);
    MappedFactory bindingEntry10 = new MappedFactory(binding, 10);
    Lazy delegateEntry20 = Lazy.of(new MappedFactory(delegate, 20));
    // Builder (2, 0), holding the binding entry 10 and the delegate entry 20.
    ListBuilder hostBuilder = ImmutableList.builder(2, 0);
    hostBuilder.add(bindingEntry10);
    hostBuilder.add(delegateEntry20);
    ImmutableList hostEntries = hostBuilder.build();
    Lazy hostList = Lazy.of(new ListProvider(hostEntries, 3));
    // Passed to mainProvider in the seventh argument position.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    ConstFactory graphConst13 = new ConstFactory(coreGraph, 13);
    UrlModule urlModule = appComponent.urlModule;
    ConstFactory urlConst = new ConstFactory(urlModule, 14);
    HttpModule httpModule = appComponent.httpModule;
    Lazy httpLazy = appComponent.httpLazy;
    // httpContext is shared by httpPair and by rendererHttpPair.
    ContextualFactory httpContext =
        new ContextualFactory(coreGraph, httpModule, urlConst, httpLazy, coreLazy, 2);
    PairProvider httpPair = new PairProvider(graphConst13, httpContext, 14);
    IndexedFactory rendererEntries13 = new IndexedFactory(rendererSource, 13);
    PairProvider rendererHttpPair = new PairProvider(rendererEntries13, httpContext, 12);
    SdkRecord networkRecord =
        new SdkRecord(coreGraph, wrapper, rendererHttpPair, defaultLazy, rendererDefaults, bridge);
    LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
    networkMap.put("Network", networkRecord);
    NamedProviderMap networkProviders = new NamedProviderMap(networkMap);
    // Pairs the single-entry Network map with signalList. The same signals list therefore reaches
    // mainProvider both through adRendererFactory and through this pair.
    PairProvider networkPair = new PairProvider(networkProviders, signalList, 13);
    // Built last among the major providers because it needs adRendererFactory, settings,
    // hostCoordinator, composite and networkPair to exist.
    this.mainProvider =
        Lazy.of(
            new CompositeFactory(
                adRendererFactory,
                wrapper,
                actions,
                settings,
                hostCoordinator,
                hostList,
                emptyInstance,
                httpPair,
                composite,
                networkPair,
                adSource));
    this.flagHolder = new IndexedFactory(plugin, 1);
    this.counter = new CounterProvider(16);
    this.listenerFactory = new MappedFactory(binding, 6);
    this.streamFactory = new MappedFactory(plugin, 29);
    this.tokenHolder = new ContextFactory(applicationContext, 5);
    this.statsTracker = new PolicyProvider(factoryHolder);
    this.timerHolder = new ContextFactory(applicationContext, 10);
    this.clockFactory = new MappedFactory(binding, 5);
    this.tokenProvider = Lazy.of(new MappedFactory(delegate, 17));
    this.cookieHolder = new IndexedFactory(plugin, 5);
    this.logHolder = new ContextFactory(applicationContext, 1);
    this.pinger = new MappedFactory(binding, 7);
    this.lockProvider = Lazy.of(new MappedFactory(delegate, 19));
    this.keyHolder = new IndexedFactory(plugin, 6);
    this.delayHolder = new ContextFactory(applicationContext, 4);
    this.limiter = new CounterProvider(20);
    this.throttle = new CounterProvider(22);
    this.queueHolder = new ContextFactory(applicationContext, 13);
    this.headerProvider = Lazy.of(new MappedFactory(binding, 8));
    this.idProvider = Lazy.of(new MappedFactory(channel, 11));
    this.jobProvider = Lazy.of(new MappedFactory(delegate, 21));
    this.keyProvider = Lazy.of(new MappedFactory(adLoaderBinding, 25));
    // This is the only use of the scopeHolder parameter.
    this.labelHolder = new IndexedFactory(scopeHolder, plugin);
    this.mapHolder = new ContextFactory(applicationContext, 6);
    this.nonceSource = new CounterProvider(applicationContext);
    this.outputProvider = Lazy.of(new IndexedFactory(network, 11));
    this.policyProvider = Lazy.of(new IndexedFactory(compositePair, 15));
    IndexedFactory pluginEntries4 = new IndexedFactory(plugin, 4);
    ContextFactory contextEntries12 = new ContextFactory(applicationContext, 12);
    // Builder (0, 2), with two addItem entries taken from plugin (4) and applicationContext (12).
    ListBuilder qualityBuilder = ImmutableList.builder(0, 2);
    qualityBuilder.addItem(pluginEntries4);
    qualityBuilder.addItem(contextEntries12);
    ImmutableList qualityEntries = qualityBuilder.build();
    this.qualityProvider = Lazy.of(new ListProvider(qualityEntries, 2));
    this.resolver = new ContextFactory(applicationContext, 0);
    this.sampler = new CounterProvider(23);
    this.threadHolder = new ContextFactory(applicationContext, 3);
    this.uriHolder = new SingletonFactory(applicationContext);
    this.versionHolder = new ContextFactory(applicationContext, 7);
    this.widthHolder = new IndexedFactory(config, 8);
    this.extraLimiter = new CounterProvider(21);
    ContextFactory contextEntries8 = new ContextFactory(applicationContext, 8);
    ListBuilder yieldBuilder = ImmutableList.builder(0, 1);
    yieldBuilder.addItem(contextEntries8);
    ImmutableList yieldEntries = yieldBuilder.build();
    // Builder (0, 1), holding a single applicationContext entry under integer 8.
    this.yieldProvider = Lazy.of(new ListProvider(yieldEntries, 0));
    this.zoneLimiter = new CounterProvider(18);
  }
}
