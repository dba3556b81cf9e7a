package unnamed;

/** Stand-in for an androidx.pdf helper object of several kinds; only its kind is given so far. */
public final class PdfAnnotationConverter {
    public final int kind;

    public PdfAnnotationConverter(int kind) {
        this.kind = kind;
    }
}
