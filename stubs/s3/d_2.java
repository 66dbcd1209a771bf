package s3;

import android.content.Context;

import billing.AcknowledgeRequest;
import billing.BillingService;

import com.android.billingclient.api.BillingClientStateListener;

// Stands in for Play Billing's client under its obfuscated name (the purchase screen's): d connects, c
// queries purchases, a acknowledges; the same client as billing.BillingService.
public class d_2 extends BillingService {
    public d_2(Context context, p_2 purchasesListener) {
        super(context, purchasesListener);
    }

    public void d(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public void c(b_2 params, o_2 listener) {
        queryPurchasesAsync(params, listener);
    }

    public void a(b_2 params, c_2 listener) {
        AcknowledgeRequest request = new AcknowledgeRequest(0);
        request.purchaseToken = params.a;
        acknowledgePurchase(request, listener);
    }
}
