// Stand-ins for the Dagger-generated factories, modules and parent graphs of the ad SDK that its
// component graphs (AdRendererComponent, AppComponent2, SharedComponent, CoreComponent,
// ComponentGraph) and RtbSignalHandler wire together. Each factory keeps what it was made with;
// no ad SDK stands behind them here, so none has an object to build.
package unnamed;

import android.content.Context;

/** A generated factory: it keeps its providers and its kind. */
class GeneratedFactory implements ProviderRef {
    final Object[] deps;

    GeneratedFactory(Object... deps) {
        this.deps = deps;
    }

    /**
     * get always throws the error NoAdSdk makes for this factory, whereas a Dagger-generated
     * factory builds and returns its object from the providers it was made with; every subclass
     * here that does not override get inherits that throw.
     */
    @Override
    public Object get() {
        throw NoAdSdk.error(this);
    }
}

/**
 * The app-wide graph the ad graphs read, under four names (AppComponent, AppModule,
 * SwitchingNavigator, AdServiceComponent) and with each graph's names for its providers. No ad SDK
 * builds it here.
 */
class AppComponent {
    /**
     * No code here ever assigns these providers or the typed fields below, so each stays null on
     * every AppComponent, AppModule, SwitchingNavigator and AdServiceComponent, whereas a
     * Dagger-built component sets its providers when it is created.
     */
    ReplacementProvider abstractRendererProvider, activityContextProvider, adEventApiProvider,
        adEventBridgeProvider, adEventCallbacksProvider, adFormatProvider, adIdProvider,
        adRequestLazy, adSettingsValidationProvider, adTopicsApiProvider, adapterLazy,
        advertisingResultProvider, analyticsProvider, appContextConfigProvider, appContextProvider,
        appIdentityProvider, appLoaderProvider, appOpenActionsProvider, appOpenHookProvider,
        appProcessApiProvider, appSetLazy, appSetProvider, appStateProvider, applicationProvider,
        artifactGeneratorProvider, attributionLazy, audioLazy, audioProvider, backgroundExecutor,
        batchProvider, batteryLazy, batteryProvider, bindingSource, branchSource, bridgeProvider,
        browserLazy, browserProvider, bundleProvider, cacheLazy, cacheProvider, cellProvider,
        clientProvider, collectorSource, commandExecutorProvider, commandProvider, composedSource,
        compositeExtra, compositeHead, compositeTail, configAccessorProvider, configLazy,
        configModificationsProvider, configModifierProvider, configProvider, configWrapperProvider,
        connectionProvider, connectivityProvider, consentMapProvider, consentWebClientProvider, constantInput,
        constantSource, contextCollectorSource, contextProvider, contextSource, cookieLazy,
        cookieManager, cookieProvider, coreLazy, coreSource, dataProvider, dataStoreLazy,
        debugProvider, defaultLazy, delegateInput, deliveryLazy, deviceFingerprint, deviceLazy,
        deviceModel, deviceProvider, deviceTierProvider, deviceTierSource, diskProvider,
        dispatchInput, dispatchOptions, dispatchSource, displayLazy, displayProvider,
        domainCallbackProvider, environmentLazy, environmentProvider, errorProvider, eventInput,
        eventLazy, eventLogger, eventProvider, eventSource, exceptionSenderProvider, executorLazy,
        executorLifecycleProvider, executorProvider, extensionHolderProvider, extraElement,
        extraSignal, extraSignalSource, extraSource, extrasProvider, facadeProductProvider,
        fallbackProvider, flagCollectorSource, flagSource, frameworkLazy, geoSyncConfigProvider,
        httpLazy, httpProvider, hubInput, idProvider, infoCollectorSource,
        infoReaderCollectorSource, inputLazy, inspectorProvider, inspectorSource, jobLazy,
        jobProvider, jsonProvider, languageProvider, layoutLazy, layoutProvider, loaderInput,
        loaderOptions, loaderProvider, loaderSettings, localeProvider, locationLazy,
        locationProvider, loggerProvider, mediaProvider, memoryLazy, memoryProvider,
        metricsCollectorProvider, metricsInput, metricsProvider, nativeLazy, nativeProvider,
        nativeRenderer, navigationCallbacksProvider, networkInfoLazy, networkInfoProvider,
        networkLazy, networkProvider, networkStateProvider, notificationProvider, observerProvider,
        omidProvider, orientationProvider, outputLazy, packageLazy, packageProvider,
        pairedContextSource, pairedSource, parserRegistryProvider, pingProvider,
        playbackStateProvider, pluginLazy, policyLazy, powerProvider, preferencesProvider,
        primarySource, probeSource, profileSessionProvider, qualityLazy, queueConfigLazy,
        queueLazy, queueProvider, readerCollectorSource, regionLazy, renderInBrowserSource,
        renderQueueProvider, rendererConfigLazy, rendererExecutorProvider, rendererOptionsLazy,
        requestIdProvider, requestLazy, requestProvider, requestSource, requestTracker, scheduler,
        screenProvider, sdkCommandRegistryProvider, sdkLazy, secondarySource, sessionLazy,
        sessionManagerProvider, sessionProvider, settingsLazy, settingsProvider, sharedPrefs, signalCollector,
        signalProvider, signalSourceProvider, signalTimeoutProvider, stateChangeProvider,
        stateSource, statsProvider, storageLazy, storageManagerProvider, storageProvider,
        storeCollectorSource, storeSource, tapDetectorRegistryProvider, tapEventProvider,
        taskExtra, taskInput, taskProvider, taskSource, thirdPartyProvider, throttleLazy,
        timeProvider, timerProvider, timingLazy, tokenLazy, topicsApiBridgeProvider,
        topicsProvider, topicsTrackerProvider, trackingLazy, trackingProvider, transportProvider,
        uiExecutor, uiLazy, uiThreadProvider, unitSource, urlBuilderProvider, userProvider,
        valueSource, variantContext, variantInput, variantOptions, variantSource, versionLazy,
        versionProvider, webViewClientProvider, webViewFactory, webViewProvider, workerProvider;
    AdapterRegistry adapterRegistry;
    AdapterSource adapterSource;
    AnalyticsModule analyticsModule;
    AnalyticsSink analytics;
    AndroidVersionProvider androidVersion;
    AppSetModule appSetModule;
    AppSetSignalBinding appSetSignal;
    AttributionModule attributionModule;
    AudioSignalBinding audioSignal;
    AudioSource audioSource;
    BackgroundSource backgroundSource;
    CellSignalBinding cellSignal;
    ClockBinding clockBinding;
    ClockModule clockModule;
    ClockProvider clock, clockProvider;
    ComponentBridgeProvider componentBridge;
    ComponentDelegateProvider componentDelegate;
    ComponentFlagsProvider componentFlags;
    ComponentInfoProvider componentInfo;
    ComponentKeyProvider componentKey;
    ComponentOptionsProvider componentOptions;
    ComponentStateProvider componentState;
    ConfigModule configModule;
    ConfigResult configResult;
    ConnectivityBinding connectivityBinding;
    ContextBinding contextBinding;
    ContextModule contextModule;
    CoreGraph coreGraph;
    DeviceModule deviceModule;
    DeviceSignalBinding deviceSignal;
    DisplayModule displayModule;
    ExtensionSource extensionSource;
    FlagsBinding flagsBinding;
    FormatFactory formatFactory;
    FormatterModule formatter;
    FormatterProvider formatterProvider;
    HttpModule httpModule;
    JobFactory jobFactory;
    LanguageSource languageSource;
    LinkFactory linkFactory;
    LoaderFactory loaderFactory;
    LocationModule locationModule;
    LocationSignalBinding locationSignal;
    LocationSource locationSource;
    MeasurementBinding measurementBinding;
    MeasurementSettingProvider measurementSetting;
    MeasurementSource measurementSource;
    MemorySignalBinding memorySignal;
    MemorySource memorySource;
    NetworkInfoModule networkInfoModule;
    NetworkSignalBinding networkSignal;
    NetworkStateBinding networkStateBinding;
    PackageModule packageModule;
    PackageSource packageSource;
    PlaybackFactory playbackFactory;
    PolicyFactory policyFactory;
    PowerSource powerSource;
    PreferencesProvider preferences;
    PrefsModule prefsModule;
    ProcessModule processModule;
    QueueFactory queueFactory;
    RendererSettings rendererSettings;
    RootContextProvider rootContext;
    ScreenSource screenSource;
    SettingsBinding settingsBinding;
    SettingsSource settingsSource;
    StateFactory stateFactory;
    StorageSignalBinding storageSignal;
    StorageSource storageSource;
    UrlModule urlModule;
    VersionBinding versionBinding;
    ViewSource viewSource;
    WebViewBinding webViewBinding;
    WebViewModule webViewModule;
    WorkerSource workerSource;
    InstanceProvider applicationInstance, componentInstance, contextInstance, dataFactory, executorInstance, instanceBinding,
        instanceHolder;
}

