package com.android.billingclient.api;

// Stands in for Play Billing's BillingClientStateListener: hears how connecting to billing went.
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
