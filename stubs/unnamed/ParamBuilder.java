package unnamed;

/**
 * Stand-in for the billing library's builder of acknowledge parameters (ParamValue). Tink's
 * default output-prefix variants (no prefix) of signature and envelope parameters share the class.
 */
public class ParamBuilder {
    public static final ParamBuilder DEFAULT_SIGNATURE_VARIANT = new ParamBuilder();
    public static final ParamBuilder DEFAULT_ENVELOPE_VARIANT = new ParamBuilder();

    private String purchaseToken;

    public ParamBuilder setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    public ParamValue build() {
        // Unchecked; billing's build throws when no purchase token was set.
        return new ParamValue(purchaseToken);
    }
}
