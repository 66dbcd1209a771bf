/*
 * Receives the result of an app-open ad load. On success it stores the ad and the time it loaded
 * in the manager; a failed load changes nothing.
 */
package app.listeners;

import apps.healthcare.dalnolor.AppOpenManager;

import java.util.Date;

public final class AppOpenAdLoadCallback extends n5.a_2 {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        n5.b_2 ad = (n5.b_2) obj;
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = ad;
        // The time the ad loaded, in epoch milliseconds.
        appOpenManager.loadTime = new Date().getTime();
    }
}
