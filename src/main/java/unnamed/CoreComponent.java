/*
 * Builds the provider graph for one ad request scope in a single constructor, taking shared
 * providers from the parent SwitchingNavigator and adding scope-local ones built around the
 * AdActivity and AppContext. Locals are created in dependency order, and many objects are shared
 * by several consumers: the same binding, analytics and signalLoader objects feed several mapped
 * and indexed views. Related providers are gathered into ProviderSets and into string- or
 * stage-keyed ProviderMaps, which are then passed to larger factories; the largest, a 39-entry
 * signal set, flows through signalTasks into signalQueue. The update, handler, consumer, layout,
 * queue and network paths all meet in mainProvider, whose get() is called by adRenderer, while
 * environment and appConfig read directly from the activity and host.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the providers of one ad request scope on top of the parent component.
 */
public final class CoreComponent implements AdComponent {
  /**
   * Holds the same reference as this; nothing in this class reads it.
   */
  public final CoreComponent self = this;
  /**
   * Parent component. The constructor copies dozens of its providers (workerProvider,
   * configResult, clock, preferences and others) into locals and shares them with the scope-local
   * factories; the field itself is only assigned, and all reads go through the constructor
   * parameter.
   */
  public final SwitchingNavigator component;
  /**
   * Activity for this scope: it seeds dispatcher, signalBus, adLoader, policyProvider and every
   * ActivityFactory here, and environment() reads its environment field.
   */
  public final AdActivity context;
  /**
   * Host context handed to every ContextFactory, to eventLogger and to hostCounter; appConfig()
   * reads from it.
   */
  public final AppContext host;
  /**
   * Built first from context because provider, valueProvider, sessionSource and most later
   * factories take it as an argument, and a final field cannot be read before it is assigned.
   */
  public final Dispatcher dispatcher;
  /**
   * Used inside the constructor through the alias activeProvider, and it is the single entry of
   * bindingList.
   */
  public final ValueProvider provider;
  public final Lazy bridgeProvider;
  public final Lazy sessionSource;
  public final ValueProvider valueProvider;
  public final Lazy stateStore;
  public final Lazy signalBus;
  public final Lazy adLoader;
  /**
   * One-entry set holding provider; bindingValue wraps it and joins the 39-entry signal set.
   */
  public final ProviderSet bindingList;
  public final Lazy eventLogger;
  public final Lazy defaultConfig;
  /**
   * Passed on as pool to rendererTask and adHandler.
   */
  public final Lazy rendererPool;
  public final Lazy webRenderers;
  /**
   * The only field that adRenderer() reads.
   */
  public final Lazy mainProvider;
  /**
   * Every field from here down is assigned after mainProvider is built and is not an input to any
   * graph built in the constructor.
   */
  public final IndexedFactory cacheHolder;
  public final CounterProvider countdownTimer;
  public final MappedFactory storageTimer;
  public final MappedFactory retryTimer;
  public final ContextFactory scopeProvider;
  public final ConfigLoader configLoader;
  public final PolicyProvider policyProvider;
  public final ContextFactory secondaryScope;
  public final MappedFactory bindingTimer;
  public final Lazy signalLoaderBinding;
  public final IndexedFactory analyticsSet;
  public final ContextFactory hostScope;
  public final CounterProvider shortCounter;
  public final MappedFactory bindingMapper;
  public final Lazy signalLoaderMapper;
  public final IndexedFactory analyticsIndex;
  public final ContextFactory hostContext;
  public final CounterProvider eventCounter;
  public final CounterProvider retryCounter;
  public final ContextFactory hostFactory;
  public final Lazy bindingLoader;
  public final Lazy taskLoader;
  public final Lazy signalMapper;
  public final Lazy adBindingMapper;
  public final IndexedFactory requestIndex;
  public final ContextFactory hostResolver;
  public final CounterProvider hostCounter;
  public final Lazy metricsIndex;
  public final Lazy queueIndex;
  public final Lazy hostSetConsumer;
  public final ContextFactory hostDefaults;
  public final CounterProvider idleCounter;
  public final ContextFactory hostLoader;
  public final Lazy scopeSetConsumer;
  public final CounterProvider pendingCounter;
  public final CounterProvider completedCounter;

