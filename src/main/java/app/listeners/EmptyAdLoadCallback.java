package app.listeners;

import ads.AdListener;
import ads.LoadAdError;

/**
 * Ad load failures are received and do nothing.
 */
public final class EmptyAdLoadCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError ad) {
    }
}
