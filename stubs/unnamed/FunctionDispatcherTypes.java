package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.IntBinaryOperator;
import kotlin.jvm.functions.Function1;

/*
 * Stand-ins for the Compose UI internals FunctionDispatcher's kinds work on, under the names it
 * uses: alignment lines, window-insets rulers, placement, drawing and layers, colours, focus and
 * key input, and pending calls. Each has the members FunctionDispatcher calls, doing that work.
 */

// Kind 0: alignment lines.

/** An alignment line; merge combines two positions of it (as the first baseline keeps the least). */
class AlignLine {
    final IntBinaryOperator merger;

    AlignLine(IntBinaryOperator merger) {
        this.merger = merger;
    }
}

/** A layout coordinator: wrappedBy is the one outside it, lines the alignment lines it provides. */
class Coordinator {
    Coordinator wrappedBy;
    final Map<AlignLine, Integer> lines = new HashMap<>();
}

final class AlignmentLines {
    boolean dirty;
    final Map lineValues = new HashMap<>();
}

/** A child whose alignment lines its parent gathers. */
interface LinesOwner {
    int getPlaceOrder();

    AlignmentLines getAlignmentLines();

    void layoutChildren();

    Coordinator getInnerCoordinator();
}

/** Gathers the alignment lines of owner's children, merging positions of one line. */
final class LineCalculator {
    final LinesOwner owner;
    final Map<AlignLine, Integer> results = new HashMap<>();

    LineCalculator(LinesOwner owner) {
        this.owner = owner;
    }

    static void addLine(LineCalculator calculator, AlignLine line, int position, Coordinator coordinator) {
        calculator.results.merge(line, position, (a, b) -> line.merger.applyAsInt(a, b));
    }

    Map<AlignLine, Integer> linesOf(Coordinator coordinator) {
        return coordinator.lines;
    }

    int lineValue(Coordinator coordinator, AlignLine line) {
        return coordinator.lines.get(line);
    }
}

// Kind 1: window-insets rulers.

/** A ruler: a position that a layout provides to those inside it. */
final class Ruler {
}

/** The four rulers of a rectangle. */
final class RectRulers {
    private final Ruler left = new Ruler();
    private final Ruler top = new Ruler();
    private final Ruler right = new Ruler();
    private final Ruler bottom = new Ruler();

    Ruler left() {
        return left;
    }

    Ruler top() {
        return top;
    }

    Ruler right() {
        return right;
    }

    Ruler bottom() {
        return bottom;
    }
}

/** Insets in px. */
final class InsetsValue {
    final int left;
    final int top;
    final int right;
    final int bottom;

    InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

interface InsetsType {
}

/** An insets type and its rulers: outside the current insets and outside the largest. */
final class InsetsTypeEntry implements InsetsType {
    final RectRulers outerRuler = new RectRulers();
    final RectRulers innerRuler = new RectRulers();
}

/** One type's insets now, at an animation's source and target, and at most. */
final class InsetsStateEntry {
    InsetsValue current;
    InsetsValue source;
    InsetsValue target;
    InsetsValue maximum;
    final RectRulers sourceRuler = new RectRulers();
    final RectRulers targetRuler = new RectRulers();
    ValueState animating;
}

final class InsetsStateMap {
    final Map<InsetsType, InsetsStateEntry> entries = new HashMap<>();

    Object get(InsetsType type) {
        return entries.get(type);
    }
}

interface IntState {
    int getIntValue();
}

/** A state holding a rectangle (android.graphics.Rect). */
interface RectState extends ValueState {
}

/** A list of states; content holds count of them. */
final class StateList {
    Object[] content = new Object[0];
    int count;

    boolean isNotEmpty() {
        return count != 0;
    }
}

final class RulerList {
    final java.util.ArrayList<RectRulers> rulers = new java.util.ArrayList<>();

