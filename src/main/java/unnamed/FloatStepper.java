package unnamed;

public final class FloatStepper implements ScrollConnection
{
    public final AnchoredHolder holder;
    public final ValueCallback callback;

    public FloatStepper(final AnchoredHolder holder, final ValueCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final long beforeScroll(final int n, final long n2) {
        final float y = Float.intBitsToFloat((int) (n2 & 0xffffffffL));
        final float fallback = 0.0f;
        if (y < 0.0f && n == 1) {
            final DragModel model = this.holder.draggable;
            final float offset = model.offsetForDelta(y);
            final FloatCell current = model.offsetState;
            final float previous = !Float.isNaN(current.get()) ? current.get() : fallback;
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
    public final Object beforeFling(long n, final SuspendCallback continuation) {
        final float y = PackedVelocity.y(n);
        final AnchoredHolder holder = this.holder;
        final float offset = holder.draggable.currentOffset();
        final float min = holder.draggable.anchors().minPosition();
        if (y < 0.0f && offset > min) {
            final Float boxed = new Float(y);
            this.callback.accept(boxed);
        }
        else {
            n = 0L;
        }
        return new PackedVelocity(n);
    }

    @Override
    public final long afterScroll(final int n, final long n2, final long n3) {
        if (n == 1) {
            final DragModel model = this.holder.draggable;
            final float offset = model.offsetForDelta(Float.intBitsToFloat((int) (0xffffffffL & n3)));
            final FloatCell current = model.offsetState;
            final float previous = Float.isNaN(current.get()) ? 0.0f : current.get();
            current.set(offset);
            return packY(offset - previous);
        }
        return 0L;
    }

    @Override
    public final Object afterFling(final long n, final long n2, final SuspendCallback continuation) {
        final float y = PackedVelocity.y(n2);
        this.callback.accept(new Float(y));
        return new PackedVelocity(n2);
    }
}
