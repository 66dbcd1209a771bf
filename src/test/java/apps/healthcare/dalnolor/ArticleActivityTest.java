/*
 * Drives ArticleActivity through Robolectric with article data seeded by the ArticleTestSupport
 * helpers. It then checks the page the WebView loads, the stored read count and time stamp, the
 * refresh spinner and the share chooser. Each test resets the support state in setUp, seeds an
 * article, and opens the activity with an intent carrying id, collection, url, deeplink and title
 * extras.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.ArticleTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Read an article (the read is counted) and share it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    private ArticleActivity open(String id, String deeplink) {
        // The url and title extras are derived from the id, and the load and share assertions rely
        // on that.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("id", id).putExtra("collection", "articles").putExtra("url", "https://example.org/" + id)
                .putExtra("deeplink", deeplink).putExtra("title", "Title " + id);
        // setup() takes the activity through creation to the resumed state, and idle() is then
        // called before the activity is returned.
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void readingAnArticleLoadsItsPageAndCountsTheRead() {
        article("a1", "en", true, 5L, false);
        // The stored count starts at 4, so its rise to 5 after opening shows that the read was
        // counted.
        stored("articles/a1").put("likes", 4L);
        // Captured before opening, so the stored last value can be checked as no earlier than this
        // moment.
        long before = System.currentTimeMillis();

        ArticleActivity activity = open("a1", "");

        WebView web = activity.findViewById(R.id.web);
        assertEquals("https://example.org/a1", shadowOf(web).getLastLoadedUrl());
        Map<String, Object> stored = stored("articles/a1");
        assertEquals(5L, ((Number) stored.get("likes")).longValue());
        assertTrue(((Number) stored.get("last")).longValue() >= before);
    }

    @Test
    public void theSpinnerStopsWhenThePageHasLoaded() {
        article("a1", "en", true, 5L, false);
        ArticleActivity activity = open("a1", "");
        WebView web = activity.findViewById(R.id.web);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefresh);
        // The spinner is already on after opening, before any page-finished callback.
        assertTrue(refresh.isRefreshing());

        // Fires the page-finished callback on the WebViewClient the activity installed.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/a1");

        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void shareSendsTheDeeplink() {
        article("a1", "en", true, 5L, false);
        ArticleActivity activity = open("a1", "https://app.example/a1");

        shadowOf(activity).clickMenuItem(R.id.menu_share_article);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://app.example/a1", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Title a1", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareWithoutADeeplinkSendsThePageUrl() {
        article("a1", "en", true, 5L, false);
        ArticleActivity activity = open("a1", "");

        shadowOf(activity).clickMenuItem(R.id.menu_share_article);

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // With an empty deeplink extra, the shared text falls back to the url extra.
        assertEquals("https://example.org/a1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
