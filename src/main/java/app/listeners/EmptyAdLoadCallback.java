/*
 * Ad listener whose load-failure callback ignores the error, so a failed load has no effect.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdLoadCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError ad) {
    }
}
