package com.android.billingclient.api;

// Stands in for Play Billing's QueryPurchasesParams: the product type ("inapp" or "subs") whose
// purchases a query asks for.
public class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // Stands in for QueryPurchasesParams.Builder; b is the product type set.
    public static class Builder {
        public String b;

        public Builder setProductType(String productType) {
            this.b = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(b);
        }
    }
}
