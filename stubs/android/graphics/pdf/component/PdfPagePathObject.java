/*
 * There are no setters here, so fill colour and stroke width stay 0, unlike the platform class.
 */
package android.graphics.pdf.component;

import android.graphics.Path;

/** Stand-in for the platform's path page object (API 36): its path, fill colour and stroke width. */
public final class PdfPagePathObject extends PdfPageObject {
    private final Path path;
    private int fillColor;
    private float strokeWidth;

    public PdfPagePathObject(Path path) {
        this.path = path;
    }

    public Path toPath() {
        return new Path(path);
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
