/*
 * Objects can be added only through the live list from getObjects.
 */
package android.graphics.pdf.component;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the platform's stamp annotation (API 36): its bounds and the page objects it draws. */
public final class StampAnnotation extends PdfAnnotation {
    private final RectF bounds;
    private final List<PdfPageObject> objects = new ArrayList<>();

    public StampAnnotation(RectF bounds) {
        this.bounds = bounds;
    }

    public RectF getBounds() {
        return bounds;
    }

    public List<PdfPageObject> getObjects() {
        return objects;
    }
}
