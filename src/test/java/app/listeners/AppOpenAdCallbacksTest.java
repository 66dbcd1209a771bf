/*
 * Each test creates a new AppOpenManager over the application and idles the main looper after
 * loadAd, so the load callback has run before any check. Availability depends on both a held ad
 * and its load time. The shown flag is static and shared by every manager.
 */
package app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apps.healthcare.dalnolor.AppOpenManager;
import apps.healthcare.dalnolor.PeriodApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app-open ad: AppOpenManager loads one, AppOpenAdLoadCallback keeps it with its load time, and
// AppOpenFullScreenCallback tracks it being shown and loads the next one once it is dismissed.
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdCallbacksTest {
    private AppOpenManager manager;

    @Before
    public void setUp() {
        manager = new AppOpenManager((PeriodApp) RuntimeEnvironment.getApplication());
        // isShowingAd is static, so it is reset here; a value left by an earlier test would
        // otherwise carry over.
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void loadedAdIsKeptWithItsLoadTime() {
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        // loadTime is stamped when the load completes, so after idling it holds a positive time.
        assertTrue(manager.loadTime > 0);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void freshAdIsNotReplaced() {
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        Object ad = manager.appOpenAd;
        // A second loadAd while a fresh ad is held starts no new load: the same callback and the
        // same ad remain.
        AppOpenAdLoadCallback callback = manager.loadCallback;
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(callback, manager.loadCallback);
        assertSame(ad, manager.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsReplaced() {
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        Object ad = manager.appOpenAd;
        // Moving loadTime back by four hours plus one millisecond (14,400,001 ms) makes the ad
        // stale. isAdAvailable turns false, and the next loadAd fetches a replacement.
        manager.loadTime -= 4 * 3600000L + 1;
        assertFalse(manager.isAdAvailable());
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
        assertTrue(ad != manager.appOpenAd);
    }

    @Test
    public void shownAdIsFlaggedAndDismissedAdIsReplaced() {
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        Object shown = manager.appOpenAd;
        AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(manager);
        callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        // Dismissal clears the ad at once and starts the next load; the new ad only appears after
        // the looper is idled.
        assertNull(manager.appOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertTrue(shown != manager.appOpenAd);
    }
}
