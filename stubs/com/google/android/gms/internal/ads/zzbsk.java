package com.google.android.gms.internal.ads;

import adcallbacks.NativeAdCallback;

import android.view.View;

// Stands in for Google Mobile Ads' native-ad-loaded listener wrapper (obfuscated zzbsk): hands a
// loaded native ad on to the app's callback.
public class zzbsk {
    public final NativeAdCallback callback;

    public zzbsk(NativeAdCallback callback) {
        this.callback = callback;
    }

    public void zze(View adView) {
        callback.onNativeAdLoaded(adView);
    }
}
