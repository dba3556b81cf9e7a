package unnamed;

/** Stand-in for the billing library's acknowledge parameters: the token of the purchase to acknowledge. */
public class ParamValue {
    public final String purchaseToken;

    ParamValue(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static ParamBuilder newBuilder() {
        return new ParamBuilder();
    }
}
