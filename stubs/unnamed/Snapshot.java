package unnamed;

/** Stand-in for a Compose snapshot, as far as PdfPageDataLoader reads it: its read observer. */
public interface AnnotationSession {
    PdfFunction getObserver();
}
