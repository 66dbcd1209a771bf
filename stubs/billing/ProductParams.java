package billing;

import systemid.ProductParamsBuilder;

// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams: the product to buy and its offer
// token.
public class ProductParams {
    public final ProductInfo productDetails;
    public final String offerIdToken;

    public ProductParams(ProductParamsBuilder builder) {
        this.productDetails = (ProductInfo) builder.productDetails;
        this.offerIdToken = (String) builder.offerToken;
    }
}
