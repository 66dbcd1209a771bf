package app.listeners;

import android.text.format.DateUtils;
import android.view.View;

import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.models.PeriodCycle;

import callbacks.FailureCallback;
import ui.AppAlertDialog;

/**
 * Confirms a cycle: stores the cycle length and the new period date on the user, appends a history
 * record, then closes the dialog.
 */
public final class SaveHistoryClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AppAlertDialog dialog;
    public final long endDate;
    public final long startDate;

    public SaveHistoryClickListener(MainActivity activity, long startDate, long endDate, AppAlertDialog dialog) {
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // cycle length in whole days
        activity.cycleLength = (endDate - startDate) / DateUtils.DAY_IN_MILLIS;
        activity.firestore.collection("users").document(activity.currentUser.getUid()).update("upc", activity.cycleLength);
        // The new period started the day after the recorded cycle ended.
        activity.lastPeriodMillis = endDate + DateUtils.DAY_IN_MILLIS;
        activity.firestore.collection("users").document(activity.currentUser.getUid()).update("uld", activity.lastPeriodMillis);
        // Reload runs right after issuing the update, without waiting for it to finish.
        activity.loadUserProfile();

        final PeriodCycle record = new PeriodCycle();
        record.setStartDate(startDate);
        record.setNextDate(endDate);
        record.setDays(activity.bleedingDays);

        activity.firestore.collection("history")
        .document(activity.currentUser.getUid())
        .collection("records").add(record)
        .addOnSuccessListener(new MainActivityCallback(activity, 5))
        .addOnFailureListener(new FailureCallback(3));

        // The dialog closes at once; the history write completes later and reports through its own
        // callbacks.
        dialog.dismiss();
    }

}
