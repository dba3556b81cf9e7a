package unnamed;

/** Stand-in for the legacy KMS AEAD output-prefix variant; o adds no prefix. */
public final class mb6 {
    public static final mb6 o = new mb6("NO_PREFIX");

    public final String label;

    public mb6(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
