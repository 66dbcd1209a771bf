/*
 * ViewPager adapter that builds calendar month pages on demand. Position counts months after
 * settings.startDate, and each page is a 42-cell grid that starts on the week holding the 1st.
 * Each grid gets a DayAdapter and a DayClickListener that share this adapter's settings.
 * toggleSelectedDate flips a date in settings.selectedDays, which DayAdapter reads to style
 * selected cells.
 */
package calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apps.healthcare.dalnolor.R;

import calendardata.CalendarSettings;
import calendardata.SelectedDate;

import clicks.DayClickListener;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.viewpager.widget.PagerAdapter;

public final class MonthPagerAdapter extends PagerAdapter {
   public final CalendarSettings settings;
   public int currentMonth;
   /**
    * Holds only the most recently built grid, as each instantiateItem call replaces it;
    * currentMonth works the same way.
    */
   public CalendarGridView gridView;
   public final Context context;

   public MonthPagerAdapter(Context context, CalendarSettings settings) {
      this.context = context;
      this.settings = settings;
      this.reset();
   }

   @Override
   public final void destroyItem(ViewGroup container, Object object) {
      container.removeView((View) object);
   }

   @Override
   public final int getCount() {
      // A fixed count of 2401 month pages, counted from startDate.
      return 2401;
   }

   @Override
   public final int getItemPosition() {
      // -2 is PagerAdapter.POSITION_NONE, which tells the pager to rebuild pages after a data
      // change.
      return -2;
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      this.gridView = (CalendarGridView) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.calendar_view_grid, null);
      ArrayList days = new ArrayList();
      CalendarSettings settings = this.settings;
      Calendar calendar = (Calendar) settings.startDate.clone();
      calendar.add(Calendar.MONTH, position);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
      int firstDayOfWeek = calendar.getFirstDayOfWeek();
      byte offset;
      // With Sunday first (1), a month that starts on Tuesday (3) steps back 2 days. With Monday
      // first (2) and the 1st on a Sunday (1), an offset of 7 gives 1 + 7 - 2 = 6 days back.
      if (dayOfWeek >= firstDayOfWeek) {
         offset = 0;
      } else {
         offset = 7;
      }

      // step back to the first day of the week that holds the 1st of the month
      calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek + offset - firstDayOfWeek));

      // 42 cells make six weeks, which is enough for any month, since the 1st sits at index 0 to 6
      // and a month has at most 31 days.
      while (days.size() < 42) {
         days.add(calendar.getTime());
         calendar.add(Calendar.DAY_OF_MONTH, 1);
      }
      // After the loop, calendar holds the day after the last cell, which always falls in the
      // following month, so subtracting 1 gives the page month, or -1 for a December page.
      this.currentMonth = calendar.get(Calendar.MONTH) - 1;

      DayAdapter adapter = new DayAdapter(this, this.context, this.settings, days, this.currentMonth);
      this.gridView.setAdapter(adapter);
      this.gridView.setOnItemClickListener(new DayClickListener(this, settings, this.currentMonth));
      container.addView(this.gridView);
      return this.gridView;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      boolean same;
      if (view == object) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final void reset() {
      this.settings.getClass();
   }

   public final void toggleSelectedDate(SelectedDate date) {
      CalendarSettings settings = this.settings;
      // The toggle relies on SelectedDate equality: an equal date already in the list is removed,
      // and any other date is added.
      if (!settings.selectedDays.contains(date)) {
         settings.selectedDays.add(date);
      } else {
         settings.selectedDays.remove(date);
      }

      this.reset();
   }
}
