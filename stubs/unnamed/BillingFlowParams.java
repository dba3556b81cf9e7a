package unnamed;

import java.util.List;

// Stand-ins for the billing library's purchase-flow parameters: the product (with its offer) and
// the list of products one flow buys.

final class ProductParams {
    final ProductOffer offer;

    ProductParams(ProductOffer offer) {
        this.offer = offer;
    }

    static ProductParamsBuilder newBuilder() {
        return new ProductParamsBuilder();
    }
}

final class ProductParamsBuilder {
    private ProductOffer offer;

    void setProductOffer(ProductOffer offer) {
        this.offer = offer;
    }

    ProductParams build() {
        // Builds even when no offer was set, whereas the billing library's builder throws when the
        // product details are missing.
        return new ProductParams(offer);
    }
}

final class FlowParams {
    final List<ProductParams> products;

    FlowParams(List<ProductParams> products) {
        this.products = products;
    }

    static FlowParamsBuilder newBuilder() {
        return new FlowParamsBuilder();
    }
}

final class FlowParamsBuilder {
    private List<ProductParams> products;

    void setProductParamsList(List<ProductParams> products) {
        this.products = products;
    }

    FlowParams build() {
        return new FlowParams(products);
    }
}
