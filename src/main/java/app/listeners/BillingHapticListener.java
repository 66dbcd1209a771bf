/*
 * Joins two unrelated callbacks for the main screen. When the billing client finishes setup, it
 * queries the in-app purchases with the activity as receiver, and when a number picker settles, it
 * gives a confirm haptic.
 */
package app.listeners;

import android.os.Build;
import android.view.HapticFeedbackConstants;

import androidx.annotation.NonNull;

import apps.healthcare.dalnolor.MainActivity;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import picker.OnPickerSettledListener;

public final class BillingHapticListener implements BillingClientStateListener, OnPickerSettledListener {

    public final MainActivity activity;

    public BillingHapticListener(MainActivity activity) {
        this.activity = activity;
    }

    // Once billing is connected, query the owned in-app purchases.
    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult result) {
        // Any response other than OK skips the query, and a disconnect is ignored, so no purchases
        // are queried until setup is run again.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            BillingClient billingManager = activity.billingManager;
            QueryPurchasesParams.Builder queryParamsBuilder = QueryPurchasesParams.newBuilder();
            queryParamsBuilder.setProductType(BillingClient.ProductType.INAPP);
            billingManager.queryPurchasesAsync(queryParamsBuilder.build(), activity);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // intentionally empty
    }


    @Override
    public final void onPickerSettled(NumberPickerView picker) {
        // The CONFIRM constant exists only from Android 11 (API 30), so older versions get no
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            picker.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
    }

}
