// Stand-in for the listener MainActivity hands to Mobile Ads initialisation (ah1 in
// InitializationCallbackStub). The app's listener does nothing with the status.
package unnamed;

public final class InitListener {
}
