package unnamed;

/** Stand-in for androidx.savedstate's SavedStateRegistryController: it holds the registry. */
public final class SavedStateRegistryController {
    public final SavedStateRegistry registry = new SavedStateRegistry();
}
