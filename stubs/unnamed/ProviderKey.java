package unnamed;

/** Stand-in for Compose foundation's consumeWindowInsets(PaddingValues). */
// Also: Stand-in for the ad SDK's constant providers ProviderKey.DEFAULT and ProviderKey.INSTANCE.
public final class ProviderKey {
    private ProviderKey() {
    }

    /** The stand-in hands no window insets down the tree, so there is nothing to mark consumed. */
    public static UiModifier consumePadding(UiModifier modifier, ContentPadding padding) {
        return modifier;
    }

    static final ct6 DEFAULT = new GeneratedFactory();
    static final ct6 INSTANCE = new GeneratedFactory();
}
