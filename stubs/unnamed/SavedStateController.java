package unnamed;

/** Stand-in for androidx.savedstate's SavedStateRegistryController: it holds the registry. */
public final class SavedStateController {
    public final StateRegistry registry = new StateRegistry();
}
