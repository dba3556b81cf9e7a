// Stand-in for the ad SDK's marker provider AppComponent2 reads (Defaults.MARKER).
package unnamed;

public final class Defaults {
    static final Marker MARKER = new Marker();
}
