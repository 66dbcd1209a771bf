/*
 * Click handler for StagingActivity. Kind 0 advances the stage and calls updateStage(true). Any
 * other kind merges the chosen cycle length (upc), period length (upd) and date (uld) into the
 * signed-in user's Firestore document, and a SharedCallback runs on success.
 */
package app.listeners;

import android.view.View;

import app.core.SharedCallback;
import apps.healthcare.dalnolor.StagingActivity;

import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;

public final class StagingClickListener implements View.OnClickListener {
    public final int kind;
    public final StagingActivity activity;

    public StagingClickListener(StagingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StagingActivity stagingActivity = activity;
                // stage is incremented before updateStage, so the update sees the new value.
                stagingActivity.stage++;
                stagingActivity.updateStage(true);
                return;
            default:
                HashMap<String, Object> values = new HashMap<>();
                values.put("upc", activity.cycleLengthPicker.getValue());
                values.put("upd", activity.periodLengthPicker.getValue());
                // timestamp is the value stored by DatePickerSelectionListener's default branch.
                values.put("uld", activity.timestamp);
                activity.firestore
                        .collection("users")
                        .document(activity.auth.getCurrentUser().getUid())
                        .set(values, SetOptions.merge())
                        .addOnSuccessListener(new SharedCallback(this, 18));
        }
    }
}
