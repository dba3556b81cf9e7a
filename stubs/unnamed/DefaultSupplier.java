package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The ad SDK's factory that its graphs wrap under this name, and the app's settings row.
 */
public final class DefaultSupplier {
    static final ObjectProvider INSTANCE = new GeneratedFactory();

    private DefaultSupplier() {
    }

    /** The app's settings row, named through this class by SettingsScreen: its title, clickable across the width. */
    public static void settingsItem(String title, Function0 onClick, Composer composer, int changed) {
        composer.startGroup(-1577407006);
        Texts.show(composer, title, ModifierOps.paddingSymmetric(
                ModifierOps.clickable(SizeModifiers.FILL_WIDTH, onClick), 16.0F, 16.0F));
        composer.endGroup(false);
    }
}