final class AppModule extends AppComponent {
}

final class SwitchingNavigator extends AppComponent {
}

final class AdServiceComponent extends AppComponent {
}

/** The request graph RtbSignalHandler builds an ad in: the app graph and a parent request graph. */
final class RequestComponentGraph {
    AppComponent app;
    RequestComponentGraph graph;
    ReplacementProvider adViewManagers, adContext, signalListenerSet, signalListenerExtras,
        session, trackingListenerSet, layout, measurement, htmlRendererSource, htmlRendererSet,
        htmlRendererExtras, nonFlatRendererSource, nonFlatRendererDefaults, nonFlatRendererSet,
        nonFlatRendererExtras, imageRendererSource, imageRendererDefaults, imageRendererSet,
        imageRendererExtras, exposureListenerSet, modelListenerSet, textRendererSet,
        jsRendererSource, jsRendererSet, jsRendererDefaults, jsRendererState, jsRendererExtras,
        jsRendererOverrides, jsRendererFallbacks, jsRendererReporter, jsRendererTracker,
        adLoadRendererSet, videoRendererSet, clickListenerSet, adapterListenerSet, handler, format,
        configListenerSet, configListenerSource;
    UiConfigFactory uiConfig;
    ProviderSet featureSet;
    RequestParamsFactory requestParams;
    LazyCollectionFactory lazyCollections;
    AdOptionsSource adOptionsSource;
}

