package apps.healthcare.dalnolor;

import android.view.Menu;
import android.view.Window;

import app.core.ToolbarActionBar;
import app.listeners.AppOpenFullScreenCallback;

/**
 * Deferred work by kind: 1 refills the toolbar action bar's options menu from its window
 * callback; 18 shows the app-open ad when one is loaded and none is showing (and the user is not
 * premium), else loads one.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ToolbarActionBar actionBar = (ToolbarActionBar) target;
                Menu menu = actionBar.ensureMenu();
                // The menu is cleared first, so refilling never doubles the items.
                menu.clear();
                Window.Callback callback = actionBar.windowCallback;
                // If the window callback declines either to create or to prepare the menu, the
                // menu stays empty rather than half-filled.
                if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                        || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    menu.clear();
                }
                return;
            }
            default: {
                AppOpenManager manager = (AppOpenManager) target;
                // Premium users neither see nor load an app-open ad.
                if (manager.preferences.getBoolean("premium", false)) {
                    return;
                }
                // isShowingAd is static, so no second ad shows while one is up. A failed check of
                // any kind loads an ad instead.
                if (!AppOpenManager.isShowingAd && manager.isAdAvailable() && manager.currentActivity != null) {
                    manager.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager));
                    manager.appOpenAd.show(manager.currentActivity);
                } else {
                    manager.loadAd();
                }
            }
        }
    }
}
