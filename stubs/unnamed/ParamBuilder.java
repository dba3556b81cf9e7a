package unnamed;

/** Stand-in for the billing library's builder of acknowledge parameters (ParamValue). */
public class ParamBuilder {
    private String purchaseToken;

    public ParamBuilder setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    public ParamValue build() {
        return new ParamValue(purchaseToken);
    }
}
