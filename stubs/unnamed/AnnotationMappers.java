package unnamed;

/**
 * Stand-in for androidx.pdf's stamp and highlight annotation converters. They are
 * MultiKindAdapter's kinds, which the viewer brings in and sets here.
 */
public final class AnnotationMappers {
    public static AnnotationMapper STAMP;
    public static AnnotationMapper HIGHLIGHT;

    private AnnotationMappers() {
    }
}
