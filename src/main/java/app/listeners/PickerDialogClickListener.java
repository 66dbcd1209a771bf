/*
 * Dialog button handler whose kind decides what target and extra are. Kinds 0 and 2 set an
 * ArticleAdListener on a rewarded ad and show it, for ArticleListActivity and for MainActivity
 * through a HapticPickerListener. Kind 1 writes a picker value as upd and reloads the profile. Any
 * other kind stores a day count on an AddRecordFragment and shows it with a unit.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import app.databinding.TargetStateTracker;
import app.dispatch.TaggedDispatcher;
import app.dalnolor.ui.AddRecordFragment;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.BaseActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.models.Article;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.Locale;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Meaning depends on kind: an activity, a HapticPickerListener or an AddRecordFragment.
     */
    public final Object target;
    /**
     * An Article, a TargetStateTracker or a NumberPickerView, matching target for the same kind.
     */
    public final Object extra;

    public PickerDialogClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                BaseActivity activity = (ArticleListActivity) target;
                Article article = (Article) extra;

                // Set full screen callback
                activity.rewardedAd.setFullScreenContentCallback(new ArticleAdListener(activity, article, 0));

                // Show ad
                activity.rewardedAd.show(activity, new TaggedDispatcher(activity, 10));
                break;
            case 1:
                MainActivity activity3 = (MainActivity) target;
                TargetStateTracker targetStateTracker = (TargetStateTracker) extra;

                // Save the selected value as "upd"
                activity3.firestore
                        .collection("users")
                        .document(activity3.currentUser.getUid())
                        .update("upd", ((NumberPickerView) targetStateTracker.targetChanges).getValue());

                // Recalculate stages
                activity3.loadUserProfile();
                break;
            case 2:
                HapticPickerListener hapticPickerListener = (HapticPickerListener) target;
                Article article2 = (Article) extra;
                // The activity comes from the HapticPickerListener, not from target directly.
                MainActivity mainActivity = hapticPickerListener.activity;

                // Set full screen callback
                mainActivity.rewardedAd.setFullScreenContentCallback(new ArticleAdListener(mainActivity, article2, 1));

                // Show ad
                mainActivity.rewardedAd.show(mainActivity, new MainActivityCallback(mainActivity, 6));
                break;
            default:
                AddRecordFragment fragment = (AddRecordFragment) target;
                NumberPickerView picker = (NumberPickerView) extra;
                // The picked value is stored before the text is built, so days and the label
                // agree.
                fragment.days = picker.getValue();
                TextView textView = fragment.daysButton;
                Locale locale = Locale.US;
                long durationDays = fragment.days;

                // Singular or plural unit
                String grammaredDays = (durationDays == 1L) ? "Day" : "Days";

                // Set duration text
                String formattedDuration = String.format(locale, "%d %s", durationDays, grammaredDays);
                textView.setText(formattedDuration);
                break;
        }
    }
}
