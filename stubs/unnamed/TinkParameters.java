// Stand-ins for the Tink parameters, keys and builder options that DispatchTask's build methods
// use: AEAD parameters (AES-CTR-HMAC, AES-GCM, AES-GCM-SIV, AES-EAX, XChaCha20-Poly1305), their
// output-prefix variants and prefixes, the AES-CTR-HMAC key, the KMS envelope and ECDSA parameters.
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

/** Tink's AEAD parameters: what keys for data can be made with. */
abstract class DekKeyParams extends ChaChaParameters {
}

/** An AEAD output-prefix variant: NO_PREFIX adds none, TINK and CRUNCHY put the key id first. */
final class AeadVariant {
    static final AeadVariant TINK = new AeadVariant("TINK");
    static final AeadVariant CRUNCHY = new AeadVariant("CRUNCHY");
    static final AeadVariant NO_PREFIX = new AeadVariant("NO_PREFIX");

    final String name;

    private AeadVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

/** AEAD parameters told apart by their class and their variant; a prefixed variant needs an id. */
abstract class VariantAeadParams extends DekKeyParams {
    final AeadVariant variant;

    VariantAeadParams(AeadVariant variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != AeadVariant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        // Tink's AES-GCM, AES-GCM-SIV and AES-EAX parameters also carry key sizes (and, for GCM
        // and EAX, IV and tag sizes) that equality compares; these stubs compare only the class
        // and the variant.
        return o != null && o.getClass() == getClass() && ((VariantAeadParams) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), variant);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " (variant: " + variant + ")";
    }
}

final class GcmKeyParams extends VariantAeadParams {
    GcmKeyParams(AeadVariant variant) {
        super(variant);
    }
}

final class GcmSivKeyParams extends VariantAeadParams {
    GcmSivKeyParams(AeadVariant variant) {
        super(variant);
    }
}

final class EaxKeyParams extends VariantAeadParams {
    EaxKeyParams(AeadVariant variant) {
        super(variant);
    }
}

final class XChaChaKeyParams extends VariantAeadParams {
    XChaChaKeyParams(AeadVariant variant) {
        super(variant);
    }
}

/** AES-CTR-HMAC parameters: the sizes of the AES and HMAC keys, in bytes. */
final class CtrHmacKeyParams extends VariantAeadParams {
    /**
     * Tink's AES-CTR-HMAC parameters also hold an IV size, a tag size and an HMAC hash type, which
     * this stub lacks.
     */
    final int aesKeySize;
    final int hmacKeySize;

    CtrHmacKeyParams(int aesKeySize, int hmacKeySize, AeadVariant variant) {
        super(variant);
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((CtrHmacKeyParams) o).aesKeySize == aesKeySize
                && ((CtrHmacKeyParams) o).hmacKeySize == hmacKeySize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), aesKeySize, hmacKeySize);
    }

    @Override
    public String toString() {
        return "CtrHmacKeyParams (variant: " + variant + ", AES key: " + aesKeySize
                + " bytes, HMAC key: " + hmacKeySize + " bytes)";
    }
}

/** Output prefixes: none, or a start byte (1 for TINK, 0 for CRUNCHY) and the big-endian key id. */
final class OutputPrefix {
    static final ByteSequence EMPTY = ByteSequence.EMPTY;

    private OutputPrefix() {
    }

    static ByteSequence tinkPrefix(int id) {
        return withId((byte) 1, id);
    }

    static ByteSequence legacyPrefix(int id) {
        return withId((byte) 0, id);
    }

    private static ByteSequence withId(byte start, int id) {
        return new ByteSequence(ByteBuffer.allocate(5).put(start).putInt(id).array());
    }
}

/** An AES-CTR-HMAC AEAD key: its parameters, key material, output prefix and id. */
final class AeadKey {
    final CtrHmacKeyParams params;
    final DataHolder aesKey;
    final DataHolder hmacKey;
    final ByteSequence outputPrefix;
    final Integer idRequirement;

    AeadKey(CtrHmacKeyParams params, DataHolder aesKey, DataHolder hmacKey, ByteSequence outputPrefix, Integer idRequirement) {
        // Tink's AES-CTR-HMAC key builder rejects key material whose sizes differ from the
        // parameters, or an id that does not match hasIdRequirement; this constructor checks
        // nothing.
        this.params = params;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}

/** A named builder option: how stored data keys are parsed, or how a signature is encoded. */
final class ModeOption {
    static final ModeOption ASSUME_GCM = new ModeOption("ASSUME_GCM");
    static final ModeOption ASSUME_CHACHA = new ModeOption("ASSUME_CHACHA");
    static final ModeOption ASSUME_XCHACHA = new ModeOption("ASSUME_XCHACHA");
    static final ModeOption ASSUME_CTR_HMAC = new ModeOption("ASSUME_CTR_HMAC");
    static final ModeOption ASSUME_EAX = new ModeOption("ASSUME_EAX");
    static final ModeOption ASSUME_GCM_SIV = new ModeOption("ASSUME_GCM_SIV");

    final String name;

    ModeOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

enum CurveType {
    NIST_P256,
    NIST_P384,
    NIST_P521
}

/** KMS envelope AEAD parameters; any variant but the default (no prefix) needs an id. */
final class EnvelopeParams extends DekKeyParams {
    final ParamBuilder variant;
    final String kekUri;
    final ModeOption dekParsingStrategy;
    final DekKeyParams dekParametersForNewKeys;

    EnvelopeParams(ParamBuilder variant, String kekUri, ModeOption dekParsingStrategy, DekKeyParams dekParametersForNewKeys) {
        this.variant = variant;
        this.kekUri = kekUri;
        this.dekParsingStrategy = dekParsingStrategy;
        this.dekParametersForNewKeys = dekParametersForNewKeys;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != ParamBuilder.DEFAULT_ENVELOPE_VARIANT;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EnvelopeParams)) {
            return false;
        }
        EnvelopeParams other = (EnvelopeParams) o;
        return other.variant == variant && other.kekUri.equals(kekUri) && other.dekParsingStrategy == dekParsingStrategy
                && other.dekParametersForNewKeys.equals(dekParametersForNewKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(EnvelopeParams.class, variant, kekUri, dekParsingStrategy, dekParametersForNewKeys);
    }
}

/** ECDSA signature parameters; any variant but the default (no prefix) needs an id. */
final class SignatureParams extends ChaChaParameters {
    final ModeOption encoding;
    final CurveType curve;
    final ParamValue hashType;
    final ParamBuilder variant;

    SignatureParams(ModeOption encoding, CurveType curve, ParamValue hashType, ParamBuilder variant) {
        // Tink's ECDSA parameter builder rejects a curve and hash that do not fit together, such
        // as P256 without SHA256; this constructor checks nothing.
        this.encoding = encoding;
        this.curve = curve;
        this.hashType = hashType;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != ParamBuilder.DEFAULT_SIGNATURE_VARIANT;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SignatureParams)) {
            return false;
        }
        SignatureParams other = (SignatureParams) o;
        return other.encoding == encoding && other.curve == curve && other.hashType == hashType && other.variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(SignatureParams.class, encoding, curve, hashType, variant);
    }
}
