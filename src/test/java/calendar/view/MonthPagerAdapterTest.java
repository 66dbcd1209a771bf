/*
 * Tests MonthPagerAdapter and the DayAdapter behind each page. instantiateItem adds a
 * CalendarGridView for the month at startDate plus the position, and that grid's adapter lists 42
 * days from the start of the week holding the 1st. The tests set CalendarSettings fields first and
 * then build a page, because page creates a new pager every time. They then read cell views for
 * label colour, icon, weight and selection. toggleSelectedDate adds a day to the settings'
 * selected days or removes an equal one.
 */
package calendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.dalnolor.R;

import calendardata.CalendarSettings;
import calendardata.SelectedDate;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.extensions.CalendarGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonthPagerAdapterTest {
    private Application context;
    private CalendarSettings settings;
    private FrameLayout container;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        settings = new CalendarSettings(context);
        // This cell layout supplies the dayLabel and dayIcon views that the assertions look up.
        settings.itemLayoutResource = R.layout.calendar_view_day;
        container = new FrameLayout(context);
    }

    private static Calendar start(Locale locale, int year, int month) {
        // The locale decides the first day of the week (Monday for Germany, Sunday for the US),
        // and clear() zeroes the time so the start is midnight on the 1st.
        Calendar start = Calendar.getInstance(locale);
        start.clear();
        start.set(year, month, 1);
        return start;
    }

    /**
     * A new pager for each call means the page reflects the settings as they are at that moment.
     */
    private DayAdapter page(int position) {
        MonthPagerAdapter pager = new MonthPagerAdapter(context, settings);
        CalendarGridView grid = (CalendarGridView) pager.instantiateItem(container, position);
        // instantiateItem must add the grid to the container itself, as its last child.
        assertSame(grid, container.getChildAt(container.getChildCount() - 1));
        return (DayAdapter) grid.getAdapter();
    }

    private View cell(DayAdapter days, int year, int month, int dayOfMonth) {
        // Finds the grid cell for a date by year, month and day, then renders it with no recycled
        // view; a date outside the 42-day window fails the test.
        for (int i = 0; i < days.getCount(); i++) {
            GregorianCalendar day = new GregorianCalendar();
            day.setTime((Date) days.getItem(i));
            if (day.get(Calendar.YEAR) == year && day.get(Calendar.MONTH) == month && day.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                return days.getView(i, null, container);
            }
        }
        throw new AssertionError("day not in the grid");
    }

    @Test
    public void aPageShowsSixWeeksFromTheWeekOfTheFirst() {
        // Starting at January, position 2 is March.
        settings.startDate = start(Locale.GERMANY, 2026, Calendar.JANUARY);

        DayAdapter march = page(2);

        // 42 cells are six weeks of seven days.
        assertEquals(42, march.getCount());
        assertEquals(Calendar.MARCH, march.month);
        GregorianCalendar first = new GregorianCalendar();
        first.setTime((Date) march.getItem(0));
        // 1 March 2026 is a Sunday; weeks start on Monday, so the grid opens on Monday 23 February.
        assertEquals(Calendar.FEBRUARY, first.get(Calendar.MONTH));
        assertEquals(23, first.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aMonthStartingOnTheFirstWeekdayOpensOnItsFirst() {
        // US weeks start on Sunday and 1 March 2026 is a Sunday, so no earlier days are added
        // before it.
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);

        GregorianCalendar first = new GregorianCalendar();
        first.setTime((Date) page(0).getItem(0));

        assertEquals(Calendar.MARCH, first.get(Calendar.MONTH));
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aDecemberPageIsForDecember() {
        settings.startDate = start(Locale.US, 2026, Calendar.DECEMBER);

        DayAdapter december = page(0);

        // Months are zero-based, so 11 is December; only dates in December 2026 count as this
        // page's month, and 1 January 2027 does not.
        assertEquals(11, december.month);
        assertTrue(december.isSelectableMonth(new GregorianCalendar(2026, Calendar.DECEMBER, 31)));
        assertFalse(december.isSelectableMonth(new GregorianCalendar(2027, Calendar.JANUARY, 1)));
    }

    @Test
    public void anEventDayShowsItsIconAndNumber() {
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);
        ArrayList events = new ArrayList();
        // The event is at 9:30, yet it still marks the cell for the 14th.
        events.add(new EventDay(new GregorianCalendar(2026, Calendar.MARCH, 14, 9, 30), R.drawable.ic_period));
        settings.eventDays = events;

        DayAdapter march = page(0);
        View eventDay = cell(march, 2026, Calendar.MARCH, 14);
        View plainDay = cell(march, 2026, Calendar.MARCH, 15);

        assertEquals("14", ((TextView) eventDay.findViewById(R.id.dayLabel)).getText().toString());
        ImageView icon = eventDay.findViewById(R.id.dayIcon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon is loaded from the event's drawable resource.
        assertEquals(R.drawable.ic_period, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, plainDay.findViewById(R.id.dayIcon).getVisibility());
    }

    @Test
    public void eventsSwitchedOffHideTheIcon() {
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);
        ArrayList events = new ArrayList();
        events.add(new EventDay(new GregorianCalendar(2026, Calendar.MARCH, 14), R.drawable.ic_period));
        settings.eventDays = events;
        // With events switched off, even a day that has an event shows no icon.
        settings.eventsEnabled = false;

        View eventDay = cell(page(0), 2026, Calendar.MARCH, 14);

        assertEquals(View.GONE, eventDay.findViewById(R.id.dayIcon).getVisibility());
    }

    @Test
    public void daysOutsideTheMonthOrTheBoundsAreGreyed() {
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);
        // Days before minDate or after maxDate are greyed like days of the next month, while a day
        // between them is not.
        settings.minDate = new GregorianCalendar(2026, Calendar.MARCH, 10);
        settings.maxDate = new GregorianCalendar(2026, Calendar.MARCH, 20);
        int grey = context.getColor(R.color.nextMonthDayColor);

        DayAdapter march = page(0);

        assertEquals(grey, ((TextView) cell(march, 2026, Calendar.APRIL, 1).findViewById(R.id.dayLabel)).getCurrentTextColor());
        assertEquals(grey, ((TextView) cell(march, 2026, Calendar.MARCH, 9).findViewById(R.id.dayLabel)).getCurrentTextColor());
        assertEquals(grey, ((TextView) cell(march, 2026, Calendar.MARCH, 21).findViewById(R.id.dayLabel)).getCurrentTextColor());
        TextView inside = cell(march, 2026, Calendar.MARCH, 15).findViewById(R.id.dayLabel);
        assertTrue(inside.getCurrentTextColor() != grey);
    }

    @Test
    public void disabledDaysAreGreyedWithTheirOwnColour() {
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);
        // Disabled days take disabledLabelColor instead of the grey used for out-of-bounds days.
        settings.disabledLabelColor = 0xFF112233;
        settings.disabledDays.add(new GregorianCalendar(2026, Calendar.MARCH, 12));

        TextView label = cell(page(0), 2026, Calendar.MARCH, 12).findViewById(R.id.dayLabel);

        assertEquals(0xFF112233, label.getCurrentTextColor());
    }

    @Test
    public void todayIsShownInBold() {
        // This uses the real clock, so the page is for whatever month is current, and that month's
        // grid always contains today.
        Calendar today = Calendar.getInstance(Locale.US);
        settings.startDate = start(Locale.US, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

        TextView label = cell(page(0), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                .findViewById(R.id.dayLabel);

        // Today's label uses a bold typeface.
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    }

    @Test
    public void aSelectedDayIsToggled() {
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);
        MonthPagerAdapter pager = new MonthPagerAdapter(context, settings);
        SelectedDate day = new SelectedDate(new GregorianCalendar(2026, Calendar.MARCH, 14));

        pager.toggleSelectedDate(day);
        assertTrue(settings.selectedDays.contains(new SelectedDate(new GregorianCalendar(2026, Calendar.MARCH, 14))));
        // A different but equal SelectedDate removes the first one, so the toggle matches by value
        // rather than by identity.
        pager.toggleSelectedDate(new SelectedDate(new GregorianCalendar(2026, Calendar.MARCH, 14)));
        assertTrue(settings.selectedDays.isEmpty());
    }

    @Test
    public void aSelectedDayInASelectingCalendarIsMarkedAndLinkedToItsLabel() {
        settings.startDate = start(Locale.US, 2026, Calendar.MARCH);
        // With calendar type 1, a selected day's cell is marked: the SelectedDate keeps a
        // reference to the label and the label text turns white.
        settings.calendarType = 1;
        SelectedDate day = new SelectedDate(new GregorianCalendar(2026, Calendar.MARCH, 14));
        settings.selectedDays.add(day);

        TextView label = cell(page(0), 2026, Calendar.MARCH, 14).findViewById(R.id.dayLabel);

        assertSame(label, day.view);
        assertEquals(android.graphics.Color.WHITE, label.getCurrentTextColor());
    }
}
