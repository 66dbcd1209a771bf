package app.listeners;

import android.view.View;
import android.widget.TextView;

import apps.healthcare.dalnolor.MainActivity;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.Locale;

import views.CycleDialogViews;

/**
 * Saves the chosen cycle length unless it is shorter than the value derived from the last period
 * date.
 */
public final class CycleSaveClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CycleDialogViews views;
    public final e.r_2 callback;

    public CycleSaveClickListener(MainActivity activity, CycleDialogViews views, e.r_2 dialog) {
        this.activity = activity;
        this.views = views;
        this.callback = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultMode = MainActivity.defaultMode;
        MainActivity  mainActivity = this.activity;
        mainActivity.getClass();
        // The picked length must be at least this derived minimum; otherwise an error is shown and
        // nothing is saved.
        if (((NumberPickerView) this.views.cyclePicker).getValue() < com.bumptech.glide.f_2.u(mainActivity.lastPeriodMillis)) {
            ((TextView) views.errorText).setText(String.format(Locale.US,
                    "Please Update Last Date First, if your period cycle is smaller than %d",  com.bumptech.glide.f_2.u(mainActivity.lastPeriodMillis)));
            return;
        }
        // Writes the length to the "upc" field of the current user's users document.
        mainActivity.firestore.a("users").m(((w9.c_2) mainActivity.currentUser).b.a)
                .f(((NumberPickerView) this.views.cyclePicker).getValue(), "upc");
        mainActivity.refreshCycleInfo();
        // Closes the dialog only after a successful save, so the error stays visible.
        this.callback.e();
    }
}
