/*
 * Dialog button handler that acts on target according to kind. Kind 0 opens the app's store page
 * and sets the "review" preference, kind 1 finishes MainActivity, and any other kind copies the
 * checked symptoms of an AddRecordFragment into its list and text.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import app.dalnolor.ui.AddRecordFragment;
import apps.healthcare.dalnolor.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MainDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                try {
                    // The market: URI is tried first. If no activity handles it, the http store
                    // page is opened instead, and that second attempt is not caught.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + mainActivity.getPackageName())));

                }

                // "review" is set to true after either launch; apply() writes it asynchronously.
                SharedPreferences.Editor editor = mainActivity.prefs.edit();
                editor.putBoolean("review", true);
                editor.apply();
                dialogInterface.dismiss();
                break;
            case 1:
                Activity activity = (MainActivity) target;
                activity.finish();
                break;
            default:
                AddRecordFragment fragment = (AddRecordFragment) target;
                // Clearing first means repeated confirmations rebuild the list instead of adding
                // duplicates.
                fragment.symptoms.clear();
                for (int k = 0; k < fragment.symptomArray.length; k++) {
                    // symptomChecked is read with the same index as symptomArray, so it must be at
                    // least as long.
                    boolean checked = fragment.symptomChecked[k];
                    if (checked) {
                        fragment.symptoms.add(fragment.symptomArray[k]);
                    }
                }
                // The names are joined with ", ", e.g. "A, B"; an empty selection gives an empty
                // string.
                fragment.symptomList.setText(TextUtils.join(", ", fragment.symptoms));
                dialogInterface.dismiss();
                break;
        }
    }
}
