/*
 * Tests DayPredicate, built from a grid day and a kind number, as a filter over calendar items.
 * Kind 1 finds an EventDay on the same calendar day whatever its time of day. Kind 0 matches a
 * SelectedDate by its day, kind 2 matches an EventDay, and kind 3 matches nothing.
 */
package calendar.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import calendardata.SelectedDate;

import com.applandeo.materialcalendarview.EventDay;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import stream.ItemStream;

public class DayPredicateTest {
    /**
     * Months are zero-based Calendar constants, and the time is midnight.
     */
    private static GregorianCalendar day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth);
    }

    @Test
    public void findsTheEventOnTheGridDay() {
        Calendar now = Calendar.getInstance();
        // 17:45 differs from the predicate's midnight day, so a match shows that the time of day
        // is ignored.
        now.set(2026, Calendar.MARCH, 14, 17, 45);
        EventDay period = new EventDay(now, 1);
        EventDay other = new EventDay(day(2026, Calendar.MARCH, 15), 2);

        // The matching event is second in the list, so findFirst must skip the event on 15 March.
        Object found = ItemStream.of(Arrays.asList(other, period))
                .filter(new DayPredicate(day(2026, Calendar.MARCH, 14), 1)).findFirst().value;

        assertSame(period, found);
    }

    @Test
    public void matchesSelectedDaysByTheirDay() {
        SelectedDate selected = new SelectedDate(day(2026, Calendar.MARCH, 14));
        assertTrue(new DayPredicate(day(2026, Calendar.MARCH, 14), 0).test(selected));
        assertFalse(new DayPredicate(day(2026, Calendar.MARCH, 13), 0).test(selected));
    }

    @Test
    public void kindTwoMatchesEventsAndOtherKindsMatchNothing() {
        EventDay event = new EventDay(day(2026, Calendar.MARCH, 14), 1);
        assertTrue(new DayPredicate(day(2026, Calendar.MARCH, 14), 2).test(event));
        // The same event on the same day fails under kind 3.
        assertFalse(new DayPredicate(day(2026, Calendar.MARCH, 14), 3).test(event));
    }
}
