package com.android.billingclient.api;

import billing.PurchasesRestoredListener;

// Stands in for Play Billing's BillingClient, the API the app calls; billing.BillingService is the
// working client (and billing.BillingManager and s3.d_2 its other names).
public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /**
     * Play Billing takes a PurchasesResponseListener here, not this listener.
     */
    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesRestoredListener listener);
}
