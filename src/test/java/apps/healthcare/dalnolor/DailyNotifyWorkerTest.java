/*
 * Robolectric tests of the daily cycle notification. Each test stores a cycle and starts the home
 * screen so that it schedules the work, then moves the main looper's clock past the set time and
 * checks what was posted. untilNext and openHomeAndWaitFor handle the timing: they first assert
 * that nothing is posted a minute early, then run the clock two more minutes.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.DailyNoteTestSupport.posted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Calendar;
import java.util.List;

// The home screen schedules the daily work "Daily Period Update" at update_hour:update_minute
// (08:00 by default); when it runs it posts "Day N of Your Cycle", which opens the home screen.
@RunWith(RobolectricTestRunner.class)
public class DailyNotifyWorkerTest {
    @Before
    public void setUp() {
        DailyNoteTestSupport.reset();
        DailyNoteTestSupport.signIn();
    }

    /** Milliseconds from now to the next hour:minute. */
    private static long untilNext(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        // If the time has already passed today, the target moves to tomorrow; at 09:15, a target
        // of 08:00 gives a delay of 22 h 45 min.
        if (at.before(now)) {
            at.add(Calendar.DATE, 1);
        }
        return at.getTimeInMillis() - now.getTimeInMillis();
    }

    /** Opens home, then lets the clock run until a minute after hour:minute. */
    private static void openHomeAndWaitFor(int hour, int minute) {
        long delay = untilNext(hour, minute);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Runs the clock to a minute before the target; Math.max keeps the step at zero when the
        // target is less than a minute away.
        ShadowLooper.idleMainLooper(Math.max(0, delay - 60000), TimeUnit.MILLISECONDS);
        assertEquals(0, posted().size());
        // Two more minutes take the clock past the target, leaving room for the work to run.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
    }

    @Test
    public void atEightTheDayOfTheCycleIsPostedAndOpensHome() {
        // A cycle that began three days ago is on day 4, since the start day counts as day 1.
        DailyNoteTestSupport.storeCycle(28, 5, 3);
        openHomeAndWaitFor(8, 0);
        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Day 4 of Your Cycle", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theTimeFromSettingsIsUsed() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The time is written after a first home start and before the start inside
        // openHomeAndWaitFor, which must then schedule at 21:30; a cycle begun ten days ago is on
        // day 11.
        DailyNoteTestSupport.prefs().edit().putInt("update_hour", 21).putInt("update_minute", 30).commit();
        DailyNoteTestSupport.storeCycle(30, 5, 10);
        openHomeAndWaitFor(21, 30);
        assertEquals(1, posted().size());
        assertEquals("Day 11 of Your Cycle", String.valueOf(posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void dailyOffPostsNothing() {
        DailyNoteTestSupport.storeCycle(28, 5, 3);
        Robolectric.buildActivity(MainActivity.class).setup();
        // After daily is turned off and home is started again, two full days of clock must pass
        // with no notification.
        DailyNoteTestSupport.prefs().edit().putBoolean("daily", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.DAYS);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aCycleShorterThanTwentyDaysPostsNothing() {
        DailyNoteTestSupport.storeCycle(19, 5, 3);
        openHomeAndWaitFor(8, 0);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aCycleStartingInTheFuturePostsNothing() {
        // A negative daysAgo puts the cycle start three days ahead.
        DailyNoteTestSupport.storeCycle(28, 5, -3);
        openHomeAndWaitFor(8, 0);
        assertTrue(posted().isEmpty());
    }
}
