/*
 * Builds a shared component's object graph inside a single constructor. It pulls source providers
 * from the AppComponent graph and reads the constructor arguments, then combines them through
 * small factory and provider objects. Some results are collected into immutable lists and
 * string-keyed maps, and these feed larger composites such as the action set, the hub and the
 * top-level compositeProvider. Everything ends in public final fields. Statement order matters
 * throughout, because each object can only receive objects already built above it; several fields
 * are assigned mid-constructor for that reason.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The class has no methods, and every field is final, so each reference is fixed once the
 * constructor returns. Callers read the wired providers directly from the public fields.
 */
public final class SharedComponent {
    /**
     * A field initializer runs before the constructor body, so self already refers to this
     * instance when the wiring starts. It is the same object that selfInstance later hands to
     * several factories.
     */
    public final SharedComponent self = this;
    public final AppComponent graph;
    public final ApplicationContext context;
    public final AdConfigurationModule config;
    public final ListBuilder collectionBuilder;
    /**
     * The fields from executors through rendererProvider are assigned part-way through the
     * constructor. Other factories built later in the constructor also take them as inputs, so
     * moving an assignment below its first consumer would break that wiring.
     */
    public final AdConfigurationFactory executors;
    public final Lazy clientProvider;
    public final Lazy adapterProvider;
    public final Lazy sessionProvider;
    public final Lazy configContextProvider;
    public final ImmutableList immutableSet;
    public final Lazy branchProvider;
    public final Lazy cacheProvider;
    public final Lazy adsProvider;
    public final Lazy dispatcherProvider;
    public final Lazy counterAlias;
    public final WrapperProvider wrapperProvider;
    public final Lazy rendererProvider;
    /**
     * compositeProvider is the last and largest composite. Nothing inside this class consumes it;
     * it is only stored for outside callers.
     */
    public final Lazy compositeProvider;
    /**
     * The fields from here to the end are assigned in the constructor's final block, and no other
     * object in the constructor consumes them. Several wrap a shared source with a different
     * integer: adapterIndexed1, adapterIndexed5 and adapterIndexed6 all wrap adapterProvider, with
     * 1, 5 and 6.
     */
    public final IndexedFactory adapterIndexed1;
    public final CounterProvider counterBinding16;
    public final MappedFactory linkedStateMapped6;
    public final MappedFactory adapterMapped29;
    /**
     * Across the constructor, ContextFactory(context, n) is built once for each n from 0 through
     * 14. Some of these go into lists (2, 8, 11, 12), one goes into recursiveBanner (14), and the
     * rest are stored in fields like this one.
     */
    public final ContextFactory contextBinding5;
    public final FactoryProvider configFactory;
    public final ContextFactory contextBinding10;
    public final MappedFactory linkedStateMapped5;
    public final Lazy delegateMapped17;
    public final IndexedFactory adapterIndexed5;
    public final ContextFactory contextBinding1;
    public final MappedFactory linkedStateMapped7;
    public final Lazy delegateMapped19;
    public final IndexedFactory adapterIndexed6;
    public final ContextFactory contextBinding4;
    public final CounterProvider counterBinding20;
    public final CounterProvider counterBinding22;
    public final ContextFactory contextBinding13;
    public final Lazy linkedStateMapped8;
    public final Lazy stateTaskMapped11;
    public final Lazy delegateMapped21;
    public final Lazy linkedLoaderMapped25;
    public final Lazy contextMetricsIndexed11;
    public final Lazy rendererContextIndexed15;
    public final ContextFactory contextBinding9;
    public final CounterProvider counterBinding18;
    public final Lazy adapterContextList;
    public final ContextFactory contextBinding0;
    public final CounterProvider counterBinding23;
    public final ContextFactory contextBinding3;
    public final BuilderBinding collectionBinding;
    public final IndexedFactory scopeAdapterFactory;
    public final ContextFactory contextBinding6;
    public final CounterProvider contextCounter;
    public final ContextBinding contextBindingProvider;
    public final ContextFactory contextBinding7;
    public final IndexedFactory sessionIndexed8;
    public final BuilderAdapter collectionAdapter;
    public final Lazy contextList;
    public final CounterProvider counterBinding21;
    public final CounterProvider counterBinding19;

