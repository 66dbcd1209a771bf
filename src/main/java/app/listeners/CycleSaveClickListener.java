/*
 * Saves the cycle length chosen in the cycle dialog. If the picked value is smaller than the
 * current day of the cycle, it shows an error and keeps the dialog open. Otherwise it writes the
 * value as "upc" in the user's Firestore document, reloads the profile and closes the dialog.
 */
package app.listeners;

import android.view.View;

import apps.healthcare.dalnolor.MainActivity;

import java.util.Locale;

import dialogs.DialogCycleBinding;

public final class CycleSaveClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DialogCycleBinding views;
    public final ui.AppAlertDialog callback;

    public CycleSaveClickListener(MainActivity activity, DialogCycleBinding views, ui.AppAlertDialog dialog) {
        this.activity = activity;
        this.views = views;
        this.callback = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity  mainActivity = this.activity;
        // For example, on day 20 of the current cycle, a pick of 18 is refused, while 20 or more
        // is saved.
        if (this.views.picker.getValue() < com.bumptech.glide.CompatUtils.getDayOfCycle(mainActivity.lastPeriodMillis)) {
            views.error.setText(String.format(Locale.US,
                    "Please Update Last Date First, if your period cycle is smaller than %d",  com.bumptech.glide.CompatUtils.getDayOfCycle(mainActivity.lastPeriodMillis)));
            return;
        }
        mainActivity.firestore.collection("users").document(mainActivity.currentUser.getUid())
                .update("upc", this.views.picker.getValue());
        // The profile reloads as soon as the update is sent, without waiting for the write to
        // finish.
        mainActivity.loadUserProfile();
        this.callback.dismiss();
    }
}
