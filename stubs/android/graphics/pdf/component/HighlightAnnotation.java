/*
 * The bounds are copied on construction; the colour stays 0 until set.
 */
package android.graphics.pdf.component;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the platform's highlight annotation (API 36): the bounds it covers and its colour. */
public final class HighlightAnnotation extends PdfAnnotation {
    private final List<RectF> bounds;
    private int color;

    public HighlightAnnotation(List<RectF> bounds) {
        this.bounds = new ArrayList<>(bounds);
    }

    public List<RectF> getBoundsList() {
        return bounds;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
