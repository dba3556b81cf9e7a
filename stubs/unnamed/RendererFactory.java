package unnamed;

/** Stand-in for kotlinx's shared-flow ring helpers: the empty-slot marker and a slot write. */
public final class RendererFactory {
    public static final Object NO_VALUE = new Object();

    private RendererFactory() {
    }

    /** Writes a slot of a ring whose length is a power of two. */
    public static void setAt(Object[] ring, long index, Object value) {
        ring[((int) index) & (ring.length - 1)] = value;
    }
}
