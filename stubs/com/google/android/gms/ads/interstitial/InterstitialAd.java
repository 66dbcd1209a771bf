package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stands in for Google Mobile Ads' InterstitialAd: a load gives a blank ad on the main looper; showing
// it shows nothing.
public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
    }
}
