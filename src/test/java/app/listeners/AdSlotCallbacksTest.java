/*
 * Checks that a failed ad load empties the screen's ad slots. After real interstitial and rewarded
 * loads fill both fields on a BaseActivity, each load callback's failure handler sets its field
 * back to null.
 */
package app.listeners;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import apps.healthcare.dalnolor.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A screen loads its interstitial and rewarded ads through these callbacks, which keep the screen's ad
// slot in step with the latest load.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSlotCallbacksTest {
    private BaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void aFailedLoadEmptiesTheSlot() {
        activity.loadInterstitialAd();
        activity.loadRewardedAd();
        // Ad loads complete on the main looper, so it must be idled before the slots are filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.rewardedAd);

        // These callbacks are built directly on the activity rather than taken from the loads.
        // They still clear the slots, so failure handling depends only on the activity passed in.
        new InterstitialLoadCallback(activity).onAdFailedToLoad(new LoadAdError());
        new RewardedLoadCallback(activity).onAdFailedToLoad(new LoadAdError());

        assertNull(activity.interstitialAd);
        assertNull(activity.rewardedAd);
    }
}