    /**
     * Two pairs of parameters share a type and are easy to swap by mistake. configHolder feeds
     * configHolderKeyed, while configHolder2 feeds only adsContextual. collectionBuilder feeds
     * collectionKeyed, BuilderBinding and BuilderAdapter, while listBuilder feeds the two
     * BuilderAccessor objects and WrapperProvider. scopeHolder is used only by
     * scopeAdapterFactory.
     */
    public SharedComponent(AppComponent graph, ConfigHolder3 configHolder, ListBuilder collectionBuilder, ScopeHolder scopeHolder, ApplicationContext context, AdConfigurationModule config, ConfigHolder3 configHolder2, MetricsSource metricsSource, ListBuilder listBuilder, ConfigSupplier configSupplier, ConfigSupplierB configSupplierB) {
        this.graph = graph;
        this.context = context;
        this.config = config;
        this.collectionBuilder = collectionBuilder;
        // rootContext and componentState are read from the graph once and passed to many factories
        // below. Every consumer therefore receives the same provider instances.
        RootContextProvider rootContext = graph.rootContext;
        ComponentStateProvider componentState = graph.componentState;
        // statePair is wrapped once, and the same wrapper reaches both statePairIndexed (in
        // cacheSet) and contextDispatcher.
        Lazy statePair = Lazy.of(new PairFactory(rootContext, componentState, 6));
        IndexedFactory statePairIndexed = new IndexedFactory(statePair, 18);
        ConstFactory contextConstant = new ConstFactory(rootContext, 12);
        Lazy defaultSupplier = Lazy.of(DefaultSupplier.INSTANCE);
        ComponentInfoProvider componentInfo = graph.componentInfo;
        CounterProvider queueSupplier = QueueSupplier.INSTANCE;
        // contextual is shared by delegate, contextualSources and configComposite, so all three
        // receive the same Lazy wrapper.
        Lazy contextual = Lazy.of(new ContextualFactory(rootContext, contextConstant, componentInfo, queueSupplier, defaultSupplier));
        // Both optional suppliers go through ofNullable. emptyInstance below passes a literal null
        // through the same method, whereas selfInstance uses of.
        InstanceProvider configSupplierInstance = InstanceProvider.ofNullable(configSupplier);
        Lazy delegate = Lazy.of(new DelegateFactory(contextual, configSupplierInstance, 1));
        // delegate is wrapped by MappedFactory six times across the constructor, with 18, 22, 20,
        // 17, 19 and 21. Each wrapper is a separate object: 18 goes into cacheSet, 22 into
        // signalSet, 20 into stateSet, and the rest into fields.
        Lazy delegateMapped = Lazy.of(new MappedFactory(delegate, 18));
        // executors must exist before clientProvider and every other factory that takes
        // this.executors. For that reason it is built from config here, ahead of the first
        // consumer.
        this.executors = new AdConfigurationFactory(config);
        this.clientProvider = Lazy.of(new ExecutorFactory(this.executors, 0));
        Lazy loaderInput = graph.loaderInput;
        CounterProvider nullSupplier = NullSupplier.INSTANCE;
        Lazy dispatchInput = graph.dispatchInput;
        Lazy deviceTierSource = graph.deviceTierSource;
        // loader is one shared Lazy wrapper. It reaches linkedLoader, loaderSet,
        // contextDispatcher, unified, firstPartyEvents and hub, so all of them get the same
        // instance.
        Lazy loader = Lazy.of(new CompositeLoaderFactory(rootContext, loaderInput, componentState, this.executors, this.clientProvider, nullSupplier, dispatchInput, deviceTierSource));
        Lazy linkedLoader = Lazy.of(new LinkedFactory(1, loader, loaderInput));
        // linkedLoader is wrapped by MappedFactory three times: 24 goes into cacheSet, 23 into
        // signalSet and 25 into a field.
        Lazy linkedLoaderMapped24 = Lazy.of(new MappedFactory(linkedLoader, 24));
        Lazy adapterSource = graph.adapterSource;
        InstanceProvider instanceBinding = graph.instanceBinding;
        // adapterProvider is assigned before its first IndexedFactory below. It is wrapped with 0,
        // 7, 3, 1, 5, 6 and 4, mapped with 29, and also passed to scopeAdapterFactory.
        this.adapterProvider = Lazy.of(new PairFactory(adapterSource, instanceBinding, 0));
        IndexedFactory adapterIndexed0 = new IndexedFactory(this.adapterProvider, 0);
        ContextFactory contextBinding2 = new ContextFactory(context, 2);
        Lazy inspectorSource = graph.inspectorSource;
        this.sessionProvider = Lazy.of(new ConfigFactory(inspectorSource, this.executors, this.clientProvider));
        IndexedFactory sessionIndexed10 = new IndexedFactory(this.sessionProvider, 10);
        Lazy signalsSource = Lazy.of(SignalsSource.INSTANCE);
        CounterProvider rendererSourceFactory = RendererSource.INSTANCE;
        Lazy rendererSource = Lazy.of(rendererSourceFactory);
        int mapSizeHint = MapProvider.DEFAULT_SIZE;
        // The capacity of 2 matches the two puts below. A LinkedHashMap keeps insertion order, so
        // SIGNALS comes before RENDERER when the map is iterated.
        LinkedHashMap sourceMap = MapUtil.newLinkedHashMap(2);
        sourceMap.put(SignalSourceType.SIGNALS, signalsSource);
        sourceMap.put(SignalSourceType.RENDERER, rendererSource);
        MapProvider sourceMapProvider = new MapProvider(sourceMap);
        PairProvider contextualSources = new PairProvider(contextual, sourceMapProvider, 11);
        Lazy contextualSourcesKeyed = Lazy.of(new KeyedProvider(6, contextualSources));
        // In every ImmutableList builder in this constructor, the two arguments equal the number
        // of add and addAll calls that follow. Here that is 2 and 0, for the two listener
        // elements.
        ListBuilder listenerSetBuilder = ImmutableList.builder(2, 0);
        listenerSetBuilder.add(BuiltInProviders.LISTENER_ELEMENT);
        listenerSetBuilder.add(BuiltInElements.LISTENER_ELEMENT);
        ImmutableList listenerSet = listenerSetBuilder.build();
        Lazy stateSource = graph.stateSource;
        Lazy loaderSet = Lazy.of(new SetBackedFactory(loader, listenerSet, stateSource));
        Lazy loaderSetMapped = Lazy.of(new MappedFactory(loaderSet, 26));
        IndexedFactory adapterIndexed7 = new IndexedFactory(this.adapterProvider, 7);
        Lazy rendererFactory = Lazy.of(RendererFactory.INSTANCE);
        ConstFactory contextConstant15 = new ConstFactory(rootContext, 15);
        Lazy eventSource = graph.eventSource;
        PairProvider contextEvents = new PairProvider(contextConstant15, eventSource, 15);
        ComponentFlagsProvider componentFlags = graph.componentFlags;
        PairProvider contextEventFlags = new PairProvider(contextEvents, componentFlags, 17);
        PairProvider rendererEvents = new PairProvider(rendererFactory, contextEventFlags, 18);
        Lazy rendererEventsKeyed = Lazy.of(new KeyedProvider(8, rendererEvents));
        // Two add calls (loaderSetMapped, rendererEventsKeyed) and two addAll calls
        // (contextualSourcesKeyed, adapterIndexed7) match the builder arguments 2 and 2.
        ListBuilder handlerSetBuilder = ImmutableList.builder(2, 2);
        handlerSetBuilder.addAll(contextualSourcesKeyed);
        handlerSetBuilder.add(loaderSetMapped);
        handlerSetBuilder.addAll(adapterIndexed7);
        handlerSetBuilder.add(rendererEventsKeyed);
        ImmutableList handlerSet = handlerSetBuilder.build();
        ListProvider handlerListProvider = new ListProvider(handlerSet, 6);
        Lazy coreSource = graph.coreSource;
        // coreActions pairs coreSource with the handler list. It is one of the most widely shared
        // objects: joinedActions, composite, rtbBanner, thirdPartyBanner, customRenderer, hub and
        // compositeProvider all receive it.
        Lazy coreActions = Lazy.of(new ActionFactory(coreSource, handlerListProvider));
        // configContextProvider is stored in a field here rather than later, because joinedActions
        // on the next line and many later factories need it. It pairs config with rootContext.
        this.configContextProvider = Lazy.of(new PairProvider(config, rootContext, 8));
        Lazy joinedActions = Lazy.of(new JoinFactory(coreActions, this.configContextProvider, 5));
        // configHolderKeyed is built once and reused by contextConfig, configTriple and
        // recursiveBanner.
        KeyedProvider configHolderKeyed = new KeyedProvider(1, configHolder);
        TripleFactory contextConfig = new TripleFactory(rootContext, this.executors, configHolderKeyed, 5);
        // Most entries of the action set follow the pattern of pairing some factory with
        // coreSource, as here. The rest are collectors or variants that also take coreSource.
        PairProvider contextConfigCore = new PairProvider(contextConfig, coreSource, 3);
        ExecutorFactory executorFactory1 = new ExecutorFactory(this.executors, 1);
        PairProvider executorCore = new PairProvider(executorFactory1, coreSource, 4);
        // This one-element list holds only nullSupplier. It is kept as the immutableSet field and
        // also feeds configTriple and immutableSetConstant.
        ListBuilder nullSetBuilder = ImmutableList.builder(1, 0);
        nullSetBuilder.add(nullSupplier);
        this.immutableSet = nullSetBuilder.build();
        TripleFactory configTriple = new TripleFactory(configHolderKeyed, this.configContextProvider, this.immutableSet, 17);
        PairProvider configTripleCore = new PairProvider(configTriple, coreSource, 5);
        Lazy bindingSource = graph.bindingSource;
        Lazy flagSource = graph.flagSource;
        QuadFactory bindingQuad = new QuadFactory(bindingSource, this.executors, rootContext, flagSource);
        PairProvider bindingQuadCore = new PairProvider(bindingQuad, coreSource, 20);
        ConstFactory contextConstant27 = new ConstFactory(rootContext, 27);
        ActionFactory constantActions = new ActionFactory(contextConstant27, coreSource, 0);
        Lazy requestSource = graph.requestSource;
        Lazy extraSource = graph.extraSource;
        Lazy variantSource = graph.variantSource;
        VariantFactory requestVariant = new VariantFactory(requestSource, extraSource, variantSource, 1);
        PairProvider requestVariantCore = new PairProvider(requestVariant, coreSource, 21);
        ConstFactory contextConstant23 = new ConstFactory(rootContext, 23);
        PairProvider contextConstant23Core = new PairProvider(contextConstant23, coreSource, 25);
        Lazy primarySource = graph.primarySource;
        Lazy secondarySource = graph.secondarySource;
        ComposedFactory composed = new ComposedFactory(primarySource, secondarySource, rootContext);
        Lazy composedSource = graph.composedSource;
        Lazy collectorSource = graph.collectorSource;
        VariantFactory composedVariant = new VariantFactory(composed, composedSource, collectorSource, 5);
        ContextSourceFactory contextSourceFactory = new ContextSourceFactory(rootContext);
        Lazy contextCollectorSource = graph.contextCollectorSource;
        // The five CollectorFactory objects share collectorSource and coreSource. Each differs in
        // its first two inputs and in its integer, which is one of 0 through 4.
        CollectorFactory contextCollector = new CollectorFactory(contextSourceFactory, contextCollectorSource, collectorSource, coreSource, 2);
        ComponentOptionsProvider componentOptions = graph.componentOptions;
        InfoSourceFactory infoSourceFactory = new InfoSourceFactory(rootContext, componentInfo, componentOptions);
        Lazy infoCollectorSource = graph.infoCollectorSource;
        CollectorFactory infoCollector = new CollectorFactory(infoSourceFactory, infoCollectorSource, collectorSource, coreSource, 4);
        PairFactory bindingCore = new PairFactory(bindingSource, coreSource, 4);
        ContextReaderFactory contextReaderFactory = new ContextReaderFactory(rootContext);
        Lazy readerCollectorSource = graph.readerCollectorSource;
        CollectorFactory readerCollector = new CollectorFactory(contextReaderFactory, readerCollectorSource, collectorSource, coreSource, 5);
        Lazy pairedSource = graph.pairedSource;
        PairFactory pairedCore = new PairFactory(pairedSource, coreSource, 3);
        Lazy variantInput = graph.variantInput;
        VariantFactory variantCollector = new VariantFactory(variantInput, collectorSource, coreSource, 4);
        Lazy constantSource = graph.constantSource;
        ConstFactory constantSource28 = new ConstFactory(constantSource, 28);
        ActionFactory constantSourceActions = new ActionFactory(constantSource28, coreSource, 1);
        Lazy pairedContextSource = graph.pairedContextSource;
        PairFactory pairedContext = new PairFactory(pairedContextSource, rootContext, 5);
        ActionFactory pairedContextActions = new ActionFactory(pairedContext, coreSource, 3);
        ConstFactory coreConstant22 = new ConstFactory(coreSource, 22);
        Lazy renderInBrowserSource = graph.renderInBrowserSource;
        ConstFactory renderInBrowser26 = new ConstFactory(renderInBrowserSource, 26);
        PairProvider renderInBrowserCore = new PairProvider(renderInBrowser26, coreSource, 29);
        FlagSourceFactory flagSourceFactory = new FlagSourceFactory(flagSource);
        Lazy flagCollectorSource = graph.flagCollectorSource;
        CollectorFactory flagCollector = new CollectorFactory(flagSourceFactory, flagCollectorSource, collectorSource, coreSource, 0);
        BranchFactory contextBranch = new BranchFactory(rootContext, 1);
        ActionFactory contextBranchActions = new ActionFactory(contextBranch, coreSource, 4);
        InstanceProvider configSupplierBInstance = InstanceProvider.ofNullable(configSupplierB);
        InstanceWrapperFactory configSupplierBWrapper = new InstanceWrapperFactory(configSupplierBInstance, 0);
        PairProvider configSupplierBCore = new PairProvider(configSupplierBWrapper, coreSource, 23);
        Lazy unitSource = graph.unitSource;
        UnitFactory unitConfig = new UnitFactory(unitSource, this.executors, nullSupplier, 2);
        PairProvider unitConfigCore = new PairProvider(unitConfig, coreSource, 24);
        ConstFactory coreConstant21 = new ConstFactory(coreSource, 21);
        ConstFactory inspectorConstant25 = new ConstFactory(inspectorSource, 25);
        PairProvider inspectorCore = new PairProvider(inspectorConstant25, coreSource, 28);
        ExecutorFactory executorFactory2 = new ExecutorFactory(this.executors, 2);
        PairProvider executorCore2 = new PairProvider(executorFactory2, coreSource, 27);
        Lazy valueSource = graph.valueSource;
        AdValueFactory executorValue = new AdValueFactory(this.executors, valueSource, 0);
        PairProvider executorValueCore = new PairProvider(executorValue, coreSource, 19);
        ContextProbeFactory contextProbeFactory = new ContextProbeFactory(rootContext);
        Lazy probeSource = graph.probeSource;
        VariantFactory probeVariant = new VariantFactory(contextProbeFactory, probeSource, collectorSource, 3);
        UnitFactory contextUnit = new UnitFactory(rootContext, this.executors, componentInfo, 3);
        ActionFactory contextUnitActions = new ActionFactory(contextUnit, coreSource, 2);
        InfoReaderFactory infoReaderFactory = new InfoReaderFactory(componentInfo);
        Lazy infoReaderCollectorSource = graph.infoReaderCollectorSource;
        CollectorFactory infoReaderCollector = new CollectorFactory(infoReaderFactory, infoReaderCollectorSource, collectorSource, coreSource, 1);
        ConstFactory contextConstant24 = new ConstFactory(rootContext, 24);
        PairProvider contextConstant24Pair = new PairProvider(contextConstant24, rootContext, 26);
        Lazy storeSource = graph.storeSource;
        ContextStoreFactory contextStoreFactory = new ContextStoreFactory(rootContext, storeSource);
        Lazy storeCollectorSource = graph.storeCollectorSource;
        CollectorFactory storeCollector = new CollectorFactory(contextStoreFactory, storeCollectorSource, collectorSource, coreSource, 3);
        ConstFactory contextConstant20 = new ConstFactory(rootContext, 20);
        PairProvider contextConstant20Core = new PairProvider(contextConstant20, coreSource, 22);
        // stateUnit and linkedState both read stateSource. linkedState is then wrapped by
        // MappedFactory seven times (14, 9, 10, 6, 5, 7, 8), and contextDispatcher also receives
        // it directly.
        Lazy stateUnit = Lazy.of(new UnitFactory(stateSource, componentState, this.executors));
        Lazy linkedState = Lazy.of(new LinkedFactory(stateSource, stateUnit));
        MappedFactory linkedStateMapped14 = new MappedFactory(linkedState, 14);
        Lazy dispatchSource = graph.dispatchSource;
        Lazy taskSource = graph.taskSource;
        Lazy dispatchOptions = graph.dispatchOptions;
        // contextDispatcher receives the same linkedStateMapped14, statePair and loader instances
        // that other consumers get. linkedStateMapped14 in particular reappears in
        // dispatcherProvider.
        DispatcherFactory contextDispatcher = new DispatcherFactory(rootContext, linkedStateMapped14, dispatchSource, linkedState, statePair, this.executors, loader, taskSource, dispatchOptions);
        UnitFactory stateDispatchUnit = new UnitFactory(stateSource, this.executors, dispatchOptions, 1);
        ConstFactory immutableSetConstant = new ConstFactory(this.immutableSet, 19);
        ConfigAccessor configAccessor0 = new ConfigAccessor(config, 0);
        KeyedProvider configAccessorKeyed = new KeyedProvider(9, configAccessor0);
        InstanceWrapperFactory configSupplierWrapper = new InstanceWrapperFactory(configSupplierInstance, 1);
        AdValueFactory executorState = new AdValueFactory(this.executors, componentState, 1);
        Lazy dispatchQuad = Lazy.of(new QuadFactory(dispatchInput, rootContext, this.executors, dispatchOptions));
        LinkedFactory dispatchQuadLinked = new LinkedFactory(3, dispatchQuad, coreSource);
        // requestConstant is wrapped once and shared by coreLoader and requestLinked.
        Lazy requestConstant = Lazy.of(new ConstFactory(requestSource, 17));
        Lazy loaderSettings = graph.loaderSettings;
        Lazy loaderOptions = graph.loaderOptions;
        CompositeLoaderFactory coreLoader = new CompositeLoaderFactory(coreSource, nullSupplier, loaderSettings, this.configContextProvider, this.executors, requestConstant, requestSource, loaderOptions);
        IndexedFactory clientIndexed16 = new IndexedFactory(this.clientProvider, 16);
        VariantFactory flagVariant = new VariantFactory(rootContext, flagSource, coreSource, 2);
        ConstFactory contextConstant16 = new ConstFactory(rootContext, 16);
        SessionFactory flagSession = new SessionFactory(componentFlags, rootContext, coreSource, contextConstant16, this.executors, componentInfo);
        // The counts are 42 and 2: of the 44 calls below, only those for coreConstant21 and
        // contextConstant24Pair use addAll. graph.extraElement is added straight from the graph
        // rather than through a local.
        ListBuilder actionSetBuilder = ImmutableList.builder(42, 2);
        actionSetBuilder.add(contextConfigCore);
        actionSetBuilder.add(executorCore);
        actionSetBuilder.add(configTripleCore);
        actionSetBuilder.add(bindingQuadCore);
        actionSetBuilder.add(constantActions);
        actionSetBuilder.add(requestVariantCore);
        actionSetBuilder.add(contextConstant23Core);
        actionSetBuilder.add(composedVariant);
        actionSetBuilder.add(contextCollector);
        actionSetBuilder.add(infoCollector);
        actionSetBuilder.add(bindingCore);
        actionSetBuilder.add(readerCollector);
        actionSetBuilder.add(pairedCore);
        actionSetBuilder.add(variantCollector);
        actionSetBuilder.add(constantSourceActions);
        actionSetBuilder.add(pairedContextActions);
        actionSetBuilder.add(coreConstant22);
        actionSetBuilder.add(renderInBrowserCore);
        actionSetBuilder.add(flagCollector);
        actionSetBuilder.add(contextBranchActions);
        actionSetBuilder.add(configSupplierBCore);
        actionSetBuilder.add(unitConfigCore);
        actionSetBuilder.addAll(coreConstant21);
        actionSetBuilder.add(inspectorCore);
        actionSetBuilder.add(executorCore2);
        actionSetBuilder.add(executorValueCore);
        actionSetBuilder.add(probeVariant);
        actionSetBuilder.add(contextUnitActions);
        actionSetBuilder.add(infoReaderCollector);
        actionSetBuilder.addAll(contextConstant24Pair);
        actionSetBuilder.add(storeCollector);
        actionSetBuilder.add(contextConstant20Core);
        actionSetBuilder.add(contextDispatcher);
        actionSetBuilder.add(stateDispatchUnit);
        actionSetBuilder.add(immutableSetConstant);
        actionSetBuilder.add(configAccessorKeyed);
        actionSetBuilder.add(configSupplierWrapper);
        actionSetBuilder.add(executorState);
        actionSetBuilder.add(dispatchQuadLinked);
        actionSetBuilder.add(graph.extraElement);
        actionSetBuilder.add(coreLoader);
        actionSetBuilder.add(clientIndexed16);
        actionSetBuilder.add(flagVariant);
        actionSetBuilder.add(flagSession);
        ImmutableList actionSet = actionSetBuilder.build();
        Lazy branchSource = graph.branchSource;
        // branchProvider must be assigned here, before actionSetFactory on the next line. Later it
        // also feeds unified, counterAlias, hub and networkSession.
        this.branchProvider = Lazy.of(new BranchFactory(branchSource, 0));
        SetBackedFactory actionSetFactory = new SetBackedFactory(rootContext, actionSet, this.branchProvider);
        // stateTask is mapped with 12 into the one-entry taskSet list, and with 11 into the
        // stateTaskMapped11 field.
        Lazy stateTask = Lazy.of(new TaskFactory(stateSource, taskSource, this.executors, this.clientProvider));
        Lazy stateTaskMapped12 = Lazy.of(new MappedFactory(stateTask, 12));
        ListBuilder taskSetBuilder = ImmutableList.builder(0, 1);
        taskSetBuilder.addAll(stateTaskMapped12);
        ImmutableList taskSet = taskSetBuilder.build();
        Lazy taskList = Lazy.of(new ListProvider(taskSet, 4));
        // The casts to ProviderRef set the static argument types that Java uses to choose among
        // CompositeFactory constructors. Dropping them can select a different overload or fail to
        // compile. composite itself is used twice, by rendererContext and by compositeProvider.
        CompositeFactory composite = new CompositeFactory(coreActions, (ProviderRef) componentInfo, (ProviderRef) primarySource, contextConstant, (ProviderRef) secondarySource, joinedActions, (ProviderRef) componentFlags, defaultSupplier, actionSetFactory, this.executors, taskList);
        ContextualFactory rendererContext = new ContextualFactory(rootContext, composite, rendererFactory, contextEvents, componentFlags, 3);
        // rendererContextFlags is indexed with 14 for cacheSet and with 15 for the
        // rendererContextIndexed15 field.
        Lazy rendererContextFlags = Lazy.of(new PairProvider(rendererContext, componentFlags, 16));
        Lazy rendererContextIndexed14 = Lazy.of(new IndexedFactory(rendererContextFlags, 14));
        // Five add calls and two addAll calls (adapterIndexed0, contextBinding2) match the
        // arguments 5 and 2.
        ListBuilder cacheSetBuilder = ImmutableList.builder(5, 2);
        cacheSetBuilder.add(statePairIndexed);
        cacheSetBuilder.add(delegateMapped);
        cacheSetBuilder.add(linkedLoaderMapped24);
        cacheSetBuilder.addAll(adapterIndexed0);
        cacheSetBuilder.addAll(contextBinding2);
        cacheSetBuilder.add(sessionIndexed10);
        cacheSetBuilder.add(rendererContextIndexed14);
        ImmutableList cacheSet = cacheSetBuilder.build();
        // cacheProvider pairs the constructor's context with cacheSet. It must exist before hub,
        // which takes it.
        this.cacheProvider = Lazy.of(new PairProvider(context, cacheSet, 9));
        MappedFactory linkedStateMapped9 = new MappedFactory(linkedState, 9);
        Lazy delegateMapped22 = Lazy.of(new MappedFactory(delegate, 22));
        Lazy contextDispatcherEvents = Lazy.of(new EventDispatcher(rootContext, this.executors, componentInfo, componentFlags, extraSource, branchSource, inspectorSource));
        Lazy contextDispatcherMapped = Lazy.of(new MappedFactory(contextDispatcherEvents, 13));
        Lazy constantInput = graph.constantInput;
        Lazy constantInputConst = Lazy.of(new ConstFactory(constantInput, 11));
        Lazy linkedLoaderMapped23 = Lazy.of(new MappedFactory(linkedLoader, 23));
        IndexedFactory adapterIndexed3 = new IndexedFactory(this.adapterProvider, 3);
        ContextFactory contextBinding11 = new ContextFactory(context, 11);
        IndexedFactory sessionIndexed9 = new IndexedFactory(this.sessionProvider, 9);
        PairFactory contextPaired = new PairFactory(rootContext, pairedContextSource, 2);
        Lazy contextPairedKeyed = Lazy.of(new KeyedProvider(7, contextPaired));
        Lazy metricsInput = graph.metricsInput;
        // contextMetrics is indexed with 12 for signalSet and with 11 for a field.
        Lazy contextMetrics = Lazy.of(new PairFactory(rootContext, metricsInput, 1));
        Lazy contextMetricsIndexed12 = Lazy.of(new IndexedFactory(contextMetrics, 12));
        Lazy listBuilderAccessor = Lazy.of(new BuilderAccessor(listBuilder, 0));
        // Eleven calls are made, two of them addAll (adapterIndexed3, contextBinding11), which
        // gives the arguments 9 and 2.
        ListBuilder signalSetBuilder = ImmutableList.builder(9, 2);
        signalSetBuilder.add(linkedStateMapped9);
        signalSetBuilder.add(delegateMapped22);
        signalSetBuilder.add(contextDispatcherMapped);
        signalSetBuilder.add(constantInputConst);
        signalSetBuilder.add(linkedLoaderMapped23);
        signalSetBuilder.addAll(adapterIndexed3);
        signalSetBuilder.addAll(contextBinding11);
        signalSetBuilder.add(sessionIndexed9);
        signalSetBuilder.add(contextPairedKeyed);
        signalSetBuilder.add(contextMetricsIndexed12);
        signalSetBuilder.add(listBuilderAccessor);
        ImmutableList signalSet = signalSetBuilder.build();
        // signalListProvider is shared by unified and networkSignals, so both see the same signal
        // list.
        ListProvider signalListProvider = new ListProvider(signalSet, 1);
        Lazy hubInput = graph.hubInput;
        UnifiedFactory unified = new UnifiedFactory(instanceBinding, rootContext, componentInfo, this.executors, nullSupplier, this.branchProvider, loader, coreSource, hubInput, signalListProvider);
        MeasurementSettingProvider measurementSetting = graph.measurementSetting;
        ConstFactory measurementNpa = new ConstFactory(measurementSetting, 8);
        ConstFactory inspectorServerData = new ConstFactory(inspectorSource, 3);
        ConstFactory deviceTier = new ConstFactory(deviceTierSource, 6);
        // The builder size 3 matches the three string keys registered next. Each handler is a
        // ConstFactory over a different source.
        MapBuilder measurementHandlersBuilder = MapProvider.builder(3);
        measurementHandlersBuilder.put("setAppMeasurementNPA", measurementNpa);
        measurementHandlersBuilder.put("setInspectorServerData", inspectorServerData);
        measurementHandlersBuilder.put("SetDeviceTier", deviceTier);
        MapProvider measurementHandlers = measurementHandlersBuilder.build();
        MappedFactory cookieHandler = new MappedFactory(this.configContextProvider, 4);
        ConstFactory renderInBrowser = new ConstFactory(renderInBrowserSource, 7);
        Lazy contentUrlOptedOut = Lazy.of(new ConstFactory(componentFlags, 0));
        ConstFactory contentVerticalOptedOut = new ConstFactory(componentFlags, 1);
        ConstFactory measurementConsentConfig = new ConstFactory(rootContext, 4);
        ConstFactory inspectorGesture = new ConstFactory(inspectorSource, 2);
        ConstFactory testMode = new ConstFactory(inspectorSource, 10);
        // privacyConsent is the one setting handler made with OnceProvider.of; the others are
        // ConstFactory, MappedFactory, KeyedProvider or Lazy objects.
        ProviderRef privacyConsent = OnceProvider.of(ConsentSource.INSTANCE);
        KeyedProvider topicsApi = new KeyedProvider(0, contextConstant16);
        ConstFactory zenithInflightLimit = new ConstFactory(componentFlags, 9);
        ConstFactory zenithQueueCapacity = new ConstFactory(componentFlags, 5);
        // The size 11 matches the eleven puts that follow.
        MapBuilder settingHandlersBuilder = MapProvider.builder(11);
        settingHandlersBuilder.put("setCookie", cookieHandler);
        settingHandlersBuilder.put("setRenderInBrowser", renderInBrowser);
        settingHandlersBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        settingHandlersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        settingHandlersBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        settingHandlersBuilder.put("setInspectorGesture", inspectorGesture);
        settingHandlersBuilder.put("setTestMode", testMode);
        settingHandlersBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingHandlersBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        settingHandlersBuilder.put("setZenithTotalInflightAdLimit", zenithInflightLimit);
        settingHandlersBuilder.put("setZenithDefaultQueueCapacity", zenithQueueCapacity);
        MapProvider settingHandlers = settingHandlersBuilder.build();
        // handlerMaps joins the measurement and setting maps into one provider, and its only
        // consumer is compositeProvider.
        PairProvider handlerMaps = new PairProvider(measurementHandlers, settingHandlers, 2);
        Lazy variantContext = graph.variantContext;
        Lazy variantOptions = graph.variantOptions;
        VariantFactory metricsVariant = new VariantFactory(variantContext, variantOptions, metricsInput, 0);
        // adsProvider pairs config with clientProvider. It is assigned before adsContextual takes
        // it on the next line, and hub and recursiveBanner use it as well.
        this.adsProvider = Lazy.of(new PairProvider(config, this.clientProvider, 7));
        ContextualFactory adsContextual = new ContextualFactory(configHolder2, stateSource, metricsVariant, this.adsProvider, hubInput);
        // adsContext is shared by dispatcherProvider, recursiveBanner, rendererTask and hub.
        Lazy adsContext = Lazy.of(adsContextual);
        ConfigAccessor configAccessor1 = new ConfigAccessor(config, 1);
        Lazy defaultInstance = Lazy.of(BuiltInProviders.DEFAULT_INSTANCE);
        this.dispatcherProvider = Lazy.of(new DispatcherFactory(adsContext, componentInfo, linkedStateMapped14, dispatchSource, rootContext, configAccessor1, defaultInstance, stateSource, dispatchInput));
        // selfInstance hands this component to configSelf, firstPartyEvents, configSelfEvents and
        // customRenderer. Through it, those factories can reach this component's public fields.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        DelegateFactory configSelf = new DelegateFactory(this.configContextProvider, selfInstance, 2);
        LinkedFactory requestLinked = new LinkedFactory(2, requestConstant, requestSource);
        Lazy taskInput = graph.taskInput;
        TaskFactory rtbBanner = new TaskFactory(coreActions, taskInput, configSelf, requestLinked, 2);
        // counterAlias and wrapperProvider are stored before configComposite, which takes both.
        // The ProviderRef casts again fix which TripleFactory constructor is chosen.
        this.counterAlias = Lazy.of(new TripleFactory((ProviderRef) rootContext, (ProviderRef) coreSource, (ProviderRef) this.branchProvider, 0));
        this.wrapperProvider = new WrapperProvider(listBuilder);
        ComponentKeyProvider componentKey = graph.componentKey;
        Lazy compositeHead = graph.compositeHead;
        Lazy compositeTail = graph.compositeTail;
        Lazy compositeExtra = graph.compositeExtra;
        Lazy configComposite = Lazy.of(new CompositeFactory(this.configContextProvider, dispatchInput, this.counterAlias, componentInfo, componentKey, contextual, this.wrapperProvider, compositeHead, compositeTail, metricsInput, compositeExtra));
        Lazy configInfo = Lazy.of(new ConfigFactory(this.configContextProvider, componentInfo, this.executors));
        Lazy eventInput = graph.eventInput;
        EventDispatcher firstPartyEvents = new EventDispatcher(selfInstance, this.configContextProvider, eventInput, configComposite, this.executors, configInfo, loader);
        KeyedProvider firstPartyBanner = new KeyedProvider(2, firstPartyEvents);
        ConfigAccessor configAccessor2 = new ConfigAccessor(config, 2);
        NotifierFactory metricsNotifier1 = new NotifierFactory(metricsSource, 1);
        ContextFactory contextBinding14 = new ContextFactory(context, 14);
        KeyedProvider collectionKeyed = new KeyedProvider(4, collectionBuilder);
        Lazy listBuilderAccessor1 = Lazy.of(new BuilderAccessor(listBuilder, 1));
        // recursiveBanner is registered directly under RecursiveRendererBanner and is also placed
        // inside rendererSwitcher. Both entries therefore refer to the same instance.
        // thirdPartyBanner is shared the same way.
        UnifiedFactory recursiveBanner = new UnifiedFactory(instanceBinding, configAccessor2, metricsNotifier1, contextBinding14, collectionKeyed, this.wrapperProvider, configHolderKeyed, listBuilderAccessor1, adsContext, this.adsProvider);
        TripleFactory configSelfEvents = new TripleFactory(this.configContextProvider, selfInstance, eventInput);
        Lazy taskExtra = graph.taskExtra;
        TaskFactory thirdPartyBanner = new TaskFactory(coreActions, taskInput, taskExtra, configSelfEvents, 7);
        PairProvider rendererSwitcher = new PairProvider(recursiveBanner, thirdPartyBanner, 6);
        NotifierFactory metricsNotifier0 = new NotifierFactory(metricsSource, 0);
        ContextualFactory customRenderer = new ContextualFactory(this.configContextProvider, selfInstance, coreActions, taskInput, metricsNotifier0);
        // The size 6 matches the six renderer names put next. rendererSwitcher is stored under
        // RecursiveRendererSwitcher.
        MapBuilder rendererMapBuilder = MapProvider.builder(6);
        rendererMapBuilder.put("RtbRendererBanner", rtbBanner);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyBanner);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveBanner);
        MapProvider rendererMap = rendererMapBuilder.build();
        // rendererProvider wraps the renderer map. It must be assigned before rendererTask and
        // hub, which both take it.
        this.rendererProvider = Lazy.of(new KeyedProvider(3, rendererMap));
        TaskFactory rendererTask = new TaskFactory(coreSource, this.rendererProvider, adsContext, this.dispatcherProvider);
        // hub combines the cache, dispatcher, renderer and ads providers with coreActions,
        // rendererTask and loader. Its only consumer is compositeProvider.
        HubFactory hub = new HubFactory(rootContext, coreActions, adsContext, this.cacheProvider, this.dispatcherProvider, hubInput, this.rendererProvider, coreSource, this.adsProvider, this.branchProvider, rendererTask, loader);
        MappedFactory linkedStateMapped10 = new MappedFactory(linkedState, 10);
        Lazy delegateMapped20 = Lazy.of(new MappedFactory(delegate, 20));
        ListBuilder stateSetBuilder = ImmutableList.builder(2, 0);
        stateSetBuilder.add(linkedStateMapped10);
        stateSetBuilder.add(delegateMapped20);
        ImmutableList stateSet = stateSetBuilder.build();
        Lazy stateList = Lazy.of(new ListProvider(stateSet, 3));
        // The null passed here shows that ofNullable accepts a null argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ConstFactory contextConstant13 = new ConstFactory(rootContext, 13);
        ComponentBridgeProvider componentBridge = graph.componentBridge;
        ConstFactory bridgeConstant = new ConstFactory(componentBridge, 14);
        ComponentDelegateProvider componentDelegate = graph.componentDelegate;
        Lazy delegateInput = graph.delegateInput;
        // delegateContextual is shared by contextDelegate and configDelegate.
        ContextualFactory delegateContextual = new ContextualFactory(rootContext, componentDelegate, bridgeConstant, delegateInput, branchSource, 2);
        PairProvider contextDelegate = new PairProvider(contextConstant13, delegateContextual, 14);
        IndexedFactory configIndexed13 = new IndexedFactory(this.configContextProvider, 13);
        PairProvider configDelegate = new PairProvider(configIndexed13, delegateContextual, 12);
        SessionFactory networkSession = new SessionFactory(rootContext, this.executors, configDelegate, coreSource, rendererFactory, this.branchProvider);
        // A one-entry map holds networkSession under the key "Network". It is paired with the same
        // signalListProvider that unified uses.
        LinkedHashMap networkMap = MapUtil.newLinkedHashMap(1);
        networkMap.put("Network", networkSession);
        ProviderMap networkProviders = new ProviderMap(networkMap);
        PairProvider networkSignals = new PairProvider(networkProviders, signalListProvider, 13);
        // compositeProvider gathers the largest composites built above, among them unified, hub,
        // composite, handlerMaps, stateList, contextDelegate and networkSignals.
        this.compositeProvider = Lazy.of(new CompositeFactory(unified, this.executors, coreActions, handlerMaps, hub, stateList, emptyInstance, contextDelegate, composite, networkSignals, this.adsProvider));
        this.adapterIndexed1 = new IndexedFactory(this.adapterProvider, 1);
        this.counterBinding16 = new CounterProvider(16);
        this.linkedStateMapped6 = new MappedFactory(linkedState, 6);
        this.adapterMapped29 = new MappedFactory(this.adapterProvider, 29);
        this.contextBinding5 = new ContextFactory(context, 5);
        this.configFactory = new FactoryProvider(config);
        this.contextBinding10 = new ContextFactory(context, 10);
        this.linkedStateMapped5 = new MappedFactory(linkedState, 5);
        this.delegateMapped17 = Lazy.of(new MappedFactory(delegate, 17));
        this.adapterIndexed5 = new IndexedFactory(this.adapterProvider, 5);
        this.contextBinding1 = new ContextFactory(context, 1);
        this.linkedStateMapped7 = new MappedFactory(linkedState, 7);
        this.delegateMapped19 = Lazy.of(new MappedFactory(delegate, 19));
        this.adapterIndexed6 = new IndexedFactory(this.adapterProvider, 6);
        this.contextBinding4 = new ContextFactory(context, 4);
        this.counterBinding20 = new CounterProvider(20);
        this.counterBinding22 = new CounterProvider(22);
        this.contextBinding13 = new ContextFactory(context, 13);
        this.linkedStateMapped8 = Lazy.of(new MappedFactory(linkedState, 8));
        this.stateTaskMapped11 = Lazy.of(new MappedFactory(stateTask, 11));
        this.delegateMapped21 = Lazy.of(new MappedFactory(delegate, 21));
        this.linkedLoaderMapped25 = Lazy.of(new MappedFactory(linkedLoader, 25));
        this.contextMetricsIndexed11 = Lazy.of(new IndexedFactory(contextMetrics, 11));
        this.rendererContextIndexed15 = Lazy.of(new IndexedFactory(rendererContextFlags, 15));
        this.contextBinding9 = new ContextFactory(context, 9);
        this.counterBinding18 = new CounterProvider(18);
        // adapterIndexed4 and contextBinding12 are added with addAll, which matches the builder
        // arguments 0 and 2.
        IndexedFactory adapterIndexed4 = new IndexedFactory(this.adapterProvider, 4);
        ContextFactory contextBinding12 = new ContextFactory(context, 12);
        ListBuilder adapterContextSetBuilder = ImmutableList.builder(0, 2);
        adapterContextSetBuilder.addAll(adapterIndexed4);
        adapterContextSetBuilder.addAll(contextBinding12);
        ImmutableList adapterContextSet = adapterContextSetBuilder.build();
        this.adapterContextList = Lazy.of(new ListProvider(adapterContextSet, 2));
        this.contextBinding0 = new ContextFactory(context, 0);
        this.counterBinding23 = new CounterProvider(23);
        this.contextBinding3 = new ContextFactory(context, 3);
        this.collectionBinding = new BuilderBinding(collectionBuilder);
        // This overload takes scopeHolder together with adapterProvider, unlike the other
        // IndexedFactory calls, which pass a provider and an integer.
        this.scopeAdapterFactory = new IndexedFactory(scopeHolder, this.adapterProvider);
        this.contextBinding6 = new ContextFactory(context, 6);
        // Here CounterProvider takes the context rather than an integer, unlike the counterBinding
        // fields.
        this.contextCounter = new CounterProvider(context);
        this.contextBindingProvider = new ContextBinding(context);
        this.contextBinding7 = new ContextFactory(context, 7);
        this.sessionIndexed8 = new IndexedFactory(this.sessionProvider, 8);
        this.collectionAdapter = new BuilderAdapter(collectionBuilder);
        ContextFactory contextBinding8 = new ContextFactory(context, 8);
        // The one addAll call matches the builder arguments 0 and 1.
        ListBuilder contextSetBuilder = ImmutableList.builder(0, 1);
        contextSetBuilder.addAll(contextBinding8);
        ImmutableList contextSet = contextSetBuilder.build();
        this.contextList = Lazy.of(new ListProvider(contextSet, 0));
        this.counterBinding21 = new CounterProvider(21);
        this.counterBinding19 = new CounterProvider(19);
    }
}
