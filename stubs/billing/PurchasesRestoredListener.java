package billing;

import java.util.List;

// Stands in for Play Billing's PurchasesResponseListener: hears the purchases a query found.
public interface PurchasesRestoredListener {
    void onPurchasesRestored(BillingOutcome result, List purchases);
}
