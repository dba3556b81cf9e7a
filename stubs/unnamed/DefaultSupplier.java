package unnamed;

/**
 * Stand-in for Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics; o is areEqual) and for
 * Compose's rememberComposableLambda (I).
 */
public final class DefaultSupplier {
    /** Also the ad SDK's factory its graphs wrap under this name. */
    static final ObjectProvider INSTANCE = new GeneratedFactory();

    private DefaultSupplier() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean o(Object first, Object second) {
        return areEqual(first, second);
    }

    public static ComposeComposable I(int key, Object block, UiComposer composer) {
        return new ComposeComposable(key, block, true);
    }

    /** The app's settings row, named through this class by SettingsScreen: its title, clickable across the width. */
    public static void settingsItem(String title, NoArgFunction onClick, UiComposer composer, int changed) {
        composer.startGroup(-1577407006);
        Texts.show(composer, title, ModifierOps.paddingSymmetric(
                ModifierOps.clickable(SizeModifiers.FILL_WIDTH, onClick), 16.0F, 16.0F));
        composer.endGroup(false);
    }
}
