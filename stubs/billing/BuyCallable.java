package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

// Stands in for Play Billing's call asking the Play service for a buy intent (without extras).
public class BuyCallable implements Callable<Bundle> {
    public final BillingService client;
    public final String productId;
    public final String productType;

    public BuyCallable(BillingService client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.getBuyIntent(productId, productType);
    }
}