    Object get(int index) {
        return rulers.get(index);
    }
}

/** A view's insets: generation counts the insets it was given. */
final class InsetsValues {
    IntState generation;
    final InsetsStateMap insets = new InsetsStateMap();
    final StateList rectStates = new StateList();
    final RulerList rectRulers = new RulerList();
}

interface InsetsView {
    InsetsValues getInsetsListener();
}

final class InsetsHost {
    InsetsView view;
}

final class InsetsRulers {
    static final InsetsType[] TYPES = new InsetsType[0];

    /** Provides the rulers of the rectangle insets inside a width by height layout. */
    static void applyRuler(RulerProvider scope, RectRulers rulers, InsetsValue insets, int width, int height) {
        scope.provide(rulers.left(), insets.left);
        scope.provide(rulers.top(), insets.top);
        scope.provide(rulers.right(), width - insets.right);
        scope.provide(rulers.bottom(), height - insets.bottom);
    }
}

/** A layout's place: its position in the root and its size (IntSize, packed). */
final class Coordinates {
    long positionInRoot;
    long size;

    /** An offset (two packed floats) in the layout, as an offset in the root. */
    long localToRoot(long local) {
        // Only adds the root position, whereas Compose's localToRoot also applies each enclosing
        // layer's scale, rotation and translation.
        float x = Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (positionInRoot >> 32));
        float y = Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) positionInRoot);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    long getSize() {
        return size;
    }
}

final class LayoutDelegate {
    boolean relayoutRequested;

    void requestRelayout() {
        relayoutRequested = true;
    }
}

final class RulerLayoutNode {
    final LayoutDelegate layoutDelegate = new LayoutDelegate();
}

final class LayoutNodeRef {
    final Coordinates coordinates = new Coordinates();
    final RulerLayoutNode layoutNode = new RulerLayoutNode();

    Coordinates getCoordinates() {
        return coordinates;
    }

    RulerLayoutNode getLayoutNode() {
        return layoutNode;
    }
}

/** Where a layout provides rulers: their values by ruler, and the root position and size first seen. */
final class RulerProvider {
    boolean used;
    LayoutNodeRef node;
    long rootPosition = 9223372034707292159L;
    long size;
    final Map<Ruler, Integer> provided = new HashMap<>();

    void provide(Ruler ruler, int value) {
        provided.put(ruler, value);
    }
}

final class PackedInts {
    static boolean isEqual(long first, long second) {
        return first == second;
    }
}

/** An offset (two packed floats) rounded to an IntOffset (two packed ints). */
final class Rounding {
    static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}

// Kind 2: a disposable for a scope's host.

class ScopeHost {
}

final class HostDisposable {
    final int kind;
    final ScopeHost host;

    HostDisposable(int kind, ScopeHost host) {
        this.kind = kind;
        this.host = host;
    }
}

// Kinds 3, 7, 10, 11, 16: drawing and layers.

class DrawArgs {
}

interface DrawReceiver {
    void onDraw(DrawArgs args);
}

interface DrawingScope {
    void drawChildren();
}

interface DrawDelegate {
    void draw(DrawingScope scope);
}

final class PathRef {
    final Path path = new Path();
}

/** A canvas to draw on (android.graphics.Canvas). */
final class CanvasRef {
    final Canvas canvas;

    CanvasRef(Canvas canvas) {
        this.canvas = canvas;
    }

    void save() {
        canvas.save();
    }

    void restore() {
        canvas.restore();
    }

    void clipToPath(PathRef path) {
        canvas.clipPath(path.path);
    }
}

final class DrawTransform {
    Object context;
}

/** What a draw pass draws on: its canvas, size (packed), transform and the layer drawn. */
final class DrawContextImpl {
    CanvasRef canvas;
    long size;
    Object transform;
    Object layer;

    CanvasRef getCanvas() {
        return canvas;
    }

    long getSize() {
        return size;
    }

    void setSize(long size) {
        this.size = size;
    }
}

interface DrawHost {
    DrawContextImpl getDrawContext();
}

/** A graphics layer: its clip and its content. */
class LayerState {
    PathRef clipPath;
    boolean clipEnabled;
    boolean pathSet;
    Function1 content;

    void drawContent(DrawHost host) {
        if (content != null) {
            content.invoke(host);
        }
    }
}

