/*
 * Immutable ChaCha20Poly1305 key parameters identified only by their variant, which decides the ID
 * requirement, equality, hashing and printed form.
 */
package unnamed;

import java.util.Objects;

public final class ChaCha20Poly1305Parameters extends DekKeyParams {
    public final ChaChaVariant variant;

    public ChaCha20Poly1305Parameters(ChaChaVariant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except DEFAULT requires a key ID.
        return this.variant != ChaChaVariant.DEFAULT;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ChaCha20Poly1305Parameters)) {
            return false;
        }
        return ((ChaCha20Poly1305Parameters) o).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the class as well as the variant.
        return Objects.hash(ChaCha20Poly1305Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        String label = this.variant.label;
        // 39 is exactly the fixed text, 38 prefix characters plus the closing parenthesis, so only
        // the label length varies.
        StringBuilder sb = new StringBuilder(label.length() + 39);
        return Strings.concat(sb, "ChaCha20Poly1305 Parameters (variant: ", label, ")");
    }
}
