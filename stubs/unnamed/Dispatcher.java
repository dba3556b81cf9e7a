// Stand-in for the ad configuration provider AppComponent2 builds (new Dispatcher(configHolder2)).
package unnamed;

public final class Dispatcher extends AdConfigurationFactory {
    Dispatcher(Object... deps) {
        super(deps);
    }
}
