package unnamed;

/**
 * Stand-in for androidx.pdf's stamp and highlight annotation converters. They are
 * MultiKindAdapter's kinds, which the viewer brings in and sets here.
 */
// Also: Stand-in for the ad SDK's constant provider ComponentGraph reads (AnnotationMappers.mapper).
public final class AnnotationMappers {
    public static AnnotationMapper STAMP = new MultiKindAdapter(24);
    public static AnnotationMapper HIGHLIGHT = new MultiKindAdapter(25);

    private AnnotationMappers() {
    }

    static final ConstantProvider mapper = new ConstantProvider();
}
