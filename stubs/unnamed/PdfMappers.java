package unnamed;

import android.graphics.RectF;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;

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

    public static Selection toSelection(PageSelection selection) {
        ArrayList<TextContent> texts = new ArrayList<>();
        for (PdfPageTextContent content : selection.getSelectedTextContents()) {
            texts.add(toTextContent(content));
        }
        return new Selection(selection.getPage(), texts);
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

    /** The text selected on a page. */
    public static final class Selection {
        public final int page;
        public final List<TextContent> texts;

        public Selection(int page, List<TextContent> texts) {
            this.page = page;
            this.texts = texts;
        }
    }
}
