package unnamed;

/** Stand-in for androidx.pdf's annotation model type. */
public interface AnnotationDto {
}
