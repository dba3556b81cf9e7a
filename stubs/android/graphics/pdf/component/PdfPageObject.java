package android.graphics.pdf.component;

/** Stand-in for the platform's page object (API 36): the base of its kinds. */
public abstract class PdfPageObject {
}
