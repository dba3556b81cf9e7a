/*
 * Connects nested scrolling to an anchored draggable sheet. Before a scroll, upward deltas
 * (negative y) from source 1 move the sheet first. After a scroll, whatever source 1 delta is left
 * over moves it in either direction. Each move stores the new offset and reports the change in
 * offset as the y it consumed. Flings go to the callback: before a fling only when it is upward
 * and the sheet is above its minimum anchor, and after a fling always.
 */
package unnamed;

public final class BottomSheetScrollConnection implements ScrollConnection
{
    public final AnchoredHolder holder;
    public final ValueCallback callback;

    public BottomSheetScrollConnection(final AnchoredHolder holder, final ValueCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final long beforeScroll(final int source, final long available) {
        // The low 32 bits of available hold y's float bits; the x half in the high bits is
        // ignored.
        final float y = Float.intBitsToFloat((int) (available & 0xffffffffL));
        if (y < 0.0f && source == 1) {
            final DragModel model = this.holder.draggable;
            final float offset = model.offsetForDelta(y);
            final FloatCell current = model.offsetState;
            // An unset offset is NaN and counts as 0. For example, a previous offset of 120 and a
            // new one of 110 report -10 consumed.
            final float previous = !Float.isNaN(current.get()) ? current.get() : 0.0f;
            current.set(offset);
            return packY(offset - previous);
        }
        return 0L;
    }

    // packs (0, y) into one long: x in the high 32 bits, y in the low 32 bits
    public final long packY(final float y) {
        final long x = Float.floatToRawIntBits(0.0f);
        return Float.floatToRawIntBits(y) & 0xffffffffL | x << 32;
    }

    @Override
    public final Object beforeFling(long available, final SuspendCallback continuation) {
        final float y = PackedVelocity.y(available);
        final AnchoredHolder holder = this.holder;
        final float offset = holder.draggable.currentOffset();
        final float min = holder.draggable.anchors().minPosition();
        // A downward fling, or a sheet already at its minimum, returns zero velocity, so the child
        // keeps the whole fling.
        if (y < 0.0f && offset > min) {
            this.callback.accept(new Float(y));
        }
        else {
            available = 0L;
        }
        return new PackedVelocity(available);
    }

    @Override
    public final long afterScroll(final int source, final long consumed, final long available) {
        if (source == 1) {
            final DragModel model = this.holder.draggable;
            final float offset = model.offsetForDelta(Float.intBitsToFloat((int) (0xffffffffL & available)));
            final FloatCell current = model.offsetState;
            final float previous = Float.isNaN(current.get()) ? 0.0f : current.get();
            current.set(offset);
            return packY(offset - previous);
        }
        return 0L;
    }

    @Override
    public final Object afterFling(final long consumed, final long available, final SuspendCallback continuation) {
        final float y = PackedVelocity.y(available);
        this.callback.accept(new Float(y));
        return new PackedVelocity(available);
    }
}
