package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the lifecycle library's lifecycleScope: the scope an owner cancels when it ends. */
public final class Scopes {
    private Scopes() {
    }

    /** Something with a lifecycle: a fragment, or a fragment's view. */
    public interface Owner {
        CoroutineScope getLifecycleScope();
    }

    public static CoroutineScope lifecycleScope(Owner owner) {
        return owner.getLifecycleScope();
    }
}
