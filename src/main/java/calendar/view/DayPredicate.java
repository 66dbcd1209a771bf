/*
 * Filter used with ItemStream to find the stored SelectedDate or EventDay whose calendar equals
 * the day of a calendar cell.
 */
package calendar.view;

import calendardata.SelectedDate;

import com.applandeo.materialcalendarview.EventDay;

import filters.ItemFilter;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Matches items whose calendar equals the given day. Kind 0 expects SelectedDate items; other
 * kinds expect EventDay.
 */
public final class DayPredicate implements ItemFilter {
   public final Calendar calendar;

   public final int kind;

   public DayPredicate(GregorianCalendar calendar, int kind) {
      this.kind = kind;
      this.calendar = calendar;
   }

   @Override
   public final boolean test(Object item) {
      // Every branch uses Calendar.equals, which needs the same instant and calendar settings, so
      // a stored date with a different time of day does not match.
      switch (this.kind) {
         case 0:
            return ((SelectedDate) item).calendar.equals(this.calendar);
         case 1:
            return ((EventDay) item).calendar.equals(this.calendar);
         case 2:
            return ((EventDay) item).calendar.equals(this.calendar);
         default:
            ((EventDay) item).calendar.equals(this.calendar);
            return false;
      }
   }
}
