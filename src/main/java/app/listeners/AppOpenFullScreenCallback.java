package app.listeners;

import apps.healthcare.dalnolor.AppOpenManager;

/**
 * Tracks app-open ad display so the manager never shows two at once and always reloads after one
 * closes.
 */
public final class AppOpenFullScreenCallback extends l5.l_2 {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void b() {
        // Clears the shown ad and flag, then preloads the next one.
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public final void c() {
    }

    @Override
    public final void e() {
        AppOpenManager.isShowingAd = true;
    }
}
