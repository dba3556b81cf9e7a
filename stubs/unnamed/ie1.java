// Stand-in for the ad SDK's future of a result (PendingResult and ListenableTask under its other
// names), as gr4.e hands it back.
package unnamed;

public interface ie1 extends ListenableTask {
}
