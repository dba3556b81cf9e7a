/*
 * Packs many unrelated one-argument callbacks into one Function1, with the integer kind fixed at
 * construction choosing which branch of invoke runs and the captured payload supplying that
 * branch's state. Each branch casts the argument and payload to the types it expects, so a caller
 * must pair each kind with matching objects or the casts throw ClassCastException. Most branches
 * act through side effects on layout, drawing, insets, input or coroutine state and return Unit; a
 * few return a Boolean or a new object instead. Both kind and payload are final, so an instance
 * behaves the same on every call apart from what its payload holds.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunctionDispatcher extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Values 0 through 16 each select their own branch; any other value reaches the default
     * branch, which treats the argument as a Throwable.
     */
    public final int kind;
    /**
     * Read differently per kind (a line calculator, an insets host, an item list, a color space
     * and so on) and cast again on every call.
     */
    public final Object payload;

    public FunctionDispatcher(
            int kind, Object payload) {
        // Arity 1 is passed to Lambda so the Kotlin runtime sees a one-parameter function.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    // The kind chosen at construction selects which body runs.
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Starts at 0 so that in the color branch a negative alpha stays 0, because the assignment
        // from the raw alpha is skipped.
        float clampedAlpha = 0.0F;
        // Reused as the loop index over rectangle states in the insets branch and as a 0/1 flag
        // for the traversal branch's result.
        int counter = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    LinesOwner owner = (LinesOwner) arg;
                    LineCalculator calculator = (LineCalculator) payload;
                    // An owner whose place order is Integer.MAX_VALUE contributes nothing, and the
                    // branch just returns Unit.
                    if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                        // Dirty alignment lines are laid out first so that lineValues reflects
                        // current positions before it is read.
                        if (owner.getAlignmentLines().dirty) {
                            owner.layoutChildren();
                        }
                        // The owner's own line values are recorded relative to its inner
                        // coordinator.
                        for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().lineValues.entrySet()) {
                            LineCalculator.addLine(calculator, (AlignLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                        }
                        // Next, each wrapping coordinator, from just outside the owner up to but
                        // not including the calculator owner's inner coordinator, adds its own
                        // lines; getClass() acts as a null check, so the chain has to reach that
                        // coordinator before running out.
                        Coordinator coordinator = owner.getInnerCoordinator().wrappedBy;
                        coordinator.getClass();
                        while (!coordinator.equals(calculator.owner.getInnerCoordinator())) {
                            for (AlignLine line : (Set<AlignLine>) calculator.linesOf(coordinator).keySet()) {
                                LineCalculator.addLine(calculator, line, calculator.lineValue(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.wrappedBy;
                            coordinator.getClass();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    RulerProvider scope = (RulerProvider) arg;
                    InsetsView view = ((InsetsHost) payload).view;
                    // Everything below runs only while the insets listener's generation is
                    // positive; otherwise the scope is left untouched.
                    if (view.getInsetsListener().generation.getIntValue() > 0) {
                        scope.used = true;
                        LayoutNodeRef node = scope.node;
                        Coordinates coordinates = node.getCoordinates();
                        // Root position and size are captured only while rootPosition still equals
                        // this packed constant, so later calls keep the first measured values.
                        if (PackedInts.isEqual(scope.rootPosition, 9223372034707292159L)) {
                            scope.rootPosition = Rounding.round(coordinates.localToRoot(0L));
                            scope.size = coordinates.getSize();
                        }
                        // A relayout is requested on every call that gets past the generation
                        // check.
                        node.getLayoutNode().layoutDelegate.requestRelayout();
                        long size = coordinates.getSize();
                        InsetsStateMap insets = view.getInsetsListener().insets;
                        // The size packs width in the high 32 bits and height in the low 32 bits:
                        // 0x0000019000000320 gives width 400 and height 800.
                        int width = (int) (size >> 32);
                        int height = (int) (size & 0xffffffffL);
                        // For every insets type the outer ruler takes the current insets and the
                        // inner ruler the maximum; the source and target rulers are set only while
                        // that type is animating.
                        for (InsetsType type : InsetsRulers.TYPES) {
                            Object entry = insets.get(type);
                            // Null check: every type in TYPES needs an entry in the insets map.
                            entry.getClass();
                            InsetsStateEntry state = (InsetsStateEntry) entry;
                            InsetsRulers.applyRuler(scope, ((InsetsTypeEntry) type).outerRuler, state.current, width, height);
                            if ((Boolean) state.animating.getValue()) {
                                InsetsRulers.applyRuler(scope, state.sourceRuler, state.source, width, height);
                                InsetsRulers.applyRuler(scope, state.targetRuler, state.target, width, height);
                            }
                            InsetsRulers.applyRuler(scope, ((InsetsTypeEntry) type).innerRuler, state.maximum, width, height);
                        }
                        StateList rectStates = view.getInsetsListener().rectStates;
                        // Rect rulers are fed only when rect states exist; rectStates and
                        // rectRulers are read at the same index, so the two lists have to line up
                        // one to one.
                        if (rectStates.isNotEmpty()) {
                            RulerList rectRulerList = view.getInsetsListener().rectRulers;
                            Object[] content = rectStates.content;
                            int count = rectStates.count;
                            for (; counter < count; counter++) {
                                ValueState rectState = (RectState) content[counter];
                                RectRulers rulers = (RectRulers) rectRulerList.get(counter);
                                Rect value = (Rect) rectState.getValue();
                                // Each edge of the rectangle goes to its own ruler.
                                scope.provide(rulers.left(), value.left);
                                scope.provide(rulers.top(), value.top);
                                scope.provide(rulers.right(), value.right);
                                scope.provide(rulers.bottom(), value.bottom);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    ScopeHost host = (ScopeHost) payload;
                    // The argument is ignored; each call returns a fresh disposable tied to the
                    // host.
                    return new HostDisposable(1, host);
                }
            case 3:
                {
                    DrawArgs drawArgs = (DrawArgs) arg;
                    ((DrawReceiver) payload).onDraw(drawArgs);
                    return unit;
                }
            case 4:
                // Returns a boxed Boolean; Intrinsics.areEqual treats two nulls as equal and
                // otherwise uses equals.
                return Intrinsics.areEqual(arg, payload);
            case 5:
                {
                    PlaceScope scope = (PlaceScope) arg;
                    ArrayList items = (ArrayList) payload;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        // Every item is placed at offset (0, 0), in list order.
                        PlaceScope.placeItem(scope, (PlaceItem) items.get(index), 0, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    PointerInput input = (PointerInput) arg;
                    NodeBase node = (GestureNode) payload;
                    // Input that arrives after the node detaches is dropped instead of launching a
                    // coroutine in its scope.
                    if (node.attached) {
                        NullSupplier.launch(node.getScope(), null, new LaunchBlock(node, input, null, 5), 3);
                    }
                    return unit;
                }
            case 7:
                {
                    DrawingScope scope = (DrawingScope) arg;
                    ((DrawDelegate) payload).draw(scope);
                    // Children are drawn after the delegate, so they appear over its content.
                    scope.drawChildren();
                    return unit;
                }
            case 8:
                {
                    LabColor color = (LabColor) arg;
                    // Lightness and alpha are clamped to [0, 1] and the a and b axes to [-0.5,
                    // 0.5]; for example (1.2, -0.7, 0.3, -1) becomes (1.0, -0.5, 0.3, 0.0). NaN
                    // passes every test unchanged, since each comparison with NaN is false.
                    float lightness = color.lightness;
                    if (lightness < 0.0F) {
                        lightness = 0.0F;
                    }
                    float upperAlpha = 1.0F;
                    if (lightness > 1.0F) {
                        lightness = 1.0F;
                    }
                    float aAxis = color.aAxis;
                    float bAxisLow = -0.5F;
                    if (aAxis < -0.5F) {
                        aAxis = -0.5F;
                    }
                    float bAxis = 0.5F;
                    if (aAxis > 0.5F) {
                        aAxis = 0.5F;
                    }
                    float rawB = color.bAxis;
                    // bAxisLow starts at the lower bound and takes the raw b only when it is not
                    // below it; bAxis then starts at the upper bound and takes bAxisLow only when
                    // that is not above it.
                    if (!(rawB < -0.5F)) {
                        bAxisLow = rawB;
                    }
                    if (!(bAxisLow > 0.5F)) {
                        bAxis = bAxisLow;
                    }
                    float rawAlpha = color.alpha;
                    if (!(rawAlpha < 0.0F)) {
                        clampedAlpha = rawAlpha;
                    }
                    // The clamped components form an OK Lab color, which is converted into the
                    // color space given as payload and wrapped in a PackedColor.
                    long packed = PackedColor.convert(ColorFactory.fromComponents(lightness, aAxis, bAxis, !(clampedAlpha > 1.0F) ? clampedAlpha : upperAlpha, ColorSpaceDefs.OK_LAB), (ColorSpaceRef) payload);
                    return new PackedColor(packed);
                }
            case 9:
                // Only the call that switches OnceFlag.STARTED from false to true completes the
                // payload; every later call just returns Unit.
                if (OnceFlag.STARTED.compareAndSet(false, true)) {
                    ((Completion) payload).complete(unit);
                }
                return unit;
            case 10:
                {
                    DrawHost host = (DrawHost) arg;
                    LayerState layer = (LayerState) payload;
                    PathRef clipPath = layer.clipPath;
                    // The clip is used only when clipping is enabled, a path is set and that path
                    // is non-null; otherwise the content is drawn unclipped.
                    if (layer.clipEnabled && layer.pathSet && clipPath != null) {
                        DrawContextImpl drawContext = host.getDrawContext();
                        long previousSize = drawContext.getSize();
                        // The canvas is saved before clipping, and the finally block restores it
                        // and resets the size even if drawContent throws, so the clip does not
                        // carry over into later drawing.
                        drawContext.getCanvas().save();
                        try {
                            ((DrawContextImpl) ((DrawTransform) drawContext.transform).context).getCanvas().clipToPath(clipPath);
                            layer.drawContent(host);
                        } finally {
                            drawContext.getCanvas().restore();
                            drawContext.setSize(previousSize);
                        }
                    } else {
                        layer.drawContent(host);
                    }
                    return unit;
                }
            case 11:
                {
                    DrawHost host = (DrawHost) arg;
                    LayerOwner layerOwner = (LayerOwner) payload;
                    CanvasRef canvas = host.getDrawContext().getCanvas();
                    LayerDrawBlock drawBlock = layerOwner.drawBlock;
                    // With no draw block, nothing is drawn.
                    if (drawBlock != null) {
                        drawBlock.draw(canvas, (LayerState) host.getDrawContext().layer);
                    }
                    return unit;
                }
            case 12:
                {
                    StateChange change = (StateChange) arg;
                    StateTarget target = (StateTarget) payload;
                    // The change is applied before the listener runs, so the listener sees the
                    // updated target.
                    target.apply(change);
                    Function1 listener = target.onChange;
                    if (listener != null) {
                        listener.invoke(change);
                    }
                    return unit;
                }
            case 13:
                {
                    TraversableNode node = (TraversableNode) arg;
                    // Returns false after storing an attached node in the holder, and true for a
                    // detached node, which is not stored.
                    if (((NodeBase) node).self.attached) {
                        ((NodeHolder) payload).found = node;
                    } else {
                        counter = 1;
                    }
                    return counter != 0;
                }
            case 14:
                {
                    KeyInput input = (KeyInput) arg;
                    ((InputCollector) payload).add(input);
                    // Always returns true after collecting the input.
                    return Boolean.TRUE;
                }
            case 15:
                SemanticsSetters.setRole((SemanticsReceiver) arg, ((RoleHolder) payload).role);
                return unit;
            case 16:
                {
                    LayerScope scope = (LayerScope) arg;
                    LayerParams params = (LayerParams) payload;
                    scope.setScaleX(params.scaleX);
                    scope.setScaleY(params.scaleY);
                    scope.setAlpha(params.alpha);
                    // Translation X is forced to 0 whatever the params hold.
                    scope.setTranslationX(0.0F);
                    scope.setTranslationY(params.translationY);
                    float cameraDistance = params.cameraDistance;
                    // Camera distance and strategy are written directly, and each sets its
                    // change-flag bit only when the value differs, so an unchanged value marks
                    // nothing.
                    if (scope.cameraDistance != cameraDistance) {
                        scope.changedFlags |= 0x800;
                        scope.cameraDistance = cameraDistance;
                    }
                    scope.setRotationX(params.rotationX);
                    scope.setRotationY(params.rotationY);
                    scope.setRotationZ(params.rotationZ);
                    scope.setShadowElevation(params.shadowElevation);
                    scope.setShape(params.shape);
                    int strategy = params.strategy;
                    if (scope.strategy != strategy) {
                        scope.changedFlags |= 0x80000;
                        scope.strategy = strategy;
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any kind outside 0 to 16; the continuation is resumed with the
                    // error if present and then cleared, so a second call cannot resume it again.
                    Throwable error = (Throwable) arg;
                    PendingCall call = (PendingCall) payload;
                    ResumeHandle continuation = call.continuation;
                    if (continuation != null) {
                        continuation.resumeWithError(error);
                    }
                    call.continuation = null;
                    return unit;
                }
        }
    }
}
