package android.graphics.pdf.component;

/** Stand-in for the platform's PDF annotation (API 36): the base of its kinds. */
public abstract class PdfAnnotation {
}
