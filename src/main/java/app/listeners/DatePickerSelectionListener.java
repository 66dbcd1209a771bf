/*
 * Handles the positive button of a date picker in one of two ways, chosen by kind. For kind 0 the
 * picked date is taken as the start of a new period on MainActivity. When it falls 15 to 39 whole
 * days after the stored last period, a dialog summing up the previous cycle is built and shown
 * with a SaveHistoryClickListener. Then, for every gap, the date becomes lastPeriodMillis, is
 * shown on screen, is written to the user's Firestore document as uld, and the profile is
 * reloaded. For any other kind the date is stored on StagingActivity and shown as day and short
 * month.
 */
package app.listeners;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import alerts.AlertBuilder;
import ui.AppAlertDialog;
import ui.DialogParams;
import apps.healthcare.dalnolor.BaseActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.StagingActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    /**
     * Selects the branch in onPositiveButtonClick: 0 for the MainActivity last-period picker, any
     * other value for StagingActivity.
     */
    public final int kind;
    /**
     * Cast to MainActivity or StagingActivity according to kind, so a mismatched pair fails with
     * ClassCastException on the first click.
     */
    public final BaseActivity activity;

    public DatePickerSelectionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        // selection is a boxed Long and is unboxed in both branches, so a null selection throws
        // before anything changes.
        switch (kind) {
            case 0:
                // Check last period date
                MainActivity mainActivity = (MainActivity) activity;
                // Start of the stored last period in milliseconds; it is the reference point for
                // the gap and for the summary dialog.
                long lastPeriod = mainActivity.lastPeriodMillis;
                // Integer division truncates to whole days: a gap of 14 days and 23 hours gives
                // 14, not 15. A date before the stored one gives a negative gap.
                long diff = (selection - lastPeriod) / (1000 * 60 * 60 * 24);
                updateLastPeriod:
                if ((int) diff > 14) {
                    long historyDiff = (selection - lastPeriod) / (1000 * 60 * 60 * 24);
                    // Computed from the same two values as diff, so it equals diff here.
                    if ((int) historyDiff < 40) {
                        // Add history record
                        // The previous cycle ends the day before the new period starts.
                        long endTimestamp = selection - DateUtils.DAY_IN_MILLIS;

                        // Show dialog
                        AlertBuilder builder = new AlertBuilder(mainActivity, 0);
                        LayoutInflater inflater = mainActivity.getLayoutInflater();
                        // The layout is inflated without a parent and is not attached, because it
                        // is later handed to the builder as the dialog's view.
                        View view = inflater.inflate(R.layout.dialog_add_to_history, null, false);
                        // Holds the id of the first required view that comes back null; it is used
                        // only to build the exception message below.
                        int missingId;
                        int btnBleeding = R.id.bleedingBtn;
                        // The required views are looked up in a fixed order (bleeding button,
                        // cycle days, end date, end month, flow days, month, start date, start
                        // month, status). The first null lookup stops the chain and records its
                        // id.
                        MaterialCardView bleedingBtn = (MaterialCardView) com.bumptech.glide.e_2.m(view, btnBleeding);
                        if (bleedingBtn != null) {
                            int daysID = R.id.cycleDays;

                            TextView cycleDays = (TextView) com.bumptech.glide.e_2.m(view, daysID);
                            if (cycleDays != null) {
                                int dateID = R.id.endDate;

                                TextView endDate = (TextView) com.bumptech.glide.e_2.m(view, dateID);
                                if (endDate != null) {
                                    int monthID = R.id.endMonth;
                                    TextView endMonth = (TextView) com.bumptech.glide.e_2.m(view, monthID);
                                    if (endMonth != null) {
                                        int daysID2 = R.id.flowDays;
                                        TextView flowDays = (TextView) com.bumptech.glide.e_2.m(view, daysID2);
                                        if (flowDays != null) {
                                            int monthID2 = R.id.month;
                                            TextView month = (TextView) com.bumptech.glide.e_2.m(view, monthID2);
                                            if (month != null) {
                                                int dateID2 = R.id.startDate;
                                                TextView startDate = (TextView) com.bumptech.glide.e_2.m(view, dateID2);
                                                if (startDate != null) {
                                                    int monthID3 = R.id.startMonth;
                                                    TextView startMonth = (TextView) com.bumptech.glide.e_2.m(view, monthID3);
                                                    if (startMonth != null) {
                                                        int statusID = R.id.status;
                                                        TextView status = (TextView) com.bumptech.glide.e_2.m(view, statusID);
                                                        if (status != null) {
                                                            // The inflated root must be a LinearLayout for this
                                                            // cast to succeed.
                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                            builder.setTitle(R.string.last_month_record);
                                                            builder.setView(rootLayout);
                                                            DialogParams params = builder.params;
                                                            // Turned off on the builder's params before create()
                                                            // is called below.
                                                            params.cancelable = false;

                                                            // Set data
                                                            String monthName = com.bumptech.glide.CompatUtils.formatMonthYear(lastPeriod);
                                                            // toUpperCase() with no argument uses the device's
                                                            // default locale, not the app locale used by the
                                                            // formatters.
                                                            String upperCase = monthName.toUpperCase();
                                                            month.setText(upperCase);

                                                            // A dateDiff left at 0 falls into the last else and
                                                            // shows the normal status.
                                                            int dateDiff = 0;
                                                            // Evaluate last record
                                                            if (endTimestamp != 0) {
                                                                // Whole days from the previous start to the day
                                                                // before the new one. Example: a 30-day gap gives
                                                                // endTimestamp 29 days after lastPeriod, so dateDiff
                                                                // is 29.
                                                                dateDiff = (int) ((endTimestamp - lastPeriod) / (1000 * 60 * 60 * 24));
                                                            }

                                                            // Cycles of 27 to 29 days count as normal
                                                            if (dateDiff != 0) {
                                                                // Example: a 20-day gap gives dateDiff 19, so
                                                                // earlyDays is 28 - 19 = 9, shown as 9 days early.
                                                                if (dateDiff < 27) {
                                                                    int earlyDays = 28 - dateDiff;
                                                                    String earlyStr = mainActivity.getString(R.string.early_history);
                                                                    Locale locale = com.bumptech.glide.CompatUtils.getAppLocale();
                                                                    String formatted = String.format(locale, earlyStr, Math.abs(earlyDays));
                                                                    status.setText(formatted);

                                                                    // Evaluate difference [+-] value
                                                                    if (Math.abs(earlyDays) <= 5) {
                                                                        // Up to 5 days off 28 is accent colored, more is
                                                                        // red. For example, a 25-day gap gives dateDiff 24,
                                                                        // earlyDays 4, and the accent color.
                                                                        status.setTextColor(mainActivity.getResources().getColor(R.color.colorAccent));
                                                                    } else {
                                                                        status.setTextColor(mainActivity.getResources().getColor(R.color.colorRed));
                                                                    }
                                                                } else if (dateDiff <= 29) {
                                                                    // dateDiff of 27, 28 or 29 shows the normal text in
                                                                    // green, even though 27 and 29 are one day off 28.
                                                                    status.setText(R.string.normal);
                                                                    status.setTextColor(mainActivity.getResources().getColor(R.color.colorGreen));
                                                                } else {
                                                                    // delayDays is negative here, so Math.abs turns it
                                                                    // into the count shown. Example: a 35-day gap gives
                                                                    // dateDiff 34 and delayDays -6, shown as 6 in red; a
                                                                    // 32-day gap gives -3, shown in the accent color.
                                                                    int delayDays = 28 - dateDiff;
                                                                    String delayStr = mainActivity.getString(R.string.delay_history);
                                                                    Locale locale = com.bumptech.glide.CompatUtils.getAppLocale();
                                                                    String formatted = String.format(locale, delayStr, Math.abs(delayDays));
                                                                    status.setText(formatted);

                                                                    // Evaluate difference [+-] value
                                                                    if (Math.abs(delayDays) <= 5) {
                                                                        status.setTextColor(mainActivity.getResources().getColor(R.color.colorAccent));
                                                                    } else {
                                                                        status.setTextColor(mainActivity.getResources().getColor(R.color.colorRed));
                                                                    }
                                                                }
                                                            } else {
                                                                status.setText(R.string.normal);
                                                                status.setTextColor(mainActivity.getResources().getColor(R.color.colorGreen));
                                                            }

                                                            // The start cells always show lastPeriod. The end
                                                            // cells use the "?" and "-" placeholders only when
                                                            // endTimestamp is 0.
                                                            String dateStr = com.bumptech.glide.CompatUtils.formatDayOfMonth(lastPeriod);
                                                            startDate.setText(dateStr);

                                                            String monthStr = com.bumptech.glide.CompatUtils.formatMonthAbbrev(lastPeriod);
                                                            startMonth.setText(monthStr);

                                                            // Check for last date
                                                            if (endTimestamp == 0) {
                                                                endDate.setText("?");
                                                            } else {
                                                                String endDateStr = com.bumptech.glide.CompatUtils.formatDayOfMonth(endTimestamp);
                                                                endDate.setText(endDateStr);
                                                            }

                                                            // Check for last month
                                                            if (endTimestamp == 0) {
                                                                endMonth.setText("-");
                                                            } else {
                                                                String endMonthStr = com.bumptech.glide.CompatUtils.formatMonthAbbrev(endTimestamp);
                                                                endMonth.setText(endMonthStr);
                                                            }

                                                            Locale localeEn = Locale.US;
                                                            // Locale.US keeps the digits ASCII whatever the app
                                                            // locale is.
                                                            String flowDaysStr = String.format(localeEn, "%d", mainActivity.bleedingDays);
                                                            flowDays.setText(flowDaysStr);

                                                            // The cycle length text comes from the same two
                                                            // timestamps that drove dateDiff.
                                                            cycleDays.setText(com.bumptech.glide.CompatUtils.formatDaysSince(lastPeriod, endTimestamp));

                                                            // Set buttons
                                                            builder.setPositiveButton(R.string.add, new DialogButtonListener(4));
                                                            // In DialogButtonListener, kind 5 dismisses the
                                                            // dialog. Kind 4, used on the add button above, does
                                                            // nothing there, so saving relies on the listener
                                                            // attached after show().
                                                            builder.setNegativeButton(R.string.cancel, new DialogButtonListener(5));

                                                            // The dialog is created and shown before the
                                                            // listener below is attached to it.
                                                            final AppAlertDialog show = builder.create();
                                                            show.show();

                                                            // Set onClick
                                                            SaveHistoryClickListener listener = new SaveHistoryClickListener(mainActivity, lastPeriod, endTimestamp, show);
                                                            // The listener receives the previous start, the
                                                            // computed end timestamp and the dialog itself.
                                                            show.controller.k.setOnClickListener(listener);
                                                            // The dialog path leaves the check and goes on to
                                                            // the update of lastPeriodMillis below.
                                                            break updateLastPeriod;
                                                        }
                                                        // Each else below records the id whose lookup
                                                        // returned null at that depth of the chain.
                                                        missingId = statusID;
                                                    } else {
                                                        missingId = monthID3;
                                                    }
                                                } else {
                                                    missingId = dateID2;
                                                }
                                            } else {
                                                missingId = monthID2;
                                            }
                                        } else {
                                            missingId = daysID2;
                                        }
                                    } else {
                                        missingId = monthID;
                                    }
                                } else {
                                    missingId = dateID;
                                }
                            } else {
                                missingId = daysID;
                            }
                        } else {
                            missingId = btnBleeding;
                        }
                        // The message names the missing view by its resource name, and the throw
                        // leaves lastPeriodMillis and Firestore unchanged.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Every gap reaches this: the new date replaces the last period. Only a gap of 15
                // to 39 days has shown the history dialog first.
                mainActivity.lastPeriodMillis = selection;

                // Set date
                String dalDate = com.bumptech.glide.CompatUtils.formatDayOfMonth(mainActivity.lastPeriodMillis);
                // Both text views show lastPeriodMillis after it has been replaced by the picked
                // date.
                mainActivity.binding.lastPeriodDate.setText(dalDate);

                String dalMonth = com.bumptech.glide.CompatUtils.formatMonthAbbrev(mainActivity.lastPeriodMillis);
                mainActivity.binding.lastPeriodMonth.setText(dalMonth);

                // Save to DB
                mainActivity.firestore
                        .collection("users")
                        .document(mainActivity.currentUser.getUid())
                        .update("uld", selection);

                // Recalculate stages
                mainActivity.loadUserProfile();
                // The Firestore update is not awaited before loadUserProfile is called.
                break;
            default:
                // Every kind other than 0 lands here. The stored timestamp is what
                // StagingClickListener later writes as uld.
                StagingActivity stagingActivity = (StagingActivity) activity;
                stagingActivity.timestamp = selection;

                TextView textView = stagingActivity.periodDateButton;
                // The Calendar uses the device's default time zone to turn the milliseconds into a
                // Date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(selection);
                Date time = calendar.getTime();
                Locale defaultLocale = com.bumptech.glide.CompatUtils.getAppLocale();
                // Pattern "d, MMM" gives the day number, a comma and the short month name in the
                // app locale.
                String format = new SimpleDateFormat("d, MMM", defaultLocale).format(time);
                textView.setText(format);

                ((MaterialButton) stagingActivity.binding.c).setEnabled(true);
        }
    }
}
