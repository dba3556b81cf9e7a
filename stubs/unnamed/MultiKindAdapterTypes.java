package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import kotlin.jvm.functions.Function2;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/*
 * Stand-ins for what MultiKindAdapter implements and calls: the interfaces of its roles (a clock,
 * window metrics, the WebView provider, visibility, Compose's horizontal arrangement), the layout
 * spec it builds, a stepped int range, the drawing of a drawable in a composition (a view node
 * that draws through its callback), its restart lambdas and its script task.
 */

interface TimeSource {
    long currentElapsedTime();
}

interface WindowMetricsSource {
    WindowBounds computeWindowMetrics(ContextWrapper wrapper, MultiKindAdapter adapter);
}

interface WebViewProviderSource {
    WebViewProviderBoundaryInterface createWebView(WebView view);

    String[] getSupportedFeatures();

    ProfileStoreBoundaryInterface getProfileStore();

    StaticsBoundaryInterface getStatics();
}

interface VisibilityTarget {
}

interface VisibilityListener {
    void onVisibilityChanged(VisibilityTarget target, boolean visible);

    boolean isSupported(VisibilityTarget target);

    void reset();
}

/** Places children of the given sizes in totalSize, writing each one's position. */
interface HorizontalArranger {
    void arrangeOffsets(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}

final class VariantAdapter {
    final int kind;

    VariantAdapter(int kind) {
        this.kind = kind;
    }
}

/** A window's bounds in px and its density. */
final class WindowBounds {
    final Rect bounds;
    final float density;

    WindowBounds(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}

interface LayoutContent {
}

interface LayoutOwner {
}

final class LayoutStyle {
}

final class LayoutDefaults {
    static final LayoutStyle DEFAULT = new LayoutStyle();
}

final class EntrySpec {
    final List items;
    final Object key;
    final int kind;

    EntrySpec(List items, Object key, int kind) {
        this.items = items;
        this.key = key;
        this.kind = kind;
    }
}

final class LayoutSpec {
    final LayoutOwner owner;
    final List entries;
    final PdfAnnotationConverter converter;
    final LayoutContent content;

    LayoutSpec(LayoutOwner owner, List entries, PdfAnnotationConverter converter, LayoutContent content) {
        this.owner = owner;
        this.entries = entries;
        this.converter = converter;
        this.content = content;
    }
}

/** An int progression: first to last by step (last reached exactly, as Kotlin's step gives it). */
final class IntStepRange {
    final int first;
    final int last;
    final int step;

    IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}

final class RangeUtils {
    /** start until end: empty when end is not above start. */
    static IntStepRange until(int start, int end) {
        // Integer.MIN_VALUE gets no special case here, so end - 1 wraps to Integer.MAX_VALUE,
        // while Kotlin's until returns an empty range for that end.
        return new IntStepRange(start, end - 1, 1);
    }

    static IntStepRange step(int step, IntStepRange range) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = range.first;
        int last = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, range.last, range.step > 0 ? step : -step).getLast();
        return new IntStepRange(first, last, range.step > 0 ? step : -step);
    }
}

/** Draws on a canvas of the given size. */
interface DrawCallback {
    void draw(Canvas canvas, int width, int height);
}

/** Draw callbacks by kind; kind 29 draws its drawable over the whole size. */
final class DrawLambda implements DrawCallback {
    final int kind;
    final Object value;

    DrawLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        if (kind != 29) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Drawable drawable = (Drawable) value;
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }
}

/** A modifier and the drawing it adds. */
final class DrawModifier {
    final Modifier base;
    final DrawCallback callback;

    DrawModifier(Modifier base, DrawCallback callback) {
        this.base = base;
        this.callback = callback;
    }
}

final class DrawModifiers {
    static DrawModifier onDraw(Modifier modifier, DrawCallback callback) {
        return new DrawModifier(modifier, callback);
    }
}

final class ModifierDefaults {
    /** A whole fill. */
    static final float STANDARD = 1.0F;
}

/** A view that draws through its callback. */
final class DrawView extends View {
    DrawCallback callback;

    DrawView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (callback != null) {
            callback.draw(canvas, getWidth(), getHeight());
        }
    }
}

/** Compose's Canvas: a node whose view draws what the modifier adds. */
final class CanvasBox {
    static final NodeFactory CANVAS = context -> new UiNode(new DrawView(context));
    static final NodeSetter SET_DRAW = (node, value) -> {
        ((DrawView) node.view).callback = (DrawCallback) value;
        node.view.invalidate();
    };

    static void render(DrawModifier modifier, Composer composer, int changed) {
        RuntimeSupport.startNode(composer, CANVAS, null, modifier.base);
        NodeUpdater.set(composer, SET_DRAW, modifier.callback);
        composer.endGroup(true);
    }
}

/** A restartable group's scope: updateBlock runs the group again (composer, changed). */
final class RestartScope {
    Function2 updateBlock;
}

/** Runs MultiKindAdapter.drawDrawable again. */
final class GroupRestarter implements Function2 {
    final MultiKindAdapter adapter;
    final Drawable drawable;
    final int changed;
    final int kind;

    GroupRestarter(MultiKindAdapter adapter, Drawable drawable, int changed, int kind) {
        this.adapter = adapter;
        this.drawable = drawable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        adapter.drawDrawable(drawable, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/** Runs MultiKindAdapter.drawIcon again. */
final class IconRestarter implements Function2 {
    final MultiKindAdapter adapter;
    final Icon icon;
    final int changed;
    final int kind;

    IconRestarter(MultiKindAdapter adapter, Icon icon, int changed, int kind) {
        this.adapter = adapter;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        adapter.drawIcon(icon, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

final class LooperHandler {
    final Handler handler;

    LooperHandler(Handler handler) {
        this.handler = handler;
    }
}

/** Evaluates a script in a WebView on its thread. */
final class EvaluateScriptTask implements Runnable {
    final MultiKindAdapter adapter;
    final WebView view;
    final String script;

    EvaluateScriptTask(MultiKindAdapter adapter, WebView view, String script) {
        this.adapter = adapter;
        this.view = view;
        this.script = script;
    }

    @Override
    public void run() {
        MultiKindAdapter.evaluateScript(view, script);
    }
}
