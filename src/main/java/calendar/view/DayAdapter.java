/*
 * Grid adapter for one month page of the calendar. Each item is a Date, shown as a day number with
 * an optional event icon and a style chosen in order of precedence. Cells outside the page month
 * or the min/max range are dimmed first, then selected days are styled, then disabled days, and
 * every other cell gets month styling after DayRules runs. It reads the shared CalendarSettings
 * and the owning MonthPagerAdapter's selected days, and points the matching SelectedDate at its
 * label.
 */
package calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.DayStyler;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.helper.DayIconBinder;

import calendardata.CalendarSettings;
import calendardata.SelectedDate;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import rules.DayRules;

import stream.ItemStream;
import stream.OptionalItem;

import util.ParcelUtil;

public final class DayAdapter extends ArrayAdapter {
   public static final int DEFAULT_TYPE = 0;
   /**
    * The current date, read once at construction and passed to setMonthDayStyle for comparison
    * with each cell.
    */
   public final Calendar today;
   /**
    * Zero-based Calendar month shown by this page.
    */
   public final int month;
   public final MonthPagerAdapter owner;
   public final CalendarSettings settings;
   public final LayoutInflater inflater;

   public DayAdapter(MonthPagerAdapter owner, Context context, CalendarSettings settings, ArrayList days, int month) {
      super(context, settings.itemLayoutResource, days);
      Calendar now = Calendar.getInstance();
      ParcelUtil.clearTime(now);
      this.today = now;
      this.owner = owner;
      this.settings = settings;
      // MonthPagerAdapter passes -1 when the day after its last cell falls in January, that is for
      // a December page; this wraps it to 11.
      if (month < 0) {
         month = 11;
      }

      this.month = month;
      this.inflater = LayoutInflater.from(context);
   }

   /**
    * True only when day is in this page's month and within the min and max dates, both inclusive;
    * a null bound is not checked.
    */
   public final boolean isSelectableMonth(Calendar day) {
      if (day.get(Calendar.MONTH) == this.month) {
         CalendarSettings settings = this.settings;
         Calendar minDate = settings.minDate;
         if (minDate == null || !day.before(minDate)) {
            Calendar maxDate = settings.maxDate;
            if (maxDate == null || !day.after(maxDate)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      CalendarSettings settings = this.settings;
      View view = convertView;
      // Recycled cells are reused, and only a null convertView inflates a new one.
      if (convertView == null) {
         view = this.inflater.inflate(settings.itemLayoutResource, parent, false);
      }

      TextView dayLabel = (TextView) view.findViewById(R.id.dayLabel);
      ImageView dayIcon = (ImageView) view.findViewById(R.id.dayIcon);
      GregorianCalendar day = new GregorianCalendar();
      day.setTime((Date) this.getItem(position));
      List eventDays;
      // The icon lookup runs only when the layout has an icon view, an event list is set and
      // events are enabled. Only the first EventDay whose calendar equals the cell's day is passed
      // to the binder.
      if (dayIcon != null && (eventDays = settings.eventDays) != null && settings.eventsEnabled) {
         OptionalItem found = ItemStream.of(eventDays).filter(new DayPredicate(day, 1)).findFirst();
         DayIconBinder binder = new DayIconBinder(this, dayIcon, day, 1);
         if (found.value != null) {
            binder.accept(found.value);
         }
      } else if (dayIcon != null) {
         dayIcon.setVisibility(View.GONE);
      }

      int color;
      if (!this.isSelectableMonth(day)) {
         color = settings.otherMonthLabelColor;
         // A color of 0 counts as unset, and the nextMonthDayColor resource is used instead.
         if (color == 0) {
            color = ContextCompat.getColor(settings.context, R.color.nextMonthDayColor);
         }

         DayStyler.setLabelColors(dayLabel, color, 0, R.drawable.background_transparent);
      } else if (settings.calendarType != 0 && day.get(Calendar.MONTH) == this.month && this.owner.settings.selectedDays.contains(new SelectedDate(day))) {
         SelectedDate selected = (SelectedDate) ItemStream.of(this.owner.settings.selectedDays).filter(new DayPredicate(day, 0)).findFirst().value;
         if (selected != null) {
            selected.view = dayLabel;
         }

         DayStyler.setSelectedStyle(dayLabel, settings);
      } else if (settings.disabledDays.contains(day)) {
         color = settings.disabledLabelColor;
         if (color == 0) {
            color = ContextCompat.getColor(settings.context, R.color.nextMonthDayColor);
         }

         DayStyler.setLabelColors(dayLabel, color, 0, R.drawable.background_transparent);
      } else {
         // DayRules.apply runs on the day before the month styling is chosen.
         DayRules.apply(day, settings);
         DayStyler.setMonthDayStyle(day, this.today, dayLabel, settings);
      }

      dayLabel.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
      return view;
   }
}
