package unnamed;

/** Stand-in for Compose's RememberObserver: a remembered value told when it leaves the composition. */
public interface RememberObserver {
    /**
     * Only onForgotten here; Compose's RememberObserver also has onRemembered and onAbandoned.
     */
    void onForgotten();
}
