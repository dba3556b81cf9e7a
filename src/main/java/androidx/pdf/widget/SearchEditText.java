/*
 * Controls the soft keyboard for a search text field. Gaining focus posts showImeRunnable to the
 * view's message queue, and losing focus hides the keyboard through InputMethodManager using this
 * view's window token. The static showSoftInput wraps the hosting activity's window in an insets
 * controller: the API 35 variant on SDK 35 and above, the compat class otherwise. It then calls
 * show on both its keyboard and platform controllers. It only works when the view's context is an
 * Activity itself.
 */
package androidx.pdf.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrelix.pdfreader.R;

import unnamed.AppCompatEditText;
import unnamed.InsetsListener;
import unnamed.ShowImeTask;
import unnamed.WindowInsetsControllerApi35;
import unnamed.WindowInsetsControllerCompat;

/**
 * An EditText that shows the soft keyboard when it gains focus and hides it when focus is lost.
 */
public class SearchEditText extends AppCompatEditText {

    /**
     * Posted when the view gains focus to show the soft keyboard.
     */
    public final Runnable showImeRunnable;

    public SearchEditText(@NonNull Context context) {
        this(context, null);
    }

    public SearchEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Defaults the style attribute to the theme's edit text style, so a view inflated from XML
        // with just attributes gets it.
        this(context, attrs, R.attr.editTextStyle);
    }

    public SearchEditText(
            @NonNull
                    Context context,
            @Nullable
                    AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created once per view, so every focus gain posts the same runnable instance.
        showImeRunnable = new ShowImeTask(7, this);
    }

    /**
     * Shows the soft keyboard for the given text field through the window's insets controller.
     */
    public static void showSoftInput(SearchEditText text) {
        // The cast throws ClassCastException when the context is not an Activity, for example a
        // wrapped context.
        Window window = ((Activity) text.getContext()).getWindow();
        InsetsListener keyboardController = new InsetsListener(text);
        WindowInsetsControllerCompat insetsController;
        // Both branches take the same window and listener; only the controller class differs by
        // SDK level.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new WindowInsetsControllerApi35(window, keyboardController);
        } else {
            insetsController = new WindowInsetsControllerCompat(window, keyboardController);
        }
        ((InsetsListener) insetsController.keyboardController).show();
        ((WindowInsetsController) insetsController.platformController).show(0);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // post runs the runnable later on the view's handler, after this focus callback has
            // returned.
            post(showImeRunnable);
        } else {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, and then the hide request is skipped.
            if (imm != null) {
                // Flag 0 adds no condition, such as implicit-only, to the hide request.
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }
}