/** The graph of one ad request, made from the app graph, its parent and the request's modules. */
final class AdRequestComponent {
    final AppComponent app;
    final RequestComponentGraph parent;
    final RequestModule request;
    final CallbackModule callback;
    ReplacementProvider emitterProvider, nonFlatRenderers, textRenderers, imageRenderers, htmlRenderers,
        jsRenderers, adLoadRenderers, videoRenderers, eventListeners, baseRenderers;

    AdRequestComponent(AppComponent app, RequestComponentGraph parent, RequestModule request, CallbackModule callback) {
        this.app = app;
        this.parent = parent;
        this.request = request;
        this.callback = callback;
    }

    /**
     * createAd always throws NoAdSdk's error, whereas a Dagger-built component returns the object
     * its graph assembles from the app graph, the parent graph and the request modules.
     */
    Object createAd() {
        throw NoAdSdk.error(this);
    }
}

/** The host's modules: the app configuration and the environment the graphs hand out. */
class AppContext {
    final AppConfig appConfig;

    AppContext(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}

final class ApplicationContext extends AppContext {
    ApplicationContext(AppConfig appConfig) {
        super(appConfig);
    }
}

class EnvironmentHolder {
    final Environment environment;

    EnvironmentHolder(Environment environment) {
        this.environment = environment;
    }
}

final class AdActivity extends EnvironmentHolder {
    AdActivity(Environment environment) {
        super(environment);
    }
}

/** The provider of the application context. */
interface CoreGraph extends ProviderRef {
    /**
     * For ContextBinding, a calls GeneratedFactory.get, so it always throws instead of returning a
     * Context as a Dagger provider of the application context would.
     */
    default Context a() {
        return (Context) get();
    }
}

final class ContextBinding extends GeneratedFactory implements CoreGraph {
    ContextBinding(Object... deps) {
        super(deps);
    }
}

/** The provider of the ad configuration. */
class AdConfigurationFactory extends GeneratedFactory {
    AdConfigurationFactory(Object... deps) {
        super(deps);
    }

    /**
     * configuration casts the result of get, and no subclass shown overrides get, so for
     * EnvironmentAccessor it always throws NoAdSdk's error instead of returning an
     * AdConfiguration.
     */
    AdConfiguration configuration() {
        return (AdConfiguration) get();
    }
}

final class EnvironmentAccessor extends AdConfigurationFactory {
    EnvironmentAccessor(Object... deps) {
        super(deps);
    }
}

interface ContextProvider extends ProviderRef {}
interface ContextModule extends ContextProvider {}
interface AdapterSource extends Lazy {}

/** A factory that a graph may also point at another provider after it is made. */
final class RtbRendererProvider extends GeneratedFactory {
    private ObjectProvider delegate;

    RtbRendererProvider(Object... deps) {
        super(deps);
    }

