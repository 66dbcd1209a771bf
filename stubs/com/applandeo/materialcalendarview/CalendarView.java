// Stands in for applandeo's CalendarView: a pager of month grids (the first commit's calendar.view.MonthPagerAdapter),
// counted in months from 1200 months before today, showing the app's event icons on their days and only the days
// between its minimum and maximum dates as selectable.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import apps.healthcare.dalnolor.R;

import calendar.view.MonthPagerAdapter;

import calendardata.CalendarSettings;

import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    public static final int FIRST_VISIBLE_PAGE = 1200;
    public final CalendarSettings settings;
    public final MonthPagerAdapter adapter;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        settings = new CalendarSettings(context);
        settings.itemLayoutResource = R.layout.calendar_view_day;
        Calendar start = Calendar.getInstance();
        // Days of the grids are midnights, as the event days they are matched with.
        util.ParcelUtil.clearTime(start);
        start.add(Calendar.MONTH, -FIRST_VISIBLE_PAGE);
        settings.startDate = start;
        ViewPager pager = new ViewPager(context);
        // Six weeks of 48dp day cells (calendar_view_day), since a pager does not wrap its pages.
        int height = Math.round(6 * 48 * context.getResources().getDisplayMetrics().density);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        adapter = new MonthPagerAdapter(context, settings);
        pager.setAdapter(adapter);
        pager.setCurrentItem(FIRST_VISIBLE_PAGE);
    }

    public void setMinimumDate(Calendar calendar) {
        settings.minDate = calendar;
        adapter.notifyDataSetChanged();
    }

    public void setMaximumDate(Calendar calendar) {
        settings.maxDate = calendar;
        adapter.notifyDataSetChanged();
    }

    public void setEvents(List events) {
        settings.eventDays = events;
        adapter.notifyDataSetChanged();
    }
}
