package unnamed;

import android.graphics.Insets;
import android.view.Gravity;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material's Scaffold: on the theme's background, a column of the content (given the
 * system bars' insets as its padding), the snackbar host and the bottom bar.
 */
public final class Scaffold {
    private static final MeasurePolicy COLUMN = new MeasurePolicy(LinearLayout.VERTICAL, Gravity.START);

    private Scaffold() {
    }

    public static void layout(Composer composer, Function2 snackbarHost, Function2 bottomBar, Function3 content) {
        composer.startGroup(-1219521777);
        RuntimeSupport.startNode(composer, NodeSetters.CONSTRUCTOR, COLUMN,
                ModifierOps.background(SizeModifiers.FILL_MAX, Theme.background(composer)));
        RuntimeSupport.startNode(composer, NodeSetters.CONSTRUCTOR, MeasurePolicy.BOX,
                ModifierOps.weight(SizeModifiers.FILL_WIDTH, 1f));
        // The content's padding leaves out the bottom bar's height, which Material's Scaffold adds
        // to the bottom padding.
        content.invoke(insets(composer), composer, 0);
        composer.endGroup(true);
        snackbarHost.invoke(composer, 0);
        if (bottomBar != null) {
            composer.startGroup(1453318230);
            bottomBar.invoke(composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    private static PaddingValues insets(Composer composer) {
        WindowInsets windowInsets = composer.host.getRootWindowInsets();
        if (windowInsets == null) {
            return new PaddingValues(0f, 0f, 0f, 0f);
        }
        Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
        float density = composer.context.getResources().getDisplayMetrics().density;
        return new PaddingValues(bars.left / density, bars.top / density, bars.right / density, bars.bottom / density);
    }
}
