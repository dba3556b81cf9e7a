/*
 * Value object holding a key URI and an output variant; equality, hashing and the text form all
 * use both.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends ChaChaParameters {
    public final String keyUri;
    public final LegacyKmsAeadVariant variant;

    public LegacyKmsAeadParameters(String keyUri, LegacyKmsAeadVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX requires an ID.
        return this.variant != LegacyKmsAeadVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LegacyKmsAeadParameters) {
            LegacyKmsAeadParameters other = (LegacyKmsAeadParameters) obj;
            // Variants are compared by identity, and the other object's keyUri must be non-null or
            // this throws.
            return other.keyUri.equals(this.keyUri) && other.variant == this.variant;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Including the class object keeps hashCode consistent with equals, since equal objects
        // share the same class.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        String variantStr = this.variant.toString();
        return "LegacyKmsAead Parameters (keyUri: " + this.keyUri + ", variant: " + variantStr + ")";
    }
}
