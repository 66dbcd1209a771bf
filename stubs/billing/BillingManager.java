package billing;

import android.content.Context;

// Stands in for Play Billing's client as the home screen names it; the same client as
// billing.BillingService.
public class BillingManager extends BillingService {
    public BillingManager(Context context, PurchaseUpdateListener purchasesListener) {
        super(context, purchasesListener);
    }
}
