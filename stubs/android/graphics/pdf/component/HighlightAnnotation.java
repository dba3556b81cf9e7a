package android.graphics.pdf.component;

/** Stand-in for the platform's highlight annotation (API 36); only its type is used so far. */
public final class HighlightAnnotation extends PdfAnnotation {
}
