/*
 * Holds the offers from one product details answer and finds one by product id with a linear scan.
 */
package unnamed;

import java.util.List;

/** The product details the billing client returned, looked up by product id. */
public final class ProductCatalog {
    public final List<ProductOffer> offers;

    public ProductCatalog(List<ProductOffer> offers) {
        this.offers = offers;
    }

    public final ProductOffer find(String productId) {
        for (ProductOffer offer : offers) {
            // The first match wins; with no match, or an empty list, find returns null.
            if (offer.productId.equals(productId)) {
                return offer;
            }
        }
        return null;
    }
}
