package unnamed;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.pdf's converters from the platform's page content to its own models. */
public final class PdfMappers {
    /** Converts a path page object to a stroke. */
    public static final AnnotationMapper PATH_OBJECT_MAPPER = new MultiKindAdapter(26);

    private PdfMappers() {
    }

    public static TextContent toTextContent(PdfPageTextContent content) {
        return new TextContent(content.getText(), content.getBounds());
    }

    public static unnamed.PageSelection toSelection(PageSelection selection) {
        ArrayList<TextContent> texts = new ArrayList<>();
        for (PdfPageTextContent content : selection.getSelectedTextContents()) {
            texts.add(toTextContent(content));
        }
        return new unnamed.PageSelection(selection.getPage(), texts, pointOf(selection.getStart()), pointOf(selection.getStop()));
    }

    /** A boundary given by its point; one given by a character index has none and gives (0, 0). */
    private static PointF pointOf(SelectionBoundary boundary) {
        Point point = boundary.getPoint();
        return point == null ? new PointF() : new PointF(point.x, point.y);
    }

    /** A run of a page's text and the bounds it covers. */
    public static final class TextContent {
        public final String text;
        public final List<RectF> bounds;

        public TextContent(String text, List<RectF> bounds) {
            this.text = text;
            this.bounds = bounds;
        }
    }
}
