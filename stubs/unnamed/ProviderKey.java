package unnamed;

/** Stand-in for Compose foundation's consumeWindowInsets(PaddingValues); and Compose UI's node-walk helpers. */
// Also: Stand-in for the ad SDK's constant providers ProviderKey.DEFAULT and ProviderKey.INSTANCE.
public final class ProviderKey {
    private ProviderKey() {
    }

    /** The stand-in hands no window insets down the tree, so there is nothing to mark consumed. */
    public static Modifier consumePadding(Modifier modifier, PaddingValues padding) {
        return modifier;
    }

    static final ObjectProvider DEFAULT = new GeneratedFactory();
    static final ObjectProvider INSTANCE = new GeneratedFactory();

    /** Adds the first nodes of the layouts below the node, the last first, so the first is taken first. */
    static void addChildren(GrowableArray branches, ElementNode node) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            branches.add(node.children.get(i));
        }
    }

    /** Takes the last item, or null when there is none. */
    static ElementNode pop(GrowableArray pending) {
        return pending == null || pending.size == 0 ? null : (ElementNode) pending.removeAt(pending.size - 1);
    }
}
