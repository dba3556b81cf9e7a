package unnamed;

/** Stand-in for the ChaCha20-Poly1305 output-prefix variant; DEFAULT adds no prefix. */
public final class ChaChaVariant {
    public static final ChaChaVariant DEFAULT = new ChaChaVariant("NO_PREFIX");

    public final String label;

    public ChaChaVariant(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
