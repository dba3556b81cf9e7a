// Stand-in for the Mobile Ads mediation adapter creator that MainActivity hands to the service.
// No adapters are bundled, so it creates none.
package unnamed;

public final class AdapterCreator {
}
