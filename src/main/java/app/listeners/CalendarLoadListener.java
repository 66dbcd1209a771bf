/*
 * Reads the user's profile document and turns it into markers on the activity's calendar view. On
 * success it copies the cycle length, period day count and last period date into the activity. It
 * then sets the minimum date, builds the day records and maps each record's icon code to a
 * drawable. It finishes by adding an app-icon marker on the maximum date. A null snapshot or a
 * missing document leaves the activity and calendar untouched.
 */
package app.listeners;

import apps.healthcare.dalnolor.MyCalendarActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.DayRecord;
import apps.healthcare.dalnolor.models.UserProfile;

import com.google.firebase.firestore.DocumentSnapshot;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Registered as the success listener of a document fetch, so the untyped result is cast to
 * DocumentSnapshot.
 */
public final class CalendarLoadListener implements OnSuccessListener {
    public final MyCalendarActivity activity;

    public CalendarLoadListener(MyCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object snapshots) {
        DocumentSnapshot snapshot = (DocumentSnapshot) snapshots;
        if (snapshot != null) {
            if (snapshot.exists()) {
                UserProfile userProfile = (UserProfile) snapshot.toObject(UserProfile.class);
                activity.cycleLength = userProfile.getUpc();
                activity.periodDays = userProfile.getUpd();
                // The two day counts and this date in milliseconds feed the day-record builder
                // below; the date also fixes the allowed date range.
                activity.lastPeriodDate = userProfile.getUld();

                Calendar minDate = Calendar.getInstance();
                minDate.setTimeInMillis(activity.lastPeriodDate);
                // The minimum date is one day before the last period date, so a last period on the
                // 10th lets the calendar go back to the 9th.
                minDate.add(Calendar.DAY_OF_YEAR, -1);

                Calendar minDateCalender = Calendar.getInstance();
                minDateCalender.setTimeInMillis(minDate.getTimeInMillis());
                ((CalendarView) activity.binding.d).setMinimumDate(minDateCalender);

                ArrayList<EventDay> events = new ArrayList<>();
                // One record per day is expected; the list size also sets how far the maximum date
                // reaches.
                // Like the home screen, a cycle under 20 days gets no day list (shorter ones index below 0).
                ArrayList<DayRecord> dayRecords = activity.cycleLength < 20L ? new ArrayList<>() : com.bumptech.glide.CompatUtils.buildCycleCalendar(activity.getApplicationContext(), activity.cycleLength, activity.lastPeriodDate, activity.periodDays);
                // Each record's date in milliseconds becomes the calendar day its marker is drawn
                // on.
                for (DayRecord dayRecord : dayRecords) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(dayRecord.getDate());

                    // Each day's icon code picks the marker drawn on the calendar
                    switch (dayRecord.getIcon()) {
                        // Codes other than M, P, O and F match no case, and that day gets no
                        // marker.
                        case "M":
                            events.add(new EventDay(calendar, R.drawable.ic_timer));
                            break;
                        case "P":
                            events.add(new EventDay(calendar, R.drawable.ic_period));
                            break;
                        case "O":
                            events.add(new EventDay(calendar, R.drawable.ic_ovulation));
                            break;
                        case "F":
                            events.add(new EventDay(calendar, R.drawable.ic_window));
                            break;
                    }
                }

                Calendar maxDate = Calendar.getInstance();
                maxDate.setTimeInMillis(activity.lastPeriodDate);
                // The maximum date is the last period date plus one day per record. For example,
                // 60 records starting on the 1st end 60 days later, and that end day also carries
                // the app-icon marker.
                maxDate.add(Calendar.DAY_OF_YEAR, dayRecords.size());
                events.add(new EventDay(maxDate, R.drawable.ic_app_icon));

                ((CalendarView) activity.binding.d).setEvents(events);
                ((CalendarView) activity.binding.d).setMaximumDate(maxDate);
            }
        }
    }
}
