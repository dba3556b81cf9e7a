package unnamed;

/**
 * Stand-in for the billing library's product details: a product id and its one-time purchase
 * offer (null when the product has none).
 */
public final class ProductOffer {
    public final String productId;
    private final String oneTimeOffer;

    public ProductOffer(String productId, String oneTimeOffer) {
        this.productId = productId;
        this.oneTimeOffer = oneTimeOffer;
    }

    /**
     * In this stub the offer is a String, while the billing library's ProductDetails gives an
     * offer-details object, or null.
     */
    public String getOneTimeOffer() {
        return oneTimeOffer;
    }
}
