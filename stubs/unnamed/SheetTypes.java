package unnamed;

/*
 * Stand-ins for Material's bottom-sheet nested scrolling (BottomSheetScrollConnection): the scroll connection, the
 * sheet state and its draggable offset between anchors, and packed velocities.
 */

/** A nested scroll connection: what a node takes of a scroll or fling before and after its child. */
interface ScrollConnection {
    long beforeScroll(int source, long available);

    Object beforeFling(long available, SuspendCallback continuation);

    long afterScroll(int source, long consumed, long available);

    Object afterFling(long consumed, long available, SuspendCallback continuation);
}

interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}

interface ValueCallback {
    void accept(Object value);
}

/** A sheet's state: draggable is its offset between anchors. */
class AnchoredHolder {
    final DragModel draggable;

    AnchoredHolder(DragModel draggable) {
        this.draggable = draggable;
    }
}

/** An offset (NaN until placed) kept within the anchors. */
class DragModel {
    final FloatCell offsetState = new FloatCell(Float.NaN);
    private final DragAnchors anchors;

    DragModel(DragAnchors anchors) {
        this.anchors = anchors;
    }

    DragAnchors anchors() {
        return anchors;
    }

    float currentOffset() {
        float offset = offsetState.get();
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized");
        }
        return offset;
    }

    /** The offset after a drag by delta, kept between the first and last anchor. */
    float offsetForDelta(float delta) {
        float offset = offsetState.get();
        float moved = (Float.isNaN(offset) ? 0.0F : offset) + delta;
        return Math.max(anchors.minPosition(), Math.min(anchors.maxPosition(), moved));
    }
}

final class DragAnchors {
    private final float[] positions;

    DragAnchors(float... positions) {
        this.positions = positions;
    }

    float minPosition() {
        float min = Float.NaN;
        for (float position : positions) {
            min = Float.isNaN(min) ? position : Math.min(min, position);
        }
        return min;
    }

    float maxPosition() {
        float max = Float.NaN;
        for (float position : positions) {
            max = Float.isNaN(max) ? position : Math.max(max, position);
        }
        return max;
    }
}

final class FloatCell {
    private float value;

    FloatCell(float value) {
        this.value = value;
    }

    float get() {
        return value;
    }

    void set(float value) {
        this.value = value;
    }
}

/** A velocity: x in the high 32 bits, y in the low 32 bits of packed. */
final class PackedVelocity {
    final long packed;

    PackedVelocity(long packed) {
        this.packed = packed;
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
