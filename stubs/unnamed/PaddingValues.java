package unnamed;

/** Stand-in for Compose's PaddingValues, in dp. */
public final class PaddingValues {
    /**
     * Fixed sides; Compose's PaddingValues uses start and end, which swap in right-to-left layout.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues padding = (PaddingValues) other;
        return left == padding.left && top == padding.top && right == padding.right && bottom == padding.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{left, top, right, bottom});
    }
}