    static void setDelegate(RtbRendererProvider provider, ObjectProvider delegate) {
        if (provider.delegate != null) {
            throw new IllegalStateException("delegate already set");
        }
        Checks.checkNotNull(delegate);
        provider.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate != null ? delegate.get() : super.get();
    }
}

/** A factory of ValueFactory's name in the graphs, apart from the app's ValueFactory. */
final class AdValueFactory extends GeneratedFactory { AdValueFactory(Object... deps) { super(deps); } }

/** The keys of the graphs' renderer maps. */
enum RendererKey { SIGNALS, RENDERER }
enum SignalSourceType { SIGNALS, RENDERER }
enum PipelineStage { SIGNALS, RENDERER }

final class ActionFactory extends GeneratedFactory { ActionFactory(Object... deps) { super(deps); } }
final class ActivityFactory extends GeneratedFactory { ActivityFactory(Object... deps) { super(deps); } }
final class AdAssemblyFactory extends GeneratedFactory { AdAssemblyFactory(Object... deps) { super(deps); } }
final class AdAssetLoaderFactory extends GeneratedFactory { AdAssetLoaderFactory(Object... deps) { super(deps); } }
final class AdLoaderFactory extends GeneratedFactory { AdLoaderFactory(Object... deps) { super(deps); } }
final class AdProvider extends GeneratedFactory { AdProvider(Object... deps) { super(deps); } }
final class AdRendererFactory extends GeneratedFactory { AdRendererFactory(Object... deps) { super(deps); } }
final class AdTimerFactory extends GeneratedFactory { static final AdTimerFactory instance = new AdTimerFactory(); }
final class AdapterValueFactory extends GeneratedFactory { AdapterValueFactory(Object... deps) { super(deps); } }
interface AnalyticsModule extends ProviderRef {}
interface AnalyticsSink extends ProviderRef {}
interface AndroidVersionProvider extends ProviderRef {}
interface AppSetModule extends ProviderRef {}
interface AppSetSignalBinding extends ProviderRef {}
interface ArtifactHolder extends ProviderRef {}
interface AttributionModule extends ProviderRef {}
interface AudioSignalBinding extends ProviderRef {}
interface AudioSource extends ProviderRef {}
final class AuxPresets extends GeneratedFactory { static final AuxPresets INSTANCE = new AuxPresets(); }
interface BackgroundSource extends ProviderRef {}
final class BinaryFactory extends GeneratedFactory { BinaryFactory(Object... deps) { super(deps); } }
final class BindingDefaults extends SetHandler { static final BindingDefaults nullBindings = new BindingDefaults(); }
final class BindingProvider extends GeneratedFactory { BindingProvider(Object... deps) { super(deps); } }
final class BranchFactory extends GeneratedFactory { BranchFactory(Object... deps) { super(deps); } }
final class BridgeFactory extends GeneratedFactory { BridgeFactory(Object... deps) { super(deps); } }
final class BuilderAccessor extends GeneratedFactory { BuilderAccessor(Object... deps) { super(deps); } }
final class BuilderAdapter extends GeneratedFactory { BuilderAdapter(Object... deps) { super(deps); } }
final class BuilderBinding extends GeneratedFactory { BuilderBinding(Object... deps) { super(deps); } }
final class BuiltInElements extends GeneratedFactory { static final BuiltInElements LISTENER_ELEMENT = new BuiltInElements(); }
final class BuiltInProviders extends GeneratedFactory { static final BuiltInProviders DEFAULT_INSTANCE = new BuiltInProviders(); static final BuiltInProviders LISTENER_ELEMENT = new BuiltInProviders(); }
final class CallbackModule extends GeneratedFactory { CallbackModule(Object... deps) { super(deps); } }
interface CellSignalBinding extends ProviderRef {}
final class ChannelFactory extends GeneratedFactory { ChannelFactory(Object... deps) { super(deps); } }
interface ClockBinding extends ProviderRef {}
interface ClockModule extends ProviderRef {}
interface ClockProvider extends Lazy {}
final class CollectorFactory extends GeneratedFactory { CollectorFactory(Object... deps) { super(deps); } }
final class CombinedProvider extends GeneratedFactory { CombinedProvider(Object... deps) { super(deps); } }
final class Combiner extends GeneratedFactory { Combiner(Object... deps) { super(deps); } }
interface ComponentBridgeProvider extends ProviderRef {}
interface ComponentDelegateProvider extends ProviderRef {}
interface ComponentFlagsProvider extends ProviderRef {}
interface ComponentInfoProvider extends ProviderRef {}
interface ComponentKeyProvider extends ProviderRef {}
interface ComponentOptionsProvider extends ProviderRef {}
interface ComponentStateProvider extends ProviderRef {}
final class ComponentProvider extends GeneratedFactory { ComponentProvider(Object... deps) { super(deps); } }
final class ComposedFactory extends GeneratedFactory { ComposedFactory(Object... deps) { super(deps); } }
final class CompositeFactory extends GeneratedFactory { CompositeFactory(Object... deps) { super(deps); } }
final class CompositeLoaderFactory extends GeneratedFactory { CompositeLoaderFactory(Object... deps) { super(deps); } }
final class ConfigAccessor extends GeneratedFactory { ConfigAccessor(Object... deps) { super(deps); } }
final class ConfigFactory extends GeneratedFactory { ConfigFactory(Object... deps) { super(deps); } }
final class ConfigFlagFactory extends GeneratedFactory { ConfigFlagFactory(Object... deps) { super(deps); } }
interface AdConfigurationModule extends ProviderRef {}
final class ConfigHolder3 extends GeneratedFactory { ConfigHolder3(Object... deps) { super(deps); } }
final class ConfigLoader extends GeneratedFactory { ConfigLoader(Object... deps) { super(deps); } }
interface ConfigModule extends ProviderRef {}
interface ConfigResult extends ProviderRef {}
final class ConfigSource extends GeneratedFactory { static final ConfigSource INSTANCE = new ConfigSource(); }
interface ConfigSupplier extends ProviderRef {}
interface ConfigSupplierB extends ProviderRef {}
interface ConnectivityBinding extends ProviderRef {}
final class ConsentDefaults extends GeneratedFactory { static final ConsentDefaults INSTANCE = new ConsentDefaults(); }
final class ConsentHandler extends GeneratedFactory { static final ConsentHandler INSTANCE = new ConsentHandler(); }
final class ConsentSource extends GeneratedFactory { static final ConsentSource INSTANCE = new ConsentSource(); }
final class ConstFactory extends GeneratedFactory { ConstFactory(Object... deps) { super(deps); } }
class ConstantProvider extends GeneratedFactory {
}
final class Constants extends Marker { static final Constants MARKER = new Constants(); }
final class ContainerFactory extends GeneratedFactory { static final ContainerFactory instance = new ContainerFactory(); }
final class ContextFactory extends GeneratedFactory { ContextFactory(Object... deps) { super(deps); } }
final class ContextProbeFactory extends GeneratedFactory { ContextProbeFactory(Object... deps) { super(deps); } }
final class ContextReaderFactory extends GeneratedFactory { ContextReaderFactory(Object... deps) { super(deps); } }
final class ContextSourceFactory extends GeneratedFactory { ContextSourceFactory(Object... deps) { super(deps); } }
final class ContextStoreFactory extends GeneratedFactory { ContextStoreFactory(Object... deps) { super(deps); } }
final class ContextSwitcher extends GeneratedFactory { static final ContextSwitcher INSTANCE = new ContextSwitcher(); static final ContextSwitcher PIPELINE_STAGE = new ContextSwitcher(); }
final class ContextualFactory extends GeneratedFactory { ContextualFactory(Object... deps) { super(deps); } }
class CounterProvider extends GeneratedFactory { CounterProvider(Object... deps) { super(deps); } }
final class CustomTabsProvider extends GeneratedFactory { CustomTabsProvider(Object... deps) { super(deps); } }
final class DataFactory extends GeneratedFactory { DataFactory(Object... deps) { super(deps); } }
final class DataProvider extends GeneratedFactory { DataProvider(Object... deps) { super(deps); } }
final class DataRepository extends GeneratedFactory { static final DataRepository INSTANCE = new DataRepository(); }
final class DefaultSuppliers extends GeneratedFactory { static final DefaultSuppliers DEFAULT = new DefaultSuppliers(); }
final class DelegateFactory extends GeneratedFactory { DelegateFactory(Object... deps) { super(deps); } }
final class DelegatingFactory extends GeneratedFactory { DelegatingFactory(Object... deps) { super(deps); } }
interface DeviceModule extends ProviderRef {}
interface DeviceSignalBinding extends ProviderRef {}
final class DispatcherFactory extends GeneratedFactory { DispatcherFactory(Object... deps) { super(deps); } }
interface DisplayModule extends ProviderRef {}
final class EventDispatcher extends GeneratedFactory { EventDispatcher(Object... deps) { super(deps); } }
final class EventHandlerFactory extends GeneratedFactory { EventHandlerFactory(Object... deps) { super(deps); } }
final class EventHandlerProvider extends GeneratedFactory { EventHandlerProvider(Object... deps) { super(deps); } }
final class EventRelay extends GeneratedFactory { EventRelay(Object... deps) { super(deps); } }
final class ExecutorBoundFactory extends GeneratedFactory { ExecutorBoundFactory(Object... deps) { super(deps); } }
final class ExecutorFactory extends GeneratedFactory { ExecutorFactory(Object... deps) { super(deps); } }
final class ExtensionFactory extends GeneratedFactory { ExtensionFactory(Object... deps) { super(deps); } }
interface ExtensionSource extends ProviderRef {}
final class FactoryProvider extends GeneratedFactory { FactoryProvider(Object... deps) { super(deps); } }
final class FirstPartyRendererFactory extends GeneratedFactory { FirstPartyRendererFactory(Object... deps) { super(deps); } }
final class FirstPartyRendererProvider extends GeneratedFactory { FirstPartyRendererProvider(Object... deps) { super(deps); } }
final class FlagFactory extends GeneratedFactory { FlagFactory(Object... deps) { super(deps); } }
final class FlagSourceFactory extends GeneratedFactory { FlagSourceFactory(Object... deps) { super(deps); } }
interface FlagsBinding extends ProviderRef {}
final class FormatDefaults extends GeneratedFactory { static final FormatDefaults INSTANCE = new FormatDefaults(); }
interface FormatFactory extends ProviderRef {}
interface FormatterModule extends ProviderRef {}
interface FormatterProvider extends ProviderRef {}
final class GraphBoundFactory extends GeneratedFactory { GraphBoundFactory(Object... deps) { super(deps); } }
final class HandlerFactory extends GeneratedFactory { HandlerFactory(Object... deps) { super(deps); } }
final class HolderFactory extends GeneratedFactory { HolderFactory(Object... deps) { super(deps); } }
interface HookSupplier extends ProviderRef {}
final class HostRenderCoordinator extends GeneratedFactory { HostRenderCoordinator(Object... deps) { super(deps); } }
interface HttpModule extends ProviderRef {}
final class HubFactory extends GeneratedFactory { HubFactory(Object... deps) { super(deps); } }
final class IndexedFactory extends GeneratedFactory { IndexedFactory(Object... deps) { super(deps); } }
final class InfoReaderFactory extends GeneratedFactory { InfoReaderFactory(Object... deps) { super(deps); } }
final class InfoSourceFactory extends GeneratedFactory { InfoSourceFactory(Object... deps) { super(deps); } }
final class InstanceWrapperFactory extends GeneratedFactory { InstanceWrapperFactory(Object... deps) { super(deps); } }
final class IntFactory extends GeneratedFactory { IntFactory(Object... deps) { super(deps); } }
interface JobFactory extends ProviderRef {}
final class JoinFactory extends GeneratedFactory { JoinFactory(Object... deps) { super(deps); } }
final class KeyedFactory extends GeneratedFactory { KeyedFactory(Object... deps) { super(deps); } }
final class KeyedProvider extends GeneratedFactory { KeyedProvider(Object... deps) { super(deps); } }
interface LanguageSource extends ProviderRef {}
final class LazyCollectionFactory extends GeneratedFactory { LazyCollectionFactory(Object... deps) { super(deps); } }
interface LifecycleHolder extends ProviderRef {}
interface LinkFactory extends ProviderRef {}
final class LinkedFactory extends GeneratedFactory { LinkedFactory(Object... deps) { super(deps); } }
final class ListHolder extends GeneratedFactory { ListHolder(Object... deps) { super(deps); } }
final class ListProvider extends GeneratedFactory { ListProvider(Object... deps) { super(deps); } }
final class ListenerFilterFactory extends GeneratedFactory { ListenerFilterFactory(Object... deps) { super(deps); } }
final class ListenerPairFactory extends GeneratedFactory { ListenerPairFactory(Object... deps) { super(deps); } }
final class ListenerProvider extends GeneratedFactory { ListenerProvider(Object... deps) { super(deps); } }
final class ListenerSetFactory extends GeneratedFactory { ListenerSetFactory(Object... deps) { super(deps); } }
interface LoaderFactory extends ProviderRef {}
interface LoaderModule extends ProviderRef {}
interface LocationModule extends ProviderRef {}
interface LocationSignalBinding extends ProviderRef {}
interface LocationSource extends ProviderRef {}
final class MapFactoryAlias extends GeneratedFactory { MapFactoryAlias(Object... deps) { super(deps); } }
final class MappedFactory extends GeneratedFactory { MappedFactory(Object... deps) { super(deps); } }
class Marker extends GeneratedFactory {
}
interface MeasurementBinding extends ProviderRef {}
interface MeasurementSettingProvider extends ProviderRef {}
interface MeasurementSource extends ProviderRef {}
final class MediaFactory extends GeneratedFactory { MediaFactory(Object... deps) { super(deps); } }
interface MemorySignalBinding extends ProviderRef {}
interface MemorySource extends ProviderRef {}
interface MetricsSource extends ProviderRef {}
final class MultiSourceResolver extends GeneratedFactory { MultiSourceResolver(Object... deps) { super(deps); } }
final class NativeAdFactory extends GeneratedFactory { NativeAdFactory(Object... deps) { super(deps); } }
interface NetworkInfoModule extends ProviderRef {}
final class NetworkProvider extends GeneratedFactory { NetworkProvider(Object... deps) { super(deps); } }
interface NetworkSignalBinding extends ProviderRef {}
final class NetworkSignalFactory extends GeneratedFactory { NetworkSignalFactory(Object... deps) { super(deps); } }
interface NetworkStateBinding extends ProviderRef {}
final class NotifierFactory extends GeneratedFactory { NotifierFactory(Object... deps) { super(deps); } }
final class OptionalFactoryHolder extends GeneratedFactory { OptionalFactoryHolder(Object... deps) { super(deps); } }
final class OptionsModule extends GeneratedFactory { OptionsModule(Object... deps) { super(deps); } }
final class OutcomeFactory extends GeneratedFactory { OutcomeFactory(Object... deps) { super(deps); } }
interface PackageModule extends ProviderRef {}
interface PackageSource extends ProviderRef {}
final class PairFactory extends GeneratedFactory { PairFactory(Object... deps) { super(deps); } }
final class PairProvider extends GeneratedFactory { PairProvider(Object... deps) { super(deps); } }
final class PairedFactory extends GeneratedFactory { PairedFactory(Object... deps) { super(deps); } }
interface PlaybackFactory extends ProviderRef {}
interface PolicyFactory extends ProviderRef {}
final class PolicyProvider extends GeneratedFactory { PolicyProvider(Object... deps) { super(deps); } }
interface PowerSource extends ProviderRef {}
interface PreferencesProvider extends ProviderRef {}
interface PrefsModule extends ProviderRef {}
final class PresetProviders extends GeneratedFactory { static final PresetProviders DEFAULT_CONFIG = new PresetProviders(); static final PresetProviders TASK_PRESET = new PresetProviders(); }
interface ProcessModule extends ProviderRef {}
final class QuadFactory extends GeneratedFactory { QuadFactory(Object... deps) { super(deps); } }
final class QueueFactory extends GeneratedFactory { QueueFactory(Object... deps) { super(deps); } }
final class QueueProvider extends GeneratedFactory { QueueProvider(Object... deps) { super(deps); } }
final class QueueSupplier extends CounterProvider { static final QueueSupplier INSTANCE = new QueueSupplier(); }
final class RecursiveRendererFactory extends GeneratedFactory { RecursiveRendererFactory(Object... deps) { super(deps); } }
final class RecursiveRendererProvider extends GeneratedFactory { RecursiveRendererProvider(Object... deps) { super(deps); } }
final class RenderCoordinator extends GeneratedFactory { RenderCoordinator(Object... deps) { super(deps); } }
final class RenderInputs extends GeneratedFactory { RenderInputs(Object... deps) { super(deps); } }
final class RenderPipeline extends GeneratedFactory { RenderPipeline(Object... deps) { super(deps); } }
final class RendererDefaults extends GeneratedFactory { static final RendererDefaults INSTANCE = new RendererDefaults(); }
final class RendererProvider extends GeneratedFactory { RendererProvider(Object... deps) { super(deps); } }
interface RendererSettings extends ProviderRef {}
final class RendererSource extends CounterProvider { static final RendererSource INSTANCE = new RendererSource(); }
final class RendererStageDefault extends GeneratedFactory { static final RendererStageDefault INSTANCE = new RendererStageDefault(); }
final class RendererSupplier extends CounterProvider { static final RendererSupplier INSTANCE = new RendererSupplier(); }
final class ReporterFactory extends GeneratedFactory { ReporterFactory(Object... deps) { super(deps); } }
final class RequestInfoFactory extends GeneratedFactory { RequestInfoFactory(Object... deps) { super(deps); } }
final class RequestModule extends GeneratedFactory { RequestModule(Object... deps) { super(deps); } }
final class RequestModuleProvider extends GeneratedFactory { RequestModuleProvider(Object... deps) { super(deps); } }
interface RequestParamsFactory extends ProviderRef {}
final class RequestQueueFactory extends GeneratedFactory { static final RequestQueueFactory INSTANCE = new RequestQueueFactory(); }
final class ResolverFactory extends GeneratedFactory { ResolverFactory(Object... deps) { super(deps); } }
final class ResponseFactory extends GeneratedFactory { ResponseFactory(Object... deps) { super(deps); } }
interface RootContextProvider extends ProviderRef {}
final class RtbRendererFactory extends GeneratedFactory { RtbRendererFactory(Object... deps) { super(deps); } }
final class ScopeFactory extends GeneratedFactory { ScopeFactory(Object... deps) { super(deps); } }
interface ScopeHolder extends ProviderRef {}
final class ScopedResolverFactory extends GeneratedFactory { ScopedResolverFactory(Object... deps) { super(deps); } }
interface ScreenSource extends ProviderRef {}
final class SdkConfigProvider extends GeneratedFactory { SdkConfigProvider(Object... deps) { super(deps); } }
final class SdkInfoFactory extends GeneratedFactory { static final SdkInfoFactory instance = new SdkInfoFactory(); }
final class SdkRecord extends GeneratedFactory { SdkRecord(Object... deps) { super(deps); } }
final class SdkVersionFactory extends GeneratedFactory { SdkVersionFactory(Object... deps) { super(deps); } }
final class SecondaryMappers extends ConstantProvider { static final SecondaryMappers mapper = new SecondaryMappers(); }
interface ServiceModule extends ProviderRef {}
final class ServiceFactory extends GeneratedFactory { ServiceFactory(Object... deps) { super(deps); } }
final class SessionFactory extends GeneratedFactory { SessionFactory(Object... deps) { super(deps); } }
final class SetBackedFactory extends GeneratedFactory { SetBackedFactory(Object... deps) { super(deps); } }
final class SetConsumerFactory extends GeneratedFactory { SetConsumerFactory(Object... deps) { super(deps); } }
class SetHandler extends GeneratedFactory { SetHandler(Object... deps) { super(deps); } }
interface SettingsBinding extends ProviderRef {}
final class SettingsProvider extends GeneratedFactory { SettingsProvider(Object... deps) { super(deps); } }
interface SettingsSource extends ProviderRef {}
final class SettingsSupplier extends GeneratedFactory { SettingsSupplier(Object... deps) { super(deps); } }
final class SharedDefaults extends GeneratedFactory { static final SharedDefaults INSTANCE = new SharedDefaults(); }
class SharedProvider extends GeneratedFactory {
}
final class SharedProviders extends SharedProvider { static final SharedProviders INSTANCE = new SharedProviders(); }
final class SignalCollectorFactory extends GeneratedFactory { SignalCollectorFactory(Object... deps) { super(deps); } }
final class SignalLoaderFactory extends GeneratedFactory { SignalLoaderFactory(Object... deps) { super(deps); } }
interface SignalModule extends ProviderRef {}
final class SignalSourceFactory extends GeneratedFactory { static final SignalSourceFactory INSTANCE = new SignalSourceFactory(); }
final class SignalPayloadProvider extends GeneratedFactory { SignalPayloadProvider(Object... deps) { super(deps); } }
final class SignalsSource extends GeneratedFactory { static final SignalsSource INSTANCE = new SignalsSource(); }
final class SignalsStageDefault extends GeneratedFactory { static final SignalsStageDefault INSTANCE = new SignalsStageDefault(); }
final class SignalsSupplier extends GeneratedFactory { static final SignalsSupplier INSTANCE = new SignalsSupplier(); }
final class SingletonFactory extends GeneratedFactory { SingletonFactory(Object... deps) { super(deps); } }
interface StateFactory extends ProviderRef {}
final class StateStoreFactory extends GeneratedFactory { StateStoreFactory(Object... deps) { super(deps); } }
interface StorageSignalBinding extends ProviderRef {}
interface StorageSource extends ProviderRef {}
final class TappableProviders extends SharedProvider { static final TappableProviders INSTANCE = new TappableProviders(); }
final class TaskDelegateFactory extends GeneratedFactory { TaskDelegateFactory(Object... deps) { super(deps); } }
final class TaskFactory extends GeneratedFactory { TaskFactory(Object... deps) { super(deps); } }
final class ThirdPartyRendererFactory extends GeneratedFactory { ThirdPartyRendererFactory(Object... deps) { super(deps); } }
final class ThirdPartyRendererProvider extends GeneratedFactory { ThirdPartyRendererProvider(Object... deps) { super(deps); } }
final class TrackerFactory extends GeneratedFactory { TrackerFactory(Object... deps) { super(deps); } }
final class TripleFactory extends GeneratedFactory { TripleFactory(Object... deps) { super(deps); } }
interface UiConfigFactory extends ProviderRef {}
final class UnaryFactory extends GeneratedFactory { UnaryFactory(Object... deps) { super(deps); } }
final class UnifiedFactory extends GeneratedFactory { UnifiedFactory(Object... deps) { super(deps); } }
final class UnitFactory extends GeneratedFactory { UnitFactory(Object... deps) { super(deps); } }
final class UpdateFactory extends GeneratedFactory { UpdateFactory(Object... deps) { super(deps); } }
interface UrlModule extends ProviderRef {}
final class ValueProvider extends GeneratedFactory { ValueProvider(Object... deps) { super(deps); } }
final class VariantFactory extends GeneratedFactory { VariantFactory(Object... deps) { super(deps); } }
final class VariantProvider extends GeneratedFactory { VariantProvider(Object... deps) { super(deps); } }
interface VersionBinding extends ProviderRef {}
final class VideoControllerFactory extends GeneratedFactory { VideoControllerFactory(Object... deps) { super(deps); } }
final class ViewBinderFactory extends GeneratedFactory { ViewBinderFactory(Object... deps) { super(deps); } }
final class ViewDelegateFactory extends GeneratedFactory { ViewDelegateFactory(Object... deps) { super(deps); } }
final class ViewFactory extends GeneratedFactory { ViewFactory(Object... deps) { super(deps); } }
interface ViewSource extends ProviderRef {}
final class WebAssetFactory extends GeneratedFactory { WebAssetFactory(Object... deps) { super(deps); } }
interface WebViewBinding extends ProviderRef {}
interface WebViewModule extends ProviderRef {}
interface WorkerSource extends ProviderRef {}
final class WrappedFactory extends GeneratedFactory { WrappedFactory(Object... deps) { super(deps); } }
final class WrapperFactory extends GeneratedFactory { WrapperFactory(Object... deps) { super(deps); } }
final class WrapperProvider extends GeneratedFactory { WrapperProvider(Object... deps) { super(deps); } }