interface LayerDrawBlock {
    void draw(CanvasRef canvas, LayerState layer);
}

final class LayerOwner {
    LayerDrawBlock drawBlock;
}

/** A graphics layer's properties as a modifier sets them. */
final class LayerScope {
    float scaleX;
    float scaleY;
    float alpha;
    float translationX;
    float translationY;
    float cameraDistance;
    float rotationX;
    float rotationY;
    float rotationZ;
    float shadowElevation;
    Object shape;
    int strategy;
    int changedFlags;

    void setScaleX(float value) {
        scaleX = value;
    }

    void setScaleY(float value) {
        scaleY = value;
    }

    void setAlpha(float value) {
        alpha = value;
    }

    void setTranslationX(float value) {
        translationX = value;
    }

    void setTranslationY(float value) {
        translationY = value;
    }

    void setRotationX(float value) {
        rotationX = value;
    }

    void setRotationY(float value) {
        rotationY = value;
    }

    void setRotationZ(float value) {
        rotationZ = value;
    }

    void setShadowElevation(float value) {
        shadowElevation = value;
    }

    void setShape(Object value) {
        shape = value;
    }
}

final class LayerParams {
    float scaleX;
    float scaleY;
    float alpha;
    float translationY;
    float cameraDistance;
    float rotationX;
    float rotationY;
    float rotationZ;
    float shadowElevation;
    Object shape;
    int strategy;
}

// Kind 5: placement.

/** Something placed at a position in its parent (Placeable). */
class PlaceItem {
    int x;
    int y;

    void place(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

final class PlaceScope {
    static void placeItem(PlaceScope scope, PlaceItem item, int x, int y) {
        item.place(x, y);
    }
}

// Kind 6: pointer input, handed to a gesture node's handler in its scope (LaunchBlock kind 5).

class PointerInput {
}

/** A node that hands each pointer input to its handler. */
class GestureNode extends NodeBase implements Function1 {
    Function1 handler;

    @Override
    public Object invoke(Object input) {
        return handler != null ? handler.invoke(input) : kotlin.Unit.INSTANCE;
    }
}

// Kind 8: colours.

/** A colour in Oklab: lightness, a, b and alpha. */
final class LabColor {
    float lightness;
    float aAxis;
    float bAxis;
    float alpha;
}

/** A colour space (android.graphics.ColorSpace). */
final class ColorSpaceRef {
    final ColorSpace space;

    ColorSpaceRef(ColorSpace space) {
        this.space = space;
    }
}

final class ColorSpaceDefs {
    static final ColorSpace OK_LAB = ColorSpace.get(ColorSpace.Named.OK_LAB);
}

final class ColorFactory {
    /** A colour (android.graphics.Color, packed) from its components in the space. */
    static long fromComponents(float x, float y, float z, float alpha, ColorSpace space) {
        return android.graphics.Color.pack(x, y, z, alpha, space);
    }
}

/** A packed colour. */
final class PackedColor {
    final long value;

    PackedColor(long value) {
        this.value = value;
    }

    static long convert(long color, ColorSpaceRef space) {
        return android.graphics.Color.convert(color, space.space);
    }
}

// Kind 9: one start for the process.

interface Completion {
    boolean complete(Object value);
}

final class OnceFlag {
    static final AtomicBoolean STARTED = new AtomicBoolean();
}

// Kind 12: a state change and its listener.

class StateChange {
}

class StateTarget {
    Function1 onChange;
    StateChange last;

    void apply(StateChange change) {
        last = change;
    }
}

// Kinds 13, 14: traversal and key input.

interface TraversableNode {
}

final class NodeHolder {
    TraversableNode found;
}

class KeyInput {
}

final class InputCollector {
    final java.util.ArrayList<KeyInput> inputs = new java.util.ArrayList<>();

    void add(KeyInput input) {
        inputs.add(input);
    }
}

// Other kinds: a pending call resumed with an error.

interface ResumeHandle {
    void resumeWithError(Throwable error);
}

final class PendingCall {
    ResumeHandle continuation;
}
