/*
 * Holds a suspended beforeFling call's label, result and long value, and on resume calls
 * beforeFling again with itself as the frame.
 */
package unnamed;

public final class ResumableStep extends SuspendFrame
{
    public int label;
    public Object result;
    public long value;
    public final ScrollHandler owner;

    public ResumableStep(final ScrollHandler owner, final SuspendFrame frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(final Object result) {
        this.result = result;
        // flag the frame as resumed
        label = this.label | Integer.MIN_VALUE;
        // Passes 0L; beforeFling reads the stored result from this frame.
        return owner.beforeFling(0L, this);
    }
}
