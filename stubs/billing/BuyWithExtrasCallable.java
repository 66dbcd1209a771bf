package billing;

import android.os.Bundle;

// Stands in for Play Billing's call asking the Play service for a buy intent with the extras bundle
// (at the given API version); the stand-in service answers it as it answers one without extras.
public class BuyWithExtrasCallable extends BuyCallable {
    public BuyWithExtrasCallable(BillingService client, int apiVersion, String productId, String productType,
            FlowParams params, Bundle extras) {
        super(client, productId, productType, 0);
    }
}
