package s3;

import billing.BillingOutcome;
import billing.PurchasesRestoredListener;

import java.util.List;

// Stands in for Play Billing's PurchasesResponseListener under its obfuscated name: k hears the
// purchases a query found; the same listener as billing.PurchasesRestoredListener.
public interface o_2 extends PurchasesRestoredListener {
    void k(j_2 result, List purchases);

    @Override
    default void onPurchasesRestored(BillingOutcome result, List purchases) {
        k(result, purchases);
    }
}
