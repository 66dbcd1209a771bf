/*
 * Exercises the notification inbox. setUp resets the state and signs a user in. note() stores an
 * inbox entry with a type and a time and returns its field map. start() opens
 * NotificationActivity, idles and lays it out, and the tests read the shown rows through texts()
 * and row() or follow the intents the link buttons start. The list mixes date header strings with
 * notes, newest first, and keeps a loading footer while more pages remain.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.ArticleTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

/** Browse the notification inbox and open what a notification links to. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Before
    public void setUp() {
        reset();
        signIn();
    }

    /**
     * Builds the time in the default time zone with all fields cleared, so seconds and
     * milliseconds are zero. The expected labels then follow directly from day, hour and minute.
     */
    private static long at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private NotificationActivity start() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Idles before layout so the store query has delivered its first page and the rows exist
        // when the tests read them.
        idle();
        layout(activity);
        return activity;
    }

    /** The shown row whose title reads title. */
    private static View row(NotificationActivity activity, String title) {
        // Searches only the children attached after layout. A note not currently shown is not
        // found and fails with the AssertionError below.
        layout(activity);
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            View row = list(activity).getChildAt(i);
            TextView text = row.findViewById(R.id.noteTitle);
            if (text != null && text.getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void inboxListsNotificationsNewestFirstUnderDateHeadersAndClearsTheCount() {
        prefs().edit().putInt("note_count", 3).commit();
        note("n1", "GENERAL", at(4, 10, 0));
        note("n2", "COMMUNITY", at(5, 9, 5));
        note("n3", "ARTICLE", at(5, 15, 30));

        NotificationActivity activity = start();

        // Each list has one entry per shown row, and "-" marks a row without that view. The two
        // notes on the fifth sort 15:30 before 09:05 under one header, and the note on the fourth
        // gets its own header.
        assertEquals(Arrays.asList("05 Mar 2026", "-", "-", "04 Mar 2026", "-"), texts(activity, R.id.noteDate));
        assertEquals(Arrays.asList("-", "Title n3", "Title n2", "-", "Title n1"), texts(activity, R.id.noteTitle));
        assertEquals(Arrays.asList("-", "03:30 PM", "09:05 AM", "-", "10:00 AM"), texts(activity, R.id.noteTime));
        // Opening the inbox sets note_count from 3 to 0.
        assertEquals(0, prefs().getInt("note_count", -1));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    @Test
    public void anEmptyInboxShowsTheEmptyView() {
        NotificationActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageWithoutARepeatedHeader() {
        for (int i = 0; i < 12; i++) {
            note("n" + i, "GENERAL", at(5, 8, i));
        }
        NotificationActivity activity = start();
        // a header, ten notes and the loading footer
        assertEquals(12, activity.notifications.size());
        assertTrue(activity.adapter.hasFooter);

        // The second page adds the last two notes, giving 1 header + 12 notes = 13 entries. The
        // footer is dropped, and since all notes share one day no second header is added.
        scrollToEnd(activity);

        assertEquals(13, activity.notifications.size());
        assertFalse(activity.adapter.hasFooter);
        assertEquals("05 Mar 2026", activity.notifications.get(0));
        assertTrue(activity.isLastPage);
        assertFalse(activity.loading);
    }

    @Test
    public void pullToRefreshReloadsTheInbox() {
        note("n1", "GENERAL", at(4, 10, 0));
        NotificationActivity activity = start();
        // n2 is stored after the screen opened, so it shows only once pull-to-refresh reloads the
        // list.
        note("n2", "GENERAL", at(6, 10, 0));

        pullDown(activity.findViewById(R.id.swipeRefresh));

        assertEquals(Arrays.asList("-", "Title n2", "-", "Title n1"), texts(activity, R.id.noteTitle));
    }

    @Test
    public void tappingANoteExpandsItAndTappingAgainCollapsesIt() {
        note("n1", "GENERAL", at(4, 10, 0));
        NotificationActivity activity = start();

        // The row is looked up again after each click so the body checked is the one now bound to
        // that note. Expanded, it has unlimited lines; collapsed, it has two.
        row(activity, "Title n1").performClick();
        TextView body = row(activity, "Title n1").findViewById(R.id.noteBody);
        assertEquals(Integer.MAX_VALUE, body.getMaxLines());

        row(activity, "Title n1").performClick();
        body = row(activity, "Title n1").findViewById(R.id.noteBody);
        assertEquals(2, body.getMaxLines());
    }

    @Test
    public void aGeneralNoteHasNoLink() {
        note("n1", "GENERAL", at(4, 10, 0));
        NotificationActivity activity = start();

        assertEquals(View.GONE, row(activity, "Title n1").findViewById(R.id.noteLink).getVisibility());
    }

    @Test
    public void aCommunityNoteLinksToItsQuestion() {
        // The field map note() returns is filled with extra fields such as qid before the screen
        // loads it. The link passes qid on as queId.
        note("n1", "COMMUNITY", at(4, 10, 0)).put("qid", "q7");
        NotificationActivity activity = start();

        row(activity, "Title n1").findViewById(R.id.noteLink).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("q7", opened.getStringExtra("queId"));
    }

    @Test
    public void anArticleNoteLinksToTheArticle() {
        java.util.Map<String, Object> fields = note("n1", "ARTICLE", at(4, 10, 0));
        fields.put("id", "a1");
        fields.put("url", "https://example.org/a1");
        NotificationActivity activity = start();

        row(activity, "Title n1").findViewById(R.id.noteLink).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("id"));
        assertEquals("articles", opened.getStringExtra("collection"));
        // An article note passes its id and url through together with the fixed collection name
        // articles.
        assertEquals("https://example.org/a1", opened.getStringExtra("url"));
    }

    @Test
    public void aPromotionNoteLinksToThePromotedAppAndARatingNoteToThisApp() {
        // A promotion note opens the market page of its pack field. A rating note opens the market
        // page of the app's own package name.
        note("n1", "PROMOTION", at(4, 10, 0)).put("pack", "org.example.other");
        note("n2", "RATING", at(4, 11, 0));
        NotificationActivity activity = start();

        row(activity, "Title n1").findViewById(R.id.noteLink).performClick();
        Intent promoted = shadowOf(activity).getNextStartedActivity();
        row(activity, "Title n2").findViewById(R.id.noteLink).performClick();
        Intent rated = shadowOf(activity).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, promoted.getAction());
        assertEquals("market://details?id=org.example.other", promoted.getDataString());
        assertEquals("market://details?id=" + activity.getPackageName(), rated.getDataString());
    }
}
