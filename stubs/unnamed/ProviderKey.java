package unnamed;

/** Stand-in for Compose foundation's consumeWindowInsets(PaddingValues). */
public final class ProviderKey {
    private ProviderKey() {
    }

    /** The stand-in hands no window insets down the tree, so there is nothing to mark consumed. */
    public static UiModifier consumePadding(UiModifier modifier, ContentPadding padding) {
        return modifier;
    }
}
