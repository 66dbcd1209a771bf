package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

// Stands in for Google Mobile Ads' MediationInterstitialListener: a mediation adapter's listener for
// its interstitial opening and closing.
public interface MediationInterstitialListener {
    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);
}
