/*
 * The first test goes through the article list's dialog listener: a real rewarded ad is loaded,
 * shown and rewarded. The second calls the ad listener's dismiss directly, with no reward earned.
 * In both, the main looper is idled so that posted ad work runs before the slot is checked again.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apps.healthcare.dalnolor.ArticleActivity;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.models.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A premium article on the article list opens after a rewarded ad: "watch ad" shows the ad, its reward
// marks the article as earned, and when the ad is dismissed the article opens and the next ad loads.
@RunWith(RobolectricTestRunner.class)
public class RewardedArticleTest {
    @Test
    public void watchedAdOpensTheArticleAndLoadsTheNextAd() {
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        activity.loadRewardedAd();
        shadowOf(Looper.getMainLooper()).idle();
        Object watched = activity.rewardedAd;
        assertNotNull(watched);
        // The id and URL given here are the values the started ArticleActivity intent must carry.
        Article article = new Article("a1", "Cramps", "", "https://example.org/a1", "health", "", "", 0L, 0L, true);

        // Idling after the click lets the ad show, the reward arrive and the dismiss run before
        // the started activity is read.
        new PickerDialogClickListener(0, activity, article).onClick(null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("id"));
        assertEquals("https://example.org/a1", opened.getStringExtra("url"));
        // rewardEarned is reset once the article opens, so another premium article needs another
        // ad.
        assertFalse(activity.rewardEarned);
        assertNotNull(activity.rewardedAd);
        // The slot now holds a different ad, loaded after the dismiss.
        assertFalse(watched == activity.rewardedAd);
    }

    @Test
    public void adDismissedWithoutRewardOpensNothing() {
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        Article article = new Article("a2", "Sleep", "", "https://example.org/a2", "health", "", "", 0L, 0L, true);

        new ArticleAdListener(activity, article, 0).onAdDismissedFullScreenContent();

        // With no reward earned, dismissal starts no activity. It still empties the slot at once,
        // and the next ad appears only after idling.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.rewardedAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.rewardedAd);
    }
}
