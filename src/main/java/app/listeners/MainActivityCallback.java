/*
 * Routes MainActivity callbacks by kind across three listener interfaces. As an Observer, kind 1
 * stores a Stats value in the binding's primaryStats and any other kind in secondaryStats, marking
 * the matching dirty bit. As a task success listener, kinds 0 and 3 react to update info, kind 4
 * copies the user's profile document into the activity's cycle fields and redraws the main screen,
 * and other kinds show a snackbar for an added history record. As a reward listener it only sets
 * rewardEarned.
 */
package app.listeners;

import android.content.IntentSender;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import app.databinding.ActivityMainBindingImpl;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.android.gms.ads.rewarded.RewardItem;
import app.update.UpdateInfo;
import app.update.UpdateOptions;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.DayRecord;
import apps.healthcare.dalnolor.models.Stats;
import apps.healthcare.dalnolor.models.UserProfile;

import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MainActivityCallback implements OnSuccessListener, androidx.lifecycle.Observer, OnUserEarnedRewardListener {
    /**
     * The same number means different things per interface: onChanged tests only 1, and onSuccess
     * tests 0, 3 and 4.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private void bindSecondaryStats(Object result) {
        // Bind the second stats value to the main layout
        Stats entry = (Stats) result;
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) activity.binding;
        binding.secondaryStats = entry;
        synchronized (binding) {
            // Bit 0x2 marks secondaryStats as changed. The update is done while holding the
            // binding's monitor, the same lock used for bit 0x1 in onChanged.
            binding.dirtyFlags |= 0x2;
        }

        binding.w();
        binding.O();
    }

    @Override
    public final void onChanged(Object result) {
        switch (kind) {
            case 1:
                // Bind the first stats value to the main layout
                Stats entry = (Stats) result;
                ActivityMainBindingImpl binding = (ActivityMainBindingImpl) activity.binding;
                binding.primaryStats = entry;
                synchronized (binding) {
                    // Bit 0x1 marks primaryStats as changed. Both bits can be set independently.
                    binding.dirtyFlags |= 0x1;
                }

                binding.w();
                binding.O();
                break;
            default:
                bindSecondaryStats(result);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                UpdateInfo appUpdateInfo = (UpdateInfo) result;
                // Only an installStatus of 11 shows the update snackbar; any other status is
                // ignored.
                if (appUpdateInfo.installStatus == 11) {
                    activity.showUpdateSnackbar();
                }
                break;
            case 3:
                UpdateInfo appUpdateInfo3 = (UpdateInfo) result;
                // Only an availability of 2 goes on to the update flow.
                if (appUpdateInfo3.availability == 2) {
                    boolean isAllowed = appUpdateInfo3.updateIntent(UpdateOptions.defaults()) != null;
                    if (isAllowed) {
                        try {
                            activity.updateManager.getClass();
                            UpdateOptions appUpdateOptions = UpdateOptions.defaults();

                            // Start update flow
                            boolean isOptionAvailable = appUpdateInfo3.updateIntent(appUpdateOptions) != null;
                            // flowStarted is set before the flow starts, so a later pass over the
                            // same UpdateInfo object does not start it twice.
                            if (isOptionAvailable && !appUpdateInfo3.flowStarted) {
                                appUpdateInfo3.flowStarted = true;
                                // The result of the update flow comes back to the activity's
                                // onActivityResult with request code 123.
                                activity.startIntentSenderForResult(
                                        appUpdateInfo3.updateIntent(appUpdateOptions).getIntentSender(),
                                        123,
                                        null,
                                        0x0, // flagsMask
                                        0x0, // flagsValues
                                        0x0, // extraFlags
                                        null // options
                                );
                            }
                        } catch (IntentSender.SendIntentException e) {
                            // A failed send is only printed; flowStarted stays true on that
                            // UpdateInfo.
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 4:
                // Show the user's cycle data
                DocumentSnapshot snapshot = (DocumentSnapshot) result;
                // A null or missing document leaves every field and view as it was, including the
                // progress view.
                if (snapshot != null && snapshot.exists()) {
                    UserProfile userData = snapshot.toObject(UserProfile.class);
                    activity.cycleLength = userData.getUpc();
                    activity.bleedingDays = userData.getUpd();
                    // lastPeriodMillis is assigned inside the call, and currentDay is zero-based:
                    // day 1 of the cycle becomes 0.
                    long currentDay = activity.currentDay =
                            com.bumptech.glide.CompatUtils.getDayOfCycle(activity.lastPeriodMillis = userData.getUld()) - 1;
                    long cycleLength = activity.cycleLength;
                    View noticeCard = activity.binding.noticeCard;
                    // Example: with cycleLength 28, currentDay 28 or more shows the new-period
                    // notice, and 27 hides it.
                    if (currentDay >= cycleLength) {
                        noticeCard.setVisibility(View.VISIBLE);
                        activity.binding.noticeText.setText(R.string.new_period_notice);
                    } else {
                        noticeCard.setVisibility(View.GONE);
                    }
                    TextView cycleLengthText = activity.binding.cycleLengthText;
                    Locale locale = Locale.US;
                    cycleLengthText.setText(String.format(locale, "%d", Long.valueOf(activity.cycleLength)));
                    activity.binding.periodLengthText.setText(String.format(locale, "%d", Long.valueOf(activity.bleedingDays)));
                    activity.binding.lastPeriodDate.setText(com.bumptech.glide.CompatUtils.formatDayOfMonth(activity.lastPeriodMillis));
                    activity.binding.lastPeriodMonth.setText(com.bumptech.glide.CompatUtils.formatMonthAbbrev(activity.lastPeriodMillis));
                    // The card list is rebuilt only for cycles of at least 20 days with at least 2
                    // bleeding days. Otherwise the old cards, pendingIndex and firstRun stay as
                    // they were.
                    if (activity.cycleLength >= 20L && activity.bleedingDays >= 2L) {
                        activity.binding.cardRecycler.scrollToPosition(0);
                        ArrayList stages = activity.cards;
                        // The list is cleared before addAll, so a repeated load replaces the cards
                        // instead of appending to them.
                        stages.clear();
                        stages.addAll(com.bumptech.glide.CompatUtils.buildCycleCalendar(activity, activity.cycleLength,
                                activity.lastPeriodMillis, activity.bleedingDays));
                        activity.binding.cardRecycler.stopScroll();
                        activity.cardAdapter.d();
                        // Jump to today's stage when it is within the list
                        if (activity.currentDay < stages.size()) {
                            int day = activity.currentDay;
                            if (day >= 0) {
                                activity.binding.cardRecycler.scrollToPosition(day);
                                activity.binding.titleSwitcher.setCurrentText(
                                        ((DayRecord) stages.get(activity.currentDay)).getTitle());
                                activity.binding.headlineSwitcher.setCurrentText(
                                        ((DayRecord) stages.get(activity.currentDay)).getP() + "%");
                                activity.binding.bodySwitcher.setCurrentText(
                                        ((DayRecord) stages.get(activity.currentDay)).getDesc());
                            }
                        }
                        // pendingIndex gets currentDay even when it is outside the list.
                        activity.pendingIndex = activity.currentDay;
                        activity.firstRun = false;
                    }
                    activity.binding.progressView.setVisibility(View.GONE);
                    activity.binding.contentView.setVisibility(View.VISIBLE);
                    TextView nextPeriodText = activity.binding.nextPeriodDate;
                    // Date of the next period derived from cycleLength and lastPeriodMillis, shown
                    // with pattern "d, MMM" in the app locale.
                    long nextPeriod = com.bumptech.glide.CompatUtils.getDayStartMillis((int) activity.cycleLength, activity.lastPeriodMillis);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(nextPeriod);
                    Date time = calendar.getTime();
                    nextPeriodText.setText(new SimpleDateFormat("d, MMM", com.bumptech.glide.CompatUtils.getAppLocale()).format(time));
                    // Days left is cycleLength minus the zero-based currentDay. Example: 28 - 10 =
                    // 18. It is negative once the cycle is overrun.
                    activity.binding.daysLeftText.setText(String.format(locale, activity.getString(R.string.format_days),
                            Long.valueOf(activity.cycleLength - activity.currentDay)));
                }
                break;
            default:
                // Any other kind treats the result as a DocumentReference and shows a fixed
                // snackbar in mainLayout.
                DocumentReference addedRecord = (DocumentReference) result;
                activity.showCustomSnackbar(activity.binding.mainLayout, "History Record Added", "Check 'Period History' from side menu for more details", R.drawable.round_library_add_check_24);
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Set when a rewarded ad grants its reward. PickerDialogClickListener passes kind 6 of
        // this class to rewardedAd.show for that.
        activity.rewardEarned = true;
    }
}
