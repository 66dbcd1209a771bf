package billing;

import java.util.List;

// Stands in for Play Billing's PurchasesUpdatedListener: hears the end of a purchase flow (the
// purchases made, or null with a failed result).
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingOutcome result, List purchases);
}
