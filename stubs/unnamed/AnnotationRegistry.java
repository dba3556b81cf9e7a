package unnamed;

/**
 * Stand-in for Compose's snapshot registry as PdfPageDataLoader's mode 0 uses it: the thread's
 * current snapshot, made current for a while and then restored.
 */
public final class AnnotationRegistry {
    private static final ThreadLocal<AnnotationSession> CURRENT = new ThreadLocal<>();

    private AnnotationRegistry() {
    }

    public static AnnotationSession currentSession() {
        return CURRENT.get();
    }

    /** Makes session current without read observation; returns the one it replaces. */
    public static AnnotationSession detach(AnnotationSession session) {
        AnnotationSession previous = CURRENT.get();
        CURRENT.set(session);
        return previous;
    }

    public static void restore(AnnotationSession session, AnnotationSession previous, PdfFunction observer) {
        CURRENT.set(previous);
    }
}
