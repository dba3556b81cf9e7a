package unnamed;

/** Stand-in for androidx.pdf's stamp and highlight annotation converters: MultiKindAdapter's kinds. */
public final class AnnotationMappers {
    public static AnnotationMapper STAMP = new MultiKindAdapter(24);
    public static AnnotationMapper HIGHLIGHT = new MultiKindAdapter(25);

    private AnnotationMappers() {
    }
}
