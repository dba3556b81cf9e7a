/*
 * Reads and applies the app's theme and language from the settings preferences. theme and language
 * return the stored choices; the defaults are system and an empty tag. dark turns a theme choice
 * into a dark flag, and applyLanguage writes a tag's locales into the resources' configuration.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

/**
 * The app's own settings, kept in the settings preferences: the theme (light, dark or the
 * system's) and the language (empty for the system's, else the tag of a locale the app's strings
 * are given in, R.array.app_locales).
 */
public final class AppSettings {
    static final String PREFS = "settings";
    static final String THEME = "theme";
    static final String LANGUAGE = "language";
    static final String THEME_SYSTEM = "system";
    static final String THEME_LIGHT = "light";
    static final String THEME_DARK = "dark";

    private AppSettings() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, 0);
    }

    public static String theme(Context context) {
        return prefs(context).getString(THEME, THEME_SYSTEM);
    }

    public static String language(Context context) {
        return prefs(context).getString(LANGUAGE, "");
    }

    /** Whether the theme is dark: the one chosen, else the system's night mode. */
    public static boolean dark(Context context, String theme) {
        // Light and dark are explicit choices. Any other value, system or an unknown string alike,
        // falls back to night-mode detection. For example, dark gives true and light gives false.
        if (THEME_DARK.equals(theme) || THEME_LIGHT.equals(theme)) {
            return THEME_DARK.equals(theme);
        }
        return (Boolean) NightModeDetector.DEFAULT.detect(context.getResources());
    }

    /**
     * Puts the language's locale (the system's for an empty tag) in the configuration of the
     * context's and the application's resources, and makes it the default locale.
     */
    public static void applyLanguage(Context context, String tag) {
        // An empty tag takes the system's locales from the system resources rather than the app's,
        // because an earlier call may have changed the app's.
        LocaleList locales = tag.isEmpty()
                ? Resources.getSystem().getConfiguration().getLocales()
                : LocaleList.forLanguageTags(tag);
        // Both the given context's resources and the application's are updated, because the two
        // can be separate objects. The equality check skips updateConfiguration when the locales
        // already match, as happens on every later recomposition.
        for (Resources resources : new Resources[] {context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            if (!configuration.getLocales().equals(locales)) {
                Configuration changed = new Configuration(configuration);
                changed.setLocales(locales);
                resources.updateConfiguration(changed, resources.getDisplayMetrics());
            }
        }
        // The default locale is set as well, so locale-aware formatting follows the choice.
        LocaleList.setDefault(locales);
    }
}
