package s3;

import billing.BillingOutcome;
import billing.PurchaseUpdateListener;

import java.util.List;

// Stands in for Play Billing's PurchasesUpdatedListener under its obfuscated name: d hears the end of a
// purchase flow; the same listener as billing.PurchaseUpdateListener.
public interface p_2 extends PurchaseUpdateListener {
    void d(j_2 result, List purchases);

    @Override
    default void onPurchasesUpdated(BillingOutcome result, List purchases) {
        d(result, purchases);
    }
}
