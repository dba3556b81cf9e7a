/*
 * Shows a single-choice AlertDialog for the theme or the language while a flag state is true. show
 * remembers one instance in its own composition group, and the constructor both builds and shows
 * the dialog. A click stores the chosen value in the settings preferences, sets the choice state
 * and dismisses the dialog. Every dismissal clears the flag, so later passes stop remembering the
 * instance, and onForgotten dismisses the dialog if the composition drops it first.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lanrelix.pdfreader.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * A settings choice dialog, shown while its flag is set (SetStateAction kinds 9 and 10): kind 0 the
 * theme (light, dark or the system's), kind 1 the language (the system's or one of the app's
 * locales). A choice is stored and set on its state, which the app's root applies (a language is
 * put in the configuration here too, so that the system's comes back); choosing or dismissing
 * clears the flag, and leaving the composition dismisses the dialog.
 */
public final class ChoiceDialog implements RememberObserver, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final int kind;
    public final MutableState flag;
    public final MutableState choice;
    private final Activity activity;
    private final String[] values;
    private final AlertDialog dialog;

    ChoiceDialog(Activity activity, int kind, MutableState flag, MutableState choice) {
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
        this.choice = choice;
        String[] labels;
        if (kind == 0) {
            // values and labels share indexes: values[which] is what gets stored, and the label is
            // only what the user sees.
            values = new String[] {AppSettings.THEME_SYSTEM, AppSettings.THEME_LIGHT, AppSettings.THEME_DARK};
            labels = new String[] {activity.getString(R.string.theme_system), activity.getString(R.string.theme_light),
                    activity.getString(R.string.theme_dark)};
        } else {
            String[] tags = activity.getResources().getStringArray(R.array.app_locales);
            values = new String[tags.length + 1];
            labels = new String[tags.length + 1];
            // Index 0 is the system language, stored as an empty tag. Each app locale follows,
            // named in its own language, so de is shown as Deutsch.
            values[0] = "";
            labels[0] = activity.getString(R.string.language_system);
            for (int i = 0; i < tags.length; i++) {
                Locale locale = Locale.forLanguageTag(tags[i]);
                values[i + 1] = tags[i];
                labels[i + 1] = locale.getDisplayName(locale);
            }
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(kind == 0 ? R.string.settings_theme : R.string.settings_language)
                .setSingleChoiceItems(labels, Arrays.asList(values).indexOf(choice.getValue()), this)
                .setOnDismissListener(this)
                .show();
    }

    /** Shows the dialog from the composition while the flag is set. */
    public static void show(Composer composer, Activity activity, int kind, MutableState flag, MutableState choice) {
        // A separate group key for each kind keeps the two dialogs' remembered slots apart.
        composer.startGroup(kind == 0 ? -1742108437 : -1741900436);
        if ((Boolean) flag.getValue()) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSlots.EMPTY) {
                composer.updateRememberedValue(new ChoiceDialog(activity, kind, flag, choice));
            }
        }
        composer.endGroup(false);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppSettings.prefs(activity).edit()
                .putString(kind == 0 ? AppSettings.THEME : AppSettings.LANGUAGE, values[which]).apply();
        if (kind == 1) {
            // The language is applied here as well, because the root applies only a non-empty tag.
            // When the system language (an empty tag) is chosen, only this call puts it back.
            AppSettings.applyLanguage(activity, values[which]);
        }
        choice.setValue(values[which]);
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        flag.setValue(false);
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
    }
}
