package unnamed;

import java.util.List;

/** Stand-in for androidx.pdf's annotations of a page: (key, PdfAnnotation) pairs. */
public interface PdfPageAnnotations {
    List getAnnotations();
}
