package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' AdListener: the events of a native or banner ad load.
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
