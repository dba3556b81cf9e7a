package unnamed;

/** Stand-in for androidx.pdf's annotation converter: converts source, given params. */
public interface AnnotationMapper {
    Object convertAnnotation(Object source, Object[] params);
}
