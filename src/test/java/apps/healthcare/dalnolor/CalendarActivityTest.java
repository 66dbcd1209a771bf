/*
 * Checks the day icons that MyCalendarActivity's month grids show for a signed-in user. The user's
 * cycle length upc, period length upd and last period start uld are stored in users/<UID> before
 * the activity is built. Tests give days as offsets from today's local midnight. icon() finds a
 * day's cell by searching the view tree for the DayAdapter grid of that month and binding a fresh
 * view for the date, then reads which drawable resource its dayIcon came from.
 */
package apps.healthcare.dalnolor;

import static apps.healthcare.dalnolor.HistoryTestSupport.UID;
import static apps.healthcare.dalnolor.HistoryTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.google.firebase.firestore.FirebaseFirestore;

import calendar.view.DayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The calendar marks the user's period, fertile, ovulation and expected days. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    @Before
    public void setUp() {
        // Clears state and signs in UID, whose users document open() writes.
        HistoryTestSupport.reset();
        HistoryTestSupport.signIn();
    }

    /** Local midnight, days from today. */
    private static Calendar daysFromToday(int days) {
        // The time is zeroed before adding days, so uld is a midnight and every offset counts
        // whole days.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_YEAR, days);
        return day;
    }

    private static MyCalendarActivity open(long cycle, long period, Calendar lastPeriod) {
        Map<String, Object> user = new HashMap<>();
        user.put("un", "Ann Example");
        user.put("upc", cycle);
        user.put("upd", period);
        user.put("uld", lastPeriod.getTimeInMillis());
        FirebaseFirestore.c().documents.put("users/" + UID, user);
        // The user document is stored first so the activity finds it when it is set up; idle()
        // then lets the read answer.
        MyCalendarActivity activity = Robolectric.buildActivity(MyCalendarActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The icon the month grid shows on a day (0 when none). */
    private static int icon(MyCalendarActivity activity, Calendar day) {
        View cell = cell(activity.findViewById(R.id.calendarView), day);
        assertNotNull("no grid shows " + day.getTime(), cell);
        ImageView image = cell.findViewById(R.id.dayIcon);
        // A hidden icon, or one with no drawable, counts as no mark and returns 0.
        if (image.getVisibility() != View.VISIBLE || image.getDrawable() == null) {
            return 0;
        }
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which is compared with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static View cell(View view, Calendar day) {
        // Only a DayAdapter grid of the day's month is searched, so the cell found belongs to the
        // month the day is in; any other view group is searched child by child.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() instanceof DayAdapter) {
            AdapterView<?> grid = (AdapterView<?>) view;
            DayAdapter days = (DayAdapter) grid.getAdapter();
            if (days.month == day.get(Calendar.MONTH)) {
                for (int i = 0; i < days.getCount(); i++) {
                    Calendar shown = Calendar.getInstance();
                    shown.setTime((Date) days.getItem(i));
                    // Matched by year and day of year, ignoring the time of day.
                    if (shown.get(Calendar.YEAR) == day.get(Calendar.YEAR) && shown.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                        // Builds a new view for that position instead of looking for a laid-out
                        // child, so the cell is found even if the grid never drew it.
                        return days.getView(i, null, grid);
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no grid of that month holds the day; icon() then fails with the date in its
        // message.
        return null;
    }

    @Test
    public void calendarMarksTheUsersCycle() {
        // a 28-day cycle with 5 period days that started two days ago
        MyCalendarActivity activity = open(28, 5, daysFromToday(-2));

        // With uld two days ago and 5 period days, the period covers days -2 to +2 and day +3 is
        // unmarked. Counting from the period start, cycle days 10 and 14 carry the window icon
        // around ovulation on day 13. Day 27 shows the timer, and day 28, the start of the next
        // 28-day cycle, is the expected period.
        assertEquals(R.drawable.ic_period, icon(activity, daysFromToday(-2)));
        assertEquals(R.drawable.ic_period, icon(activity, daysFromToday(2)));
        assertEquals(0, icon(activity, daysFromToday(3)));
        assertEquals(R.drawable.ic_window, icon(activity, daysFromToday(-2 + 10)));
        assertEquals(R.drawable.ic_ovulation, icon(activity, daysFromToday(-2 + 13)));
        assertEquals(R.drawable.ic_window, icon(activity, daysFromToday(-2 + 14)));
        assertEquals(R.drawable.ic_timer, icon(activity, daysFromToday(-2 + 27)));
        // the expected next period
        assertEquals(R.drawable.ic_app_icon, icon(activity, daysFromToday(-2 + 28)));
    }

    @Test
    public void shortCycleOpensWithoutCycleMarks() {
        // a cycle under 20 days (the history flow can store one) gets no day list, as on the home screen
        MyCalendarActivity activity = open(15, 5, daysFromToday(-2));

        // With a 15-day cycle today has no mark, and only the stored last-period day carries the
        // app icon.
        assertEquals(0, icon(activity, daysFromToday(0)));
        assertEquals(R.drawable.ic_app_icon, icon(activity, daysFromToday(-2)));
    }
}
