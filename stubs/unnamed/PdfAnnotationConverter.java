package unnamed;

/**
 * Stand-in for an androidx.pdf helper object of several kinds; only its kind is given so far, and
 * for kind 18 (an image of a page's content) its alt text.
 */
public final class PdfAnnotationConverter {
    public final int kind;
    public final String altText;

    public PdfAnnotationConverter(int kind) {
        this(kind, null);
    }

    public PdfAnnotationConverter(int kind, String altText) {
        this.kind = kind;
        this.altText = altText;
    }
}
