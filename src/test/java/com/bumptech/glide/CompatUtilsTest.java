/*
 * Exercises CompatUtils' cycle-calendar, date, preference, cursor, focus-gap and precondition
 * helpers under Robolectric, with the default locale pinned to US so English texts and "d, MMM"
 * dates are predictable. Cycle tests build a calendar from a local midnight some days in the past
 * and check each record's day number, icon, description and percentage by its list index. Helper
 * tests compare single calls with hand-computed millisecond values. setUp runs before every test,
 * and tearDown puts back the locale captured when the test instance was made.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.MatrixCursor;
import android.graphics.Rect;

import apps.healthcare.dalnolor.models.DayRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces any application class the manifest declares, so the context
 * carries no app-level setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompatUtilsTest {
    /**
     * One day in milliseconds, 24 × 3600000, used for the whole-day arithmetic in the
     * formatDaysSince checks.
     */
    private static final long DAY = 86400000L;
    /**
     * Read when JUnit constructs the test instance, which happens before setUp changes the
     * default, so tearDown restores whatever locale the JVM had.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private Context context;

    @Before
    public void setUp() {
        // Pinning US makes the expected texts independent of the machine's locale.
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * Local midnight of the calendar day that lies this many days before now; adding to
     * DAY_OF_YEAR lets Calendar roll across month and year ends, and zeroing the four time fields
     * drops the time of day; 0 gives today's midnight.
     */
    private static long midnightDaysAgo(int days) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -days);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    /**
     * The calendar comes back as a raw ArrayList, so each element is cast to DayRecord here.
     */
    private static DayRecord day(ArrayList days, int index) {
        return (DayRecord) days.get(index);
    }

    @Test
    public void aCycleIsLaidOutDayByDay() {
        long start = midnightDaysAgo(3);

        // A 28-day cycle yields exactly 28 records, index 0 being day 1; with 5 as the last
        // argument, indices 0 to 4 carry flow texts and index 5 is the first with the S icon.
        ArrayList days = CompatUtils.buildCycleCalendar(context, 28, start, 5);

        assertEquals(28, days.size());
        assertEquals(1, day(days, 0).getDay());
        assertEquals(28, day(days, 27).getDay());
        assertEquals("P", day(days, 0).getIcon());
        assertEquals("High flow expected", day(days, 0).getDesc());
        assertEquals("Medium flow expected", day(days, 4).getDesc());
        assertEquals(new SimpleDateFormat("d, MMM", Locale.US).format(start), day(days, 0).getDs());
        // Index 20 must sit on exactly the local midnight 20 days after the start, as
        // getDayStartMillis computes it.
        assertEquals(CompatUtils.getDayStartMillis(20, start), day(days, 20).getDate());
        assertEquals("S", day(days, 5).getIcon());
        // Counts in the texts run from the record's own index: index 5 is 5 days before index 10,
        // the first F day, and index 20 is 8 days before index 28, where the next cycle starts.
        assertEquals("Low chances of pregnancy, fertile window in 5 days", day(days, 5).getDesc());
        assertEquals("Low chances of pregnancy, period due in 8 days", day(days, 20).getDesc());
        assertEquals("F", day(days, 10).getIcon());
        assertEquals("Chances of pregnancy increasing", day(days, 12).getDesc());
        // Ovulation falls on index 13, day 14, and index 14 reports one more high-chance day.
        assertEquals("O", day(days, 13).getIcon());
        assertEquals("You are ovulating today", day(days, 13).getDesc());
        assertEquals("High chances for 1 more days", day(days, 14).getDesc());
        assertEquals("M", day(days, 25).getIcon());
        // The PMS texts count down to index 28: index 25 is 3 days before it, index 27 just 1.
        assertEquals("Period due in 3 days, PMS possible", day(days, 25).getDesc());
        assertEquals("Period due in 1 days, PMS possible", day(days, 27).getDesc());
    }

    @Test
    public void theFertileChancePeaksTheDayBeforeOvulation() {
        ArrayList days = CompatUtils.buildCycleCalendar(context, 28, midnightDaysAgo(0), 5);

        // The percentage rises in steps to 100 at index 12, the day before the O day, falls back
        // by the same steps, and is 0 by index 20.
        assertEquals(67, day(days, 10).getP());
        assertEquals(84, day(days, 11).getP());
        assertEquals(100, day(days, 12).getP());
        assertEquals(84, day(days, 13).getP());
        assertEquals(67, day(days, 14).getP());
        assertEquals(0, day(days, 20).getP());
    }

    @Test
    public void aLatePeriodExtendsTheListToToday() {
        // Starting 30 days ago, a 28-day cycle ends before today, so the list grows to 31 records
        // to reach today at index 30; indices 28 to 30 report a delay of 1 to 3 days.
        ArrayList days = CompatUtils.buildCycleCalendar(context, 28, midnightDaysAgo(30), 5);

        assertEquals(31, days.size());
        assertEquals("Period delayed", day(days, 28).getTitle());
        assertEquals("Period delayed by 1 days", day(days, 28).getDesc());
        assertEquals("Period delayed by 3 days", day(days, 30).getDesc());
        assertEquals("M", day(days, 30).getIcon());
    }

    @Test
    public void theDayOfTheCycleCountsTheStartDayAsOne() {
        // Thirty hours back is one whole day plus six hours and is expected to read as day 2,
        // while now reads as day 1.
        assertEquals(1, CompatUtils.getDayOfCycle(System.currentTimeMillis()));
        assertEquals(2, CompatUtils.getDayOfCycle(System.currentTimeMillis() - 30 * 3600000L));
    }

    @Test
    public void daysSinceAreWholeDaysOrTheDefaultWithoutAnEnd() {
        // A zero end gives the "28*" default whatever the start; 36 hours is one and a half days
        // and reads "1", so part days are dropped; 6 days minus 1 day reads "5".
        assertEquals("28*", CompatUtils.formatDaysSince(1000, 0));
        assertEquals("1", CompatUtils.formatDaysSince(0, 36 * 3600000L));
        assertEquals("5", CompatUtils.formatDaysSince(DAY, 6 * DAY));
    }

    @Test
    public void dayStartsAreLocalMidnights() {
        // Base is 15:00 local time ten days ago, so each check shows the time of day being
        // discarded: offset 2 lands on the midnight 8 days ago, offset -1 on 11 days ago.
        long base = midnightDaysAgo(10) + 15 * 3600000L;

        assertEquals(midnightDaysAgo(8), CompatUtils.getDayStartMillis(2, base));
        assertEquals(midnightDaysAgo(11), CompatUtils.getDayStartMillis(-1, base));
        assertEquals(midnightDaysAgo(10), CompatUtils.startOfDay(base));
    }

    @Test
    public void theStagedFlagAndCommunityFilterLiveInTheDefaultPreferences() {
        // The package name plus "_preferences" in private mode 0 is the file Android uses for
        // default shared preferences, so the test reads the store CompatUtils writes.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);

        CompatUtils.setUserStaged(context, true);
        assertTrue(preferences.getBoolean("user_staged", false));
        CompatUtils.setUserStaged(context, false);
        assertFalse(preferences.getBoolean("user_staged", true));

        // With nothing stored the filter reads 0; commit writes synchronously, so the next read
        // sees 1.
        assertEquals(0, CompatUtils.getCommunityFilter(context));
        preferences.edit().putInt("community_filter", 1).commit();
        assertEquals(1, CompatUtils.getCommunityFilter(context));
    }

    @Test
    public void noSimCountryReadsNat() {
        // Robolectric's context reports no SIM country, which is expected to come back as "NAT".
        assertEquals("NAT", CompatUtils.getSimCountry(context));
    }

    @Test
    public void aMissingColumnIsReportedWithTheColumnsThereAre() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "name"});

        // MatrixCursor columns are zero-based, so "name" is 1; only the start of the message is
        // fixed, because the rest lists the columns the cursor has.
        assertEquals(1, CompatUtils.getColumnIndexOrThrow(cursor, "name"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CompatUtils.getColumnIndexOrThrow(cursor, "age"));
        assertTrue(e.getMessage().startsWith("column 'age' does not exist."));
    }

    @Test
    public void focusGapsAreMeasuredInTheGivenDirection() {
        Rect source = new Rect(100, 100, 200, 200);

        // Source spans 100 to 200 on both axes; the first gap is source left 100 minus target
        // right 80, so 20; the second target starts at 150, inside the source, and the expected
        // gap is 0; direction 1 is rejected.
        assertEquals(20, CompatUtils.getGapInDirection(17, source, new Rect(0, 100, 80, 200)));
        assertEquals(0, CompatUtils.getGapInDirection(66, source, new Rect(150, 100, 300, 200)));
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.getGapInDirection(1, source, source));
    }

    @Test
    public void checksThrowWithTheirMessages() {
        // The message passed in becomes the exception message unchanged.
        assertEquals("closed", assertThrows(IllegalStateException.class,
                () -> CompatUtils.checkStateWithMessage("closed", false)).getMessage());
        assertEquals("ids", assertThrows(IllegalArgumentException.class,
                () -> CompatUtils.checkArgumentWithMessage("ids", false)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.checkNotEmpty(""));
        assertThrows(NullPointerException.class, () -> CompatUtils.checkNotNull(null));
        // Passing checks must return without throwing, so the test also fails if a check rejects
        // valid input.
        CompatUtils.checkStateWithMessage("open", true);
        CompatUtils.checkNotEmpty("id");
    }
}