  /**
   * Of the parameters, request is read once near the end, signalModule and serviceModule go
   * through Instance.ofNullable so null is accepted for them here, and loaderModule is passed
   * straight to loaderComposite. Order matters: dispatcher, sessionSource, valueProvider,
   * stateStore, signalBus, adLoader, bindingList, eventLogger, defaultConfig, rendererPool and
   * webRenderers are each assigned before the first factory that reads them, as Java's
   * definite-assignment rule for final fields requires.
   */
  public CoreComponent(SwitchingNavigator component, Request request, AppContext host, AdActivity context, LoaderModule loaderModule, SignalModule signalModule, ServiceModule serviceModule) {
    this.component = component;
    this.context = context;
    this.host = host;
    this.dispatcher = new Dispatcher(context);
    this.provider = new ValueProvider(this.dispatcher, 1);
    // workerProvider is read from the parent once and reused by bridgeProvider, requestInfo and
    // viewComposite.
    Lazy workerProvider = component.workerProvider;
    this.bridgeProvider = Lazy.of(new BridgeFactory(workerProvider, 0));
    this.sessionSource = Lazy.of(new ExecutorFactory(this.dispatcher, 0));
    // activeProvider, session and later bridge are aliases of provider, sessionSource and
    // bridgeProvider; they hold the same objects as the fields.
    ValueProvider activeProvider = this.provider;
    Lazy session = this.sessionSource;
    ConfigResult configResult = component.configResult;
    Dispatcher dispatcher = this.dispatcher;
    Lazy loaderProvider = component.loaderProvider;
    SettingsSource settingsSource = component.settingsSource;
    Lazy jsonProvider = component.jsonProvider;
    Lazy signalProvider = component.signalProvider;
    Lazy bridge = this.bridgeProvider;
    // adLoaderFactory is one of the most shared nodes: adBinding, tasks, updates, userData,
    // firstPartyRenderer and adHandler all take it, so a change to its inputs reaches every one of
    // them.
    Lazy adLoaderFactory = Lazy.of(new AdLoaderFactory(configResult, loaderProvider, settingsSource, dispatcher, session, activeProvider, jsonProvider, signalProvider));
    Lazy dataProvider = component.dataProvider;
    Lazy resolver = Lazy.of(new ResolverFactory(dataProvider, settingsSource, dispatcher));
    // binding is built over resolver and dataProvider, and this one object is later viewed through
    // MappedFactory with arguments 9, 14, 10, 6, 7, 5 and 8, so all those views share whatever
    // binding holds.
    Lazy binding = Lazy.of(new BindingProvider(dataProvider, resolver));
    MappedFactory bindingMapped = new MappedFactory(binding, 9);
    // configValue is shared by signalComposite and signalQueue.
    ConstFactory configValue = new ConstFactory(configResult, 12);
    // Must be assigned before signalComposite, which takes it together with clock and defaults.
    this.valueProvider = new ValueProvider(dispatcher, 0);
    Lazy defaults = Lazy.of(DefaultSupplier.INSTANCE);
    ClockProvider clock = component.clock;
    Lazy signalComposite = Lazy.of(new CompositeFactory(configResult, configValue, clock, this.valueProvider, defaults));
    // Accepts a null signalModule; both signalLoader and, later, signalModuleFactory read this
    // holder.
    Instance signalModuleInstance = Instance.ofNullable(signalModule);
    Lazy signalLoader = Lazy.of(new SignalLoaderFactory(signalComposite, signalModuleInstance, 1));
    // signalLoader is wrapped six times by MappedFactory (22, 18, 20, 19, 17, 21), and each view
    // goes into a different set or field.
    Lazy signalLoaderMapped = Lazy.of(new MappedFactory(signalLoader, 22));
    PreferencesProvider preferences = component.preferences;
    Lazy extrasProvider = component.extrasProvider;
    Lazy cacheProvider = component.cacheProvider;
    Lazy requestInfo = Lazy.of(new RequestInfoFactory(configResult, dispatcher, clock, preferences, extrasProvider, workerProvider, cacheProvider));
    Lazy requestInfoMapped = Lazy.of(new MappedFactory(requestInfo, 13));
    Lazy debugProvider = component.debugProvider;
    Lazy debugConst = Lazy.of(new ConstFactory(debugProvider, 11));
    Lazy adBinding = Lazy.of(new BindingProvider(1, adLoaderFactory, loaderProvider));
    Lazy adBindingMapped = Lazy.of(new MappedFactory(adBinding, 23));
    Lazy analyticsProvider = component.analyticsProvider;
    Instance instanceHolder = component.instanceHolder;
    // analytics backs IndexedFactory views with arguments 3, 7, 0, 1, 6, 5 and 4, the
    // MappedFactory in retryTimer, and requestIndex, so all of them share one underlying provider.
    Lazy analytics = Lazy.of(new LinkedFactory(analyticsProvider, instanceHolder, 0));
    IndexedFactory analyticsEntry = new IndexedFactory(analytics, 3);
    // host is wrapped by separate ContextFactory objects with arguments 11 here and 2, 14, 5, 10,
    // 4, 1, 13, 6, 12, 0, 3 and 8 further down.
    ContextFactory hostBinding = new ContextFactory(host, 11);
    // Assigned here because stateEntry on the next line and stateEvents later both read it.
    this.stateStore = Lazy.of(new StateStoreFactory(cacheProvider, dispatcher, session));
    IndexedFactory stateEntry = new IndexedFactory(this.stateStore, 9);
    Lazy deviceProvider = component.deviceProvider;
    LinkedFactory deviceLinked = new LinkedFactory(configResult, deviceProvider, 2);
    Lazy deviceWrapped = Lazy.of(new WrappedFactory(7, deviceLinked));
    Lazy metricsProvider = component.metricsProvider;
    Lazy metrics = Lazy.of(new LinkedFactory(configResult, metricsProvider, 1));
    Lazy metricsIndexed = Lazy.of(new IndexedFactory(metrics, 12));
    // The builder arguments match the calls that follow: eight add calls and two addCollection
    // calls; keep them matching when entries change.
    ProviderSetBuilder bindingBuilder = ProviderSet.builder(8, 2);
    bindingBuilder.add(bindingMapped);
    bindingBuilder.add(signalLoaderMapped);
    bindingBuilder.add(requestInfoMapped);
    bindingBuilder.add(debugConst);
    bindingBuilder.add(adBindingMapped);
    bindingBuilder.addCollection(analyticsEntry);
    bindingBuilder.addCollection(hostBinding);
    bindingBuilder.add(stateEntry);
    bindingBuilder.add(deviceWrapped);
    bindingBuilder.add(metricsIndexed);
    ProviderSet bindings = bindingBuilder.build();
    // bindingSetConsumer reaches both updates and networkConsumer, so an entry added to bindings
    // affects both paths.
    SetConsumerFactory bindingSetConsumer = new SetConsumerFactory(bindings, 1);
    Lazy executorProvider = component.executorProvider;
    Lazy notificationProvider = component.notificationProvider;
    UpdateFactory updates = new UpdateFactory(instanceHolder, configResult, clock, dispatcher, activeProvider, bridge, adLoaderFactory, executorProvider, notificationProvider, bindingSetConsumer);
    Lazy signalsDefault = Lazy.of(SignalsStageDefault.INSTANCE);
    Lazy rendererDefault = Lazy.of(RendererStageDefault.INSTANCE);
    int mapCapacity = ProviderMap.defaultCapacity;
    // LinkedHashMap keeps insertion order, so stageMap holds SIGNALS before RENDERER.
    LinkedHashMap stageMap = MapUtils.newLinkedMap(2);
    stageMap.put(PipelineStage.SIGNALS, signalsDefault);
    stageMap.put(PipelineStage.RENDERER, rendererDefault);
    ProviderMap stages = new ProviderMap(stageMap);
    // Pairs signalComposite with the stage map; the wrapped result enters taskSet as a collection
    // entry.
    BinaryFactory stagedSignals = new BinaryFactory(signalComposite, stages, 11);
    Lazy stagedSignalsWrapped = Lazy.of(new WrappedFactory(6, stagedSignals));
    // Two add calls, matching builder(2, 0); presets is used only by tasks.
    ProviderSetBuilder presetBuilder = ProviderSet.builder(2, 0);
    presetBuilder.add(PresetProviders.TASK_PRESET);
    presetBuilder.add(AuxPresets.INSTANCE);
    ProviderSet presets = presetBuilder.build();
    Lazy tasks = Lazy.of(new TaskFactory(adLoaderFactory, presets, dataProvider));
    Lazy tasksMapped = Lazy.of(new MappedFactory(tasks, 26));
    IndexedFactory analyticsTasks = new IndexedFactory(analytics, 7);
    Lazy shared = Lazy.of(SharedDefaults.INSTANCE);
    ConstFactory configSource = new ConstFactory(configResult, 15);
    Lazy eventProvider = component.eventProvider;
    // configEvents is the innermost pair of a chain that adds preferences, then shared, then
    // WrappedFactory(8); queueComposite reuses this same configEvents.
    BinaryFactory configEvents = new BinaryFactory(configSource, eventProvider, 15);
    BinaryFactory configPreferences = new BinaryFactory(configEvents, preferences, 17);
    BinaryFactory sharedPreferences = new BinaryFactory(shared, configPreferences, 18);
    Lazy sharedWrapped = Lazy.of(new WrappedFactory(8, sharedPreferences));
    // Two add and two addCollection calls, as the arguments state.
    ProviderSetBuilder taskBuilder = ProviderSet.builder(2, 2);
    taskBuilder.addCollection(stagedSignalsWrapped);
    taskBuilder.add(tasksMapped);
    taskBuilder.addCollection(analyticsTasks);
    taskBuilder.add(sharedWrapped);
    ProviderSet taskSet = taskBuilder.build();
    SetConsumerFactory taskConsumer = new SetConsumerFactory(taskSet, 6);
    // executorDelegate combines executorProvider with taskConsumer and is passed to keyedExecutor,
    // signalQueue, errorSessionTask, errorFallbackTask, rtbRenderer, adHandler and mainProvider,
    // so taskSet reaches all of them.
    Lazy executorDelegate = Lazy.of(new DelegatingFactory(executorProvider, taskConsumer));
    MeasurementSource measurementSource = component.measurementSource;
    ConstFactory measurementConst = new ConstFactory(measurementSource, 8);
    ConstFactory inspectorConst = new ConstFactory(cacheProvider, 3);
    ConstFactory deviceTierConst = new ConstFactory(signalProvider, 6);
    // Sized for its three keys; insertion order is kept.
    LinkedHashMap settingsMap = MapUtils.newLinkedMap(3);
    settingsMap.put("setAppMeasurementNPA", measurementConst);
    settingsMap.put("setInspectorServerData", inspectorConst);
    settingsMap.put("SetDeviceTier", deviceTierConst);
    ProviderMap settingHandlers = new ProviderMap(settingsMap);
    // Assigned here because cookieMapped on the next line reads it; its alias bus is reused by
    // keyedExecutor, timeLoader, both event handlers, busOutcome, rendererQueue,
    // firstPartyRenderer and busIndexed.
    this.signalBus = Lazy.of(new BinaryFactory(context, configResult, 8));
    MappedFactory cookieMapped = new MappedFactory(this.signalBus, 4);
    Lazy browserProvider = component.browserProvider;
    ConstFactory renderInBrowser = new ConstFactory(browserProvider, 7);
    Lazy urlOptOut = Lazy.of(new ConstFactory(preferences, 0));
    ConstFactory verticalOptOut = new ConstFactory(preferences, 1);
    ConstFactory measurementConsent = new ConstFactory(configResult, 4);
    Lazy bus = this.signalBus;
    ConstFactory inspectorGesture = new ConstFactory(cacheProvider, 2);
    ConstFactory testMode = new ConstFactory(cacheProvider, 10);
    DependencySource privacyConsent = SingleProvider.of(ConsentHandler.INSTANCE);
    ConstFactory topicsConst = new ConstFactory(configResult, 16);
    WrappedFactory topicsWrapped = new WrappedFactory(0, topicsConst);
    ConstFactory inflightLimit = new ConstFactory(preferences, 9);
    ConstFactory queueCapacity = new ConstFactory(preferences, 5);
    // Capacity 11 matches the eleven put calls below.
    ProviderMapBuilder messageBuilder = new ProviderMapBuilder(11);
    messageBuilder.put("setCookie", cookieMapped);
    messageBuilder.put("setRenderInBrowser", renderInBrowser);
    messageBuilder.put("contentUrlOptedOutSetting", urlOptOut);
    messageBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
    messageBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
    messageBuilder.put("setInspectorGesture", inspectorGesture);
    messageBuilder.put("setTestMode", testMode);
    messageBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
    messageBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsWrapped);
    messageBuilder.put("setZenithTotalInflightAdLimit", inflightLimit);
    messageBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
    ProviderMap messageHandlers = messageBuilder.build();
    // handlerPair joins settingHandlers (three keys) with messageHandlers (eleven keys); the two
    // maps share no key, so each of the 14 names appears in exactly one map.
    BinaryFactory handlerPair = new BinaryFactory(settingHandlers, messageHandlers, 2);
    Lazy displayProvider = component.displayProvider;
    Lazy queueProvider = component.queueProvider;
    TripleFactory displayTriple = new TripleFactory(displayProvider, queueProvider, metricsProvider, 0);
    // Assigned before loaderComposite, which takes it with loaderModule, dataProvider,
    // displayTriple and notificationProvider; loaderComposite itself is then used only through
    // loaderLazy.
    this.adLoader = Lazy.of(new BinaryFactory(context, session, 7));
    CompositeFactory loaderComposite = new CompositeFactory(loaderModule, dataProvider, displayTriple, this.adLoader, notificationProvider);
    Lazy loader = this.adLoader;
    Lazy loaderLazy = Lazy.of(loaderComposite);
    Lazy settingsLinked = Lazy.of(new LinkedFactory(configResult, settingsSource, 6));
    IndexedFactory settingsIndexed = new IndexedFactory(settingsLinked, 18);
    // These views of signalLoader, adBinding, analytics, host and stateStore are built now but are
    // collected into eventSet only after queueIndexed exists.
    Lazy signalEvents = Lazy.of(new MappedFactory(signalLoader, 18));
    Lazy adBindingEvents = Lazy.of(new MappedFactory(adBinding, 24));
    IndexedFactory analyticsEvents = new IndexedFactory(analytics, 0);
    ContextFactory hostEvents = new ContextFactory(host, 2);
    IndexedFactory stateEvents = new IndexedFactory(this.stateStore, 10);
    // Pairs executorDelegate with bus; signalQueue is its only consumer.
    Lazy keyedExecutor = Lazy.of(new KeyedFactory(executorDelegate, bus, 5));
    Lazy bundleProvider = component.bundleProvider;
    Lazy environmentProvider = component.environmentProvider;
    // From here to preferenceSignal, each factory becomes one entry of signalSet; most pair a
    // source with executorProvider, and the SignalCollectorFactory entries plus the location,
    // locale and package triples all share signalTimeout from the parent.
    QuadFactory bundleQuad = new QuadFactory(bundleProvider, dispatcher, configResult, environmentProvider);
    BinaryFactory bundleSignal = new BinaryFactory(bundleQuad, executorProvider, 20);
    ConstFactory configReader = new ConstFactory(configResult, 27);
    DelegatingFactory configSignal = new DelegatingFactory(configReader, executorProvider, 0);
    Lazy requestProvider = component.requestProvider;
    Lazy connectivityProvider = component.connectivityProvider;
    TripleFactory requestTriple = new TripleFactory(requestProvider, extrasProvider, connectivityProvider, 1);
    BinaryFactory requestSignal = new BinaryFactory(requestTriple, executorProvider, 21);
    ConstFactory configState = new ConstFactory(configResult, 23);
    BinaryFactory configStateSignal = new BinaryFactory(configState, executorProvider, 25);
    LocationSource locationSource = component.locationSource;
    Lazy locationProvider = component.locationProvider;
    Lazy signalTimeout = component.signalTimeoutProvider;
    TripleFactory locationSignal = new TripleFactory(locationSource, locationProvider, signalTimeout, 5);
    StorageSource storageSource = component.storageSource;
    Lazy storageProvider = component.storageProvider;
    SignalCollectorFactory storageSignal = new SignalCollectorFactory(storageSource, storageProvider, signalTimeout, executorProvider, 2);
    MemorySource memorySource = component.memorySource;
    Lazy memoryProvider = component.memoryProvider;
    SignalCollectorFactory memorySignal = new SignalCollectorFactory(memorySource, memoryProvider, signalTimeout, executorProvider, 4);
    LinkedFactory bundleExecutor = new LinkedFactory(bundleProvider, executorProvider, 4);
    PowerSource powerSource = component.powerSource;
    Lazy powerProvider = component.powerProvider;
    SignalCollectorFactory powerSignal = new SignalCollectorFactory(powerSource, powerProvider, signalTimeout, executorProvider, 5);
    Lazy mediaProvider = component.mediaProvider;
    LinkedFactory mediaSignal = new LinkedFactory(mediaProvider, executorProvider, 3);
    Lazy localeProvider = component.localeProvider;
    TripleFactory localeSignal = new TripleFactory(localeProvider, signalTimeout, executorProvider, 4);
    Lazy orientationProvider = component.orientationProvider;
    ConstFactory orientationConst = new ConstFactory(orientationProvider, 28);
    DelegatingFactory orientationSignal = new DelegatingFactory(orientationConst, executorProvider, 1);
    LinkedFactory deviceConfig = new LinkedFactory(deviceProvider, configResult, 5);
    DelegatingFactory deviceSignal = new DelegatingFactory(deviceConfig, executorProvider, 3);
    ConstFactory executorSignal = new ConstFactory(executorProvider, 22);
    ConstFactory browserConst = new ConstFactory(browserProvider, 26);
    BinaryFactory browserSignal = new BinaryFactory(browserConst, executorProvider, 29);
    AudioSource audioSource = component.audioSource;
    Lazy audioProvider = component.audioProvider;
    SignalCollectorFactory audioSignal = new SignalCollectorFactory(audioSource, audioProvider, signalTimeout, executorProvider, 0);
    BridgeFactory configBridge = new BridgeFactory(configResult, 1);
    DelegatingFactory bridgeSignal = new DelegatingFactory(configBridge, executorProvider, 4);
    Instance serviceModuleInstance = Instance.ofNullable(serviceModule);
    UnaryFactory serviceFactory = new UnaryFactory(serviceModuleInstance, 0);
    BinaryFactory serviceSignal = new BinaryFactory(serviceFactory, executorProvider, 23);
    Lazy statsProvider = component.statsProvider;
    ResolverFactory statsResolver = new ResolverFactory(statsProvider, dispatcher, activeProvider, 2);
    BinaryFactory statsSignal = new BinaryFactory(statsResolver, executorProvider, 24);
    // One of the two signalSet entries added with addCollection.
    ConstFactory executorSet = new ConstFactory(executorProvider, 21);
    ConstFactory cacheConst = new ConstFactory(cacheProvider, 25);
    BinaryFactory cacheSignal = new BinaryFactory(cacheConst, executorProvider, 28);
    ExecutorFactory dispatcherExecutor = new ExecutorFactory(dispatcher, 2);
    BinaryFactory dispatcherSignal = new BinaryFactory(dispatcherExecutor, executorProvider, 27);
    Lazy trackingProvider = component.trackingProvider;
    ViewFactory trackingView = new ViewFactory(dispatcher, trackingProvider, 0);
    BinaryFactory trackingSignal = new BinaryFactory(trackingView, executorProvider, 19);
    PackageSource packageSource = component.packageSource;
    Lazy packageProvider = component.packageProvider;
    TripleFactory packageSignal = new TripleFactory(packageSource, packageProvider, signalTimeout, 3);
    ResolverFactory clockResolver = new ResolverFactory(configResult, dispatcher, clock, 3);
    DelegatingFactory clockSignal = new DelegatingFactory(clockResolver, executorProvider, 2);
    ScreenSource screenSource = component.screenSource;
    Lazy screenProvider = component.screenProvider;
    SignalCollectorFactory screenSignal = new SignalCollectorFactory(screenSource, screenProvider, signalTimeout, executorProvider, 1);
    ConstFactory configOptions = new ConstFactory(configResult, 24);
    // Unlike its neighbours, this pair takes configResult rather than executorProvider as its
    // second input, and it is the other entry added with addCollection.
    BinaryFactory configOptionsSignal = new BinaryFactory(configOptions, configResult, 26);
    LanguageSource languageSource = component.languageSource;
    Lazy languageProvider = component.languageProvider;
    SignalCollectorFactory languageSignal = new SignalCollectorFactory(languageSource, languageProvider, signalTimeout, executorProvider, 3);
    ConstFactory configFlags = new ConstFactory(configResult, 20);
    BinaryFactory configFlagsSignal = new BinaryFactory(configFlags, executorProvider, 22);
    MappedFactory bindingValues = new MappedFactory(binding, 14);
    Lazy userProvider = component.userProvider;
    Lazy timerProvider = component.timerProvider;
    Lazy appStateProvider = component.appStateProvider;
    // userData reads binding both directly and through bindingValues, so both inputs share the
    // same underlying object, together with settingsLinked, adLoaderFactory and several parent
    // providers.
    DataFactory userData = new DataFactory(configResult, bindingValues, userProvider, binding, settingsLinked, dispatcher, adLoaderFactory, timerProvider, appStateProvider);
    ResolverFactory appStateResolver = new ResolverFactory(dataProvider, dispatcher, appStateProvider, 1);
    // valueBuilder holds only activeProvider; the resulting set becomes bindingList.
    ProviderSetBuilder valueBuilder = ProviderSet.builder(1, 0);
    valueBuilder.add(activeProvider);
    this.bindingList = valueBuilder.build();
    ConstFactory bindingValue = new ConstFactory(this.bindingList, 19);
    ActivityFactory activityDefaults = new ActivityFactory(context, 0);
    WrappedFactory activityWrapped = new WrappedFactory(9, activityDefaults);
    UnaryFactory signalModuleFactory = new UnaryFactory(signalModuleInstance, 1);
    ViewFactory settingsView = new ViewFactory(dispatcher, settingsSource, 1);
    Lazy jsonQuad = Lazy.of(new QuadFactory(jsonProvider, configResult, dispatcher, appStateProvider));
    BindingProvider jsonBinding = new BindingProvider(3, jsonQuad, executorProvider);
    Lazy requestValue = Lazy.of(new ConstFactory(requestProvider, 17));
    Lazy timeProvider = component.timeProvider;
    Lazy versionProvider = component.versionProvider;
    // Same factory type as adLoaderFactory but a different argument list: executor, active
    // provider, time, bus, dispatcher, requestValue, requestProvider and version.
    AdLoaderFactory timeLoader = new AdLoaderFactory(executorProvider, activeProvider, timeProvider, bus, dispatcher, requestValue, requestProvider, versionProvider);
    IndexedFactory sessionIndexed = new IndexedFactory(session, 16);
    TripleFactory environmentTriple = new TripleFactory(configResult, environmentProvider, executorProvider, 2);
    // Receives topicsConst, the same object wrapped as topicsWrapped under the topics message key.
    NetworkSignalFactory preferenceSignal = new NetworkSignalFactory(preferences, configResult, executorProvider, topicsConst, dispatcher, clock);
    // 39 add and 2 addCollection calls follow, matching the arguments; batchProvider is the one
    // entry taken straight from the parent without a local.
    ProviderSetBuilder signalBuilder = ProviderSet.builder(39, 2);
    signalBuilder.add(bundleSignal);
    signalBuilder.add(configSignal);
    signalBuilder.add(requestSignal);
    signalBuilder.add(configStateSignal);
    signalBuilder.add(locationSignal);
    signalBuilder.add(storageSignal);
    signalBuilder.add(memorySignal);
    signalBuilder.add(bundleExecutor);
    signalBuilder.add(powerSignal);
    signalBuilder.add(mediaSignal);
    signalBuilder.add(localeSignal);
    signalBuilder.add(orientationSignal);
    signalBuilder.add(deviceSignal);
    signalBuilder.add(executorSignal);
    signalBuilder.add(browserSignal);
    signalBuilder.add(audioSignal);
    signalBuilder.add(bridgeSignal);
    signalBuilder.add(serviceSignal);
    signalBuilder.add(statsSignal);
    signalBuilder.addCollection(executorSet);
    signalBuilder.add(cacheSignal);
    signalBuilder.add(dispatcherSignal);
    signalBuilder.add(trackingSignal);
    signalBuilder.add(packageSignal);
    signalBuilder.add(clockSignal);
    signalBuilder.add(screenSignal);
    signalBuilder.addCollection(configOptionsSignal);
    signalBuilder.add(languageSignal);
    signalBuilder.add(configFlagsSignal);
    signalBuilder.add(userData);
    signalBuilder.add(appStateResolver);
    signalBuilder.add(bindingValue);
    signalBuilder.add(activityWrapped);
    signalBuilder.add(signalModuleFactory);
    signalBuilder.add(settingsView);
    signalBuilder.add(jsonBinding);
    signalBuilder.add(component.batchProvider);
    signalBuilder.add(timeLoader);
    signalBuilder.add(sessionIndexed);
    signalBuilder.add(environmentTriple);
    signalBuilder.add(preferenceSignal);
    ProviderSet signalSet = signalBuilder.build();
    // The whole signal set goes here along with configResult and bridge, and signalQueue is the
    // only consumer of signalTasks.
    TaskFactory signalTasks = new TaskFactory(configResult, signalSet, bridge);
    Lazy taskDelegate = Lazy.of(new TaskDelegateFactory(dataProvider, timerProvider, dispatcher, session));
    // taskDelegate is viewed with argument 12 here and with 11 as taskLoader; this view is the
    // single collection entry of taskDelegateSet.
    Lazy taskDelegateMapped = Lazy.of(new MappedFactory(taskDelegate, 12));
    ProviderSetBuilder taskDelegateBuilder = ProviderSet.builder(0, 1);
    taskDelegateBuilder.addCollection(taskDelegateMapped);
    ProviderSet taskDelegateSet = taskDelegateBuilder.build();
    Lazy taskDelegateConsumer = Lazy.of(new SetConsumerFactory(taskDelegateSet, 4));
    Lazy idProvider = component.idProvider;
    Lazy jobProvider = component.jobProvider;
    // signalQueue is referenced twice, inside queueComposite and directly by mainProvider, so both
    // paths share it; the casts give those arguments the static type DependencySource.
    QueueFactory signalQueue = new QueueFactory(executorDelegate, (DependencySource) clock, (DependencySource) idProvider, configValue, (DependencySource) jobProvider, keyedExecutor, (DependencySource) preferences, defaults, signalTasks, dispatcher, taskDelegateConsumer);
    CompositeFactory queueComposite = new CompositeFactory(configResult, signalQueue, shared, configEvents, preferences, 3);
    Lazy queueLazy = Lazy.of(new BinaryFactory(queueComposite, preferences, 16));
    // queueLazy feeds this view (14) for eventSet and queueIndex (15) later.
    Lazy queueIndexed = Lazy.of(new IndexedFactory(queueLazy, 14));
    // Five adds and two collections; queueIndexed is added last, so eventSet can only be built
    // once the queue chain exists.
    ProviderSetBuilder eventBuilder = ProviderSet.builder(5, 2);
    eventBuilder.add(settingsIndexed);
    eventBuilder.add(signalEvents);
    eventBuilder.add(adBindingEvents);
    eventBuilder.addCollection(analyticsEvents);
    eventBuilder.addCollection(hostEvents);
    eventBuilder.add(stateEvents);
    eventBuilder.add(queueIndexed);
    ProviderSet eventSet = eventBuilder.build();
    // Assigned here because logger aliases it for adHandler.
    this.eventLogger = Lazy.of(new BinaryFactory(host, eventSet, 9));
    ActivityFactory activityConfig = new ActivityFactory(context, 1);
    this.defaultConfig = Lazy.of(PresetProviders.DEFAULT_CONFIG);
    Lazy logger = this.eventLogger;
    // defaultConfig was assigned just before because rendererPool takes it, together with
    // loaderLazy, activityConfig, bindingValues and parent providers.
    this.rendererPool = Lazy.of(new DataFactory(loaderLazy, clock, bindingValues, userProvider, configResult, activityConfig, this.defaultConfig, dataProvider, jsonProvider));
    // selfInstance exposes this object while webRenderers and the fields from cacheHolder down are
    // still unassigned; sessionHandler, fallbackHandler, busOutcome and firstPartyRenderer receive
    // it, so any read through it during construction would see null in those fields.
    Instance selfInstance = Instance.of(this);
    Lazy clientProvider = component.clientProvider;
    EventHandlerFactory sessionHandler = new EventHandlerFactory(bus, clientProvider, selfInstance, 4);
    Lazy errorProvider = component.errorProvider;
    Lazy sessionProvider = component.sessionProvider;
    // errorSessionTask and errorFallbackTask differ only in sessionProvider versus
    // fallbackProvider and in their handler (argument 4 versus 3); thirdPartyRenderer takes both.
    TaskDelegateFactory errorSessionTask = new TaskDelegateFactory(executorDelegate, errorProvider, sessionProvider, sessionHandler, 7);
    EventHandlerFactory fallbackHandler = new EventHandlerFactory(bus, clientProvider, selfInstance, 3);
    Lazy fallbackProvider = component.fallbackProvider;
    TaskDelegateFactory errorFallbackTask = new TaskDelegateFactory(executorDelegate, errorProvider, fallbackProvider, fallbackHandler, 7);
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(errorSessionTask, errorFallbackTask, dispatcher, 8);
    OutcomeFactory busOutcome = new OutcomeFactory(bus, selfInstance, 3);
    BindingProvider requestBinding = new BindingProvider(2, requestValue, requestProvider);
    RtbRendererFactory rtbRenderer = new RtbRendererFactory(executorDelegate, errorProvider, busOutcome, requestBinding, 7);
    // Assigned before rendererQueue reads it; the casts give configResult, executorProvider and
    // bridge the static type DependencySource.
    this.webRenderers = Lazy.of(new ViewDelegateFactory((DependencySource) configResult, (DependencySource) executorProvider, (DependencySource) bridge, 0));
    ExtensionSource extensionSource = component.extensionSource;
    ExtensionFactory extensionFactory = new ExtensionFactory(extensionSource, 4);
    WorkerSource workerSource = component.workerSource;
    Lazy observerProvider = component.observerProvider;
    Lazy pingProvider = component.pingProvider;
    Lazy networkProvider = component.networkProvider;
    // firstPartyRenderer is the only consumer of rendererQueue.
    Lazy rendererQueue = Lazy.of(new QueueFactory(bus, jsonProvider, this.webRenderers, clock, workerSource, signalComposite, extensionFactory, observerProvider, pingProvider, metricsProvider, networkProvider));
    Lazy pool = this.rendererPool;
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(bus, clock, dispatcher, clientProvider, selfInstance, rendererQueue, observerProvider, adLoaderFactory, metricsProvider, 2);
    ActivityFactory activityRenderer = new ActivityFactory(context, 2);
    ContextFactory hostRenderer = new ContextFactory(host, 14);
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(instanceHolder, activityRenderer, hostRenderer, activityConfig, loaderLazy, loader, 5);
    // Four renderer providers keyed by name; rendererSelector wraps the map, and both rendererTask
    // and adHandler take it.
    ProviderMapBuilder rendererBuilder = ProviderMap.builder(4);
    rendererBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
    rendererBuilder.putProvider("RtbRendererRewarded", rtbRenderer);
    rendererBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
    rendererBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
    ProviderMap renderers = rendererBuilder.build();
    Lazy rendererSelector = Lazy.of(new WrappedFactory(3, renderers));
    TaskDelegateFactory rendererTask = new TaskDelegateFactory(executorProvider, rendererSelector, loaderLazy, pool);
    // adHandler gathers the loader, logger, pool, renderer selection and task paths, and it is one
    // of the inputs of mainProvider.
    HandlerFactory adHandler = new HandlerFactory(configResult, executorDelegate, loaderLazy, logger, pool, notificationProvider, rendererSelector, executorProvider, loader, bridge, rendererTask, adLoaderFactory);
    MappedFactory bindingEntries = new MappedFactory(binding, 10);
    Lazy signalEntries = Lazy.of(new MappedFactory(signalLoader, 20));
    ProviderSetBuilder consumerBuilder = ProviderSet.builder(2, 0);
    consumerBuilder.add(bindingEntries);
    consumerBuilder.add(signalEntries);
    ProviderSet consumerSet = consumerBuilder.build();
    // consumer covers two more views, binding with 10 and signalLoader with 20.
    Lazy consumer = Lazy.of(new SetConsumerFactory(consumerSet, 3));
    // An Instance built from null, passed as one of mainProvider's inputs.
    Instance emptyInstance = Instance.ofNullable(null);
    ConstFactory configLayout = new ConstFactory(configResult, 13);
    BackgroundSource backgroundSource = component.backgroundSource;
    ConstFactory backgroundConst = new ConstFactory(backgroundSource, 14);
    ViewSource viewSource = component.viewSource;
    Lazy layoutProvider = component.layoutProvider;
    // viewComposite is shared by layoutSignal and busView, so the layout and network paths use the
    // same object.
    CompositeFactory viewComposite = new CompositeFactory(configResult, viewSource, backgroundConst, layoutProvider, workerProvider, 2);
    BinaryFactory layoutSignal = new BinaryFactory(configLayout, viewComposite, 14);
    IndexedFactory busIndexed = new IndexedFactory(bus, 13);
    BinaryFactory busView = new BinaryFactory(busIndexed, viewComposite, 12);
    NetworkSignalFactory networkSignal = new NetworkSignalFactory(configResult, dispatcher, busView, executorProvider, shared, bridge);
    LinkedHashMap networkMap = MapUtils.newLinkedMap(1);
    networkMap.put("Network", networkSignal);
    // A single "Network" key, held in a LazyProviderMap rather than a ProviderMap, and then paired
    // with bindingSetConsumer.
    LazyProviderMap networkSignals = new LazyProviderMap(networkMap);
    BinaryFactory networkConsumer = new BinaryFactory(networkSignals, bindingSetConsumer, 13);
    // This is the root returned by adRenderer. It ties together the update, handler,
    // consumer, layout, signal-queue and network paths built above.
    this.mainProvider = Lazy.of(new QueueFactory(updates, dispatcher, executorDelegate, handlerPair, adHandler, consumer, emptyInstance, layoutSignal, signalQueue, networkConsumer, loader));
    this.cacheHolder = new IndexedFactory(analytics, 1);
    this.countdownTimer = new CounterProvider(16);
    this.storageTimer = new MappedFactory(binding, 6);
    this.retryTimer = new MappedFactory(analytics, 29);
    this.scopeProvider = new ContextFactory(host, 5);
    Lazy formatDefaults = Lazy.of(FormatDefaults.INSTANCE);
    this.configLoader = new ConfigLoader(formatDefaults, 21);
    this.policyProvider = new PolicyProvider(context);
    this.secondaryScope = new ContextFactory(host, 10);
    this.bindingTimer = new MappedFactory(binding, 7);
    this.signalLoaderBinding = Lazy.of(new MappedFactory(signalLoader, 19));
    this.analyticsSet = new IndexedFactory(analytics, 6);
    this.hostScope = new ContextFactory(host, 4);
    this.shortCounter = new CounterProvider(18);
    this.bindingMapper = new MappedFactory(binding, 5);
    this.signalLoaderMapper = Lazy.of(new MappedFactory(signalLoader, 17));
    this.analyticsIndex = new IndexedFactory(analytics, 5);
    this.hostContext = new ContextFactory(host, 1);
    this.eventCounter = new CounterProvider(20);
    this.retryCounter = new CounterProvider(22);
    this.hostFactory = new ContextFactory(host, 13);
    this.bindingLoader = Lazy.of(new MappedFactory(binding, 8));
    this.taskLoader = Lazy.of(new MappedFactory(taskDelegate, 11));
    this.signalMapper = Lazy.of(new MappedFactory(signalLoader, 21));
    this.adBindingMapper = Lazy.of(new MappedFactory(adBinding, 25));
    // The only use of the request parameter, paired with analytics.
    this.requestIndex = new IndexedFactory(request, analytics);
    this.hostResolver = new ContextFactory(host, 6);
    // Unlike the other CounterProvider fields, which take a number, this one is built from host.
    this.hostCounter = new CounterProvider(host);
    this.metricsIndex = Lazy.of(new IndexedFactory(metrics, 11));
    this.queueIndex = Lazy.of(new IndexedFactory(queueLazy, 15));
    IndexedFactory analyticsHost = new IndexedFactory(analytics, 4);
    ContextFactory hostScopeEntry = new ContextFactory(host, 12);
    // hostSet and scopeSet are built from collection entries only, matching builder(0, 2) and
    // builder(0, 1).
    ProviderSetBuilder hostBuilder = ProviderSet.builder(0, 2);
    hostBuilder.addCollection(analyticsHost);
    hostBuilder.addCollection(hostScopeEntry);
    ProviderSet hostSet = hostBuilder.build();
    this.hostSetConsumer = Lazy.of(new SetConsumerFactory(hostSet, 2));
    this.hostDefaults = new ContextFactory(host, 0);
    this.idleCounter = new CounterProvider(23);
    this.hostLoader = new ContextFactory(host, 3);
    ContextFactory scopeEntry = new ContextFactory(host, 8);
    ProviderSetBuilder scopeBuilder = ProviderSet.builder(0, 1);
    scopeBuilder.addCollection(scopeEntry);
    ProviderSet scopeSet = scopeBuilder.build();
    this.scopeSetConsumer = Lazy.of(new SetConsumerFactory(scopeSet, 0));
    this.pendingCounter = new CounterProvider(21);
    this.completedCounter = new CounterProvider(19);
  }

  @Override
  public final AdRenderer adRenderer() {
    // Calls get() on every invocation; the cast throws ClassCastException if the produced object
    // is not an AdRenderer.
    return (AdRenderer) mainProvider.get();
  }

  @Override
  public final Environment environment() {
    Environment environment = context.environment;
    // The environment is read from context on each call and checked with Checks.checkNotNull
    // before it is returned.
    Checks.checkNotNull(environment);
    return environment;
  }

  @Override
  public final AppConfig appConfig() {
    // Read from host on every call. Unlike environment(), this value gets no null check.
    return host.appConfig;
  }
}
