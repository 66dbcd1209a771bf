package apps.healthcare.dalnolor;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.Collections;

import app.ime.MultiCallback;

/**
 * Kind 14: once the purchase screen's billing connection is set up, asks Play for the details of
 * the one-time product "go_premium"; MultiCallback keeps them for the Buy button.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final PurchaseActivity activity;
    public final int kind;

    public BillingSetupListener(PurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Code 0 is OK; on any other result no details are fetched, so nothing is held for Buy.
        if (result.getResponseCode() == 0) {
            // "inapp" selects one-time products; kind passes on to MultiCallback.
            activity.billingClient.queryProductDetailsAsync(Collections.singletonList("go_premium"), "inapp",
                    new MultiCallback(activity, kind));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
