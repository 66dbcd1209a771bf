/*
 * Drives ArticleListActivity under Robolectric against article documents that
 * ArticleTestSupport.article puts into FirebaseFirestore.c().documents. Each test seeds documents
 * and calls start() so the activity is created and its first query result delivered. It then
 * checks the rows, the articles list with its isLastPage and isLoading flags, the empty view or
 * the intent a tap starts. Paging tests swap or restore pagedQuery between scrolls, and premium
 * tests depend on the premium preference and on rewardedAd being set before a tap.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.ArticleTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.Query;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Browse the article list and open an article from it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @Before
    public void setUp() {
        // Clears what earlier tests left behind before any documents are seeded, so one test's
        // articles or premium flag cannot reach the next.
        reset();
    }

    private ArticleListActivity start() {
        // setup() takes the activity through create, start and resume; idle() then runs the queued
        // main-looper work so the first page has arrived before any assertion.
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    @Config(qualifiers = "de")
    public void listShowsActiveArticlesInTheDeviceLanguageOrEnglishByLast() {
        // Under the de qualifier only active articles in German or English are listed: fr2 is in
        // neither language and off is inactive. The rest come in ascending order of last, so de1
        // (1) precedes en3 (3).
        article("en3", "en", true, 3L, false);
        article("de1", "de", true, 1L, false);
        article("fr2", "fr", true, 2L, false);
        article("off", "en", false, 0L, false);

        ArticleListActivity activity = start();

        assertEquals(Arrays.asList("Title de1", "Title en3"), texts(activity, R.id.aTitle));
        assertEquals(Arrays.asList("About de1", "About en3"), texts(activity, R.id.aAbstract));
        // The refresh indicator must be off once the first load has finished.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    @Test
    public void noArticlesShowsTheEmptyView() {
        ArticleListActivity activity = start();

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 10; i < 35; i++) {
            // Twenty-five articles a10 to a34 whose last equals their number, so ordering by last
            // is the same as ordering by id.
            article("a" + i, "en", true, i, false);
        }
        ArticleListActivity activity = start();
        // The first page holds 20 articles; the 21st entry is the loading row, which the
        // full-last-page test shows disappearing when nothing more comes.
        assertEquals(21, activity.articles.size());
        assertFalse(activity.isLastPage);

        scrollToEnd(activity);

        // The second page brings a30 to a34 in place of the loading row: 20 + 5 = 25 entries, with
        // a30 at index 20 and a34 at 24. Five is less than a full page, so isLastPage turns true.
        assertEquals(25, activity.articles.size());
        assertEquals("a34", ((apps.healthcare.dalnolor.models.Article) activity.articles.get(24)).getId());
        assertEquals("a30", ((apps.healthcare.dalnolor.models.Article) activity.articles.get(20)).getId());
        assertTrue(activity.isLastPage);
        assertFalse(activity.isLoading);
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() {
        for (int i = 10; i < 35; i++) {
            article("a" + i, "en", true, i, false);
        }
        ArticleListActivity activity = start();
        Query nextPage = (Query) activity.pagedQuery;
        // Replaces the next-page query with a subclass built from it whose get() always fails, so
        // the scroll below takes the failure path.
        activity.pagedQuery = new Query(nextPage, FirebaseFirestore.c()) {
            @Override
            public Task<QuerySnapshot> get() {
                return Tasks.forException(new IllegalStateException("offline"));
            }
        };

        scrollToEnd(activity);
        // After the failure isLoading is back to false and the list keeps its 21 entries, so a
        // later scroll may ask for the page again.
        assertFalse(activity.isLoading);
        assertEquals(21, activity.articles.size());

        activity.pagedQuery = nextPage;
        // Restores the saved query and scrolls up first, because a list already at its end would
        // not move and so would not report a new scroll.
        list(activity).scrollBy(0, -100);
        scrollToEnd(activity);
        assertEquals(25, activity.articles.size());
        assertEquals("a34", ((apps.healthcare.dalnolor.models.Article) activity.articles.get(24)).getId());
    }

    @Test
    public void aFullLastPageEndsWithoutTheLoadingRow() {
        // Exactly 20 articles, one full page, so the request for the next page returns nothing.
        for (int i = 10; i < 30; i++) {
            article("a" + i, "en", true, i, false);
        }
        ArticleListActivity activity = start();

        scrollToEnd(activity);

        // The empty second page removes the loading row, leaving the 20 articles; the empty view
        // stays hidden because the list still has entries.
        assertEquals(20, activity.articles.size());
        assertFalse(activity.isLoading);
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheList() {
        article("a1", "en", true, 1L, false);
        ArticleListActivity activity = start();
        // a2 is stored after the first load, so only a refresh can bring it in; the rows then show
        // both, in order of last.
        article("a2", "en", true, 2L, false);
        layout(activity);

        pullDown(activity.findViewById(R.id.swipeRefresh));

        assertEquals(Arrays.asList("Title a1", "Title a2"), texts(activity, R.id.aTitle));
    }

    @Test
    public void tappingAFreeArticleOpensTheReader() {
        article("a1", "en", true, 1L, false);
        ArticleListActivity activity = start();
        layout(activity);

        list(activity).getChildAt(0).performClick();

        // A free article starts ArticleActivity with the document id, its collection name and its
        // url as extras.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("id"));
        assertEquals("articles", opened.getStringExtra("collection"));
        assertEquals("https://example.org/a1", opened.getStringExtra("url"));
    }

    @Test
    public void tappingAPremiumArticleOffersTheRewardedAd() {
        article("p1", "en", true, 1L, true);
        ArticleListActivity activity = start();
        layout(activity);
        // The rewarded ad must already be loaded before the tap for the premium branch to offer
        // it.
        assertNotNull(activity.rewardedAd);

        list(activity).getChildAt(0).performClick();

        // The premium article starts no activity; a dialog is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aPremiumUserOpensAPremiumArticleDirectly() {
        // commit() writes synchronously, so the flag is stored before the activity is created.
        prefs().edit().putBoolean("premium", true).commit();
        article("p1", "en", true, 1L, true);
        ArticleListActivity activity = start();
        layout(activity);

        list(activity).getChildAt(0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("p1", opened.getStringExtra("id"));
    }
}
