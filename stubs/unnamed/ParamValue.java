package unnamed;

/**
 * Stand-in for the billing library's acknowledge parameters: the token of the purchase to acknowledge.
 * Tink's hash types share the class (DispatchTask's signature parameters): their string is the hash.
 */
public class ParamValue {
    public static final ParamValue SHA256 = new ParamValue("SHA256");
    public static final ParamValue SHA384 = new ParamValue("SHA384");
    public static final ParamValue SHA512 = new ParamValue("SHA512");

    public final String purchaseToken;

    ParamValue(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static ParamBuilder newBuilder() {
        return new ParamBuilder();
    }
}
