package unnamed;

/** Stand-in for the legacy KMS AEAD output-prefix variant; NO_PREFIX adds no prefix. */
public final class LegacyKmsAeadVariant {
    /**
     * Only NO_PREFIX exists in this stub; Tink's LegacyKmsAeadParameters.Variant also has TINK.
     */
    public static final LegacyKmsAeadVariant NO_PREFIX = new LegacyKmsAeadVariant("NO_PREFIX");

    public final String label;

    public LegacyKmsAeadVariant(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
