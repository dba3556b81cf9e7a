/*
 * Immutable span value holding source and target endpoints, height, width and label, read through
 * the SpanInfo getters or the public fields.
 */
package unnamed;

public final class SpanRecord implements SpanInfo
{
    public final int getHeight() {
        return this.height;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getWidth() {
        return this.width;
    }

    public final SpanEndpoint getLinkTarget() {
        return this.target;
    }

    /**
     * Stores every argument unchanged, with no null or range checks.
     */
    public SpanRecord(final SpanEndpoint source, final SpanEndpoint target, final int height, final int width, final String label) {
        this.source = source;
        this.target = target;
        this.height = height;
        this.width = width;
        this.label = label;
    }

    public final SpanEndpoint source;
    public final SpanEndpoint target;
    public final int height;
    public final int width;
    public final String label;

    /**
     * Returns the source field, just as getLinkTarget returns the target field.
     */
    public final SpanEndpoint getLinkSource() {
        return this.source;
    }

}
