package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad reports while it
// is shown. Every report does nothing unless overridden.
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
