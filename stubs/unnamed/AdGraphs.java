// Stand-ins for the Dagger-generated factories, modules and parent graphs of the ad SDK that its
// component graphs (AdRendererComponent, AppComponent2, SharedComponent, CoreComponent,
// ComponentGraph) and RtbSignalHandler wire together. Each factory keeps what it was made with;
// no ad SDK stands behind them here, so none has an object to build.
package unnamed;

import android.content.Context;

/** A generated factory: it keeps its providers and its kind. */
class GeneratedFactory implements it6 {
    final Object[] deps;

    GeneratedFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        throw NoAdSdk.error(this);
    }
}

/** The provider of the application context. */
interface CoreGraph extends it6 {
    default Context a() {
        return (Context) get();
    }
}

/** The provider of the ad configuration. */
class ContextWrapper2 extends GeneratedFactory {
    ContextWrapper2(Object... deps) {
        super(deps);
    }

    cp5 a() {
        return (cp5) get();
    }
}

final class ConfigHolder3 extends GeneratedFactory { ConfigHolder3(Object... deps) { super(deps); } }
