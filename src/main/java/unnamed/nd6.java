package unnamed;

import java.security.GeneralSecurityException;

public interface nd6 {
    AnnotationRegistry c(re6 key) throws GeneralSecurityException;
}
