package systemid;

import access.AccessTag;

// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder: the product's details
// and the offer token to buy.
public class ProductParamsBuilder {
    public Object productDetails;
    public Object offerToken;

    public ProductParamsBuilder(AccessTag tag) {
    }
}
