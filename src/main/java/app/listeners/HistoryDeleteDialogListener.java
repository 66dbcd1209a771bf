/*
 * Handles the two buttons of the dialog that confirms deleting one history row; kind chooses the
 * branch. Kind 0 (Cancel) passes the row position to the adapter's e and closes the dialog. Any
 * other kind (Delete) deletes the record's Firestore document and closes the dialog, and
 * TaskCompleteListener reloads the list when the delete completes.
 */
package app.listeners;

import android.content.DialogInterface;

import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.models.PeriodCycle;

import java.util.Objects;

public final class HistoryDeleteDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final int position;
    public final HistoryActivity activity;

    public HistoryDeleteDialogListener(HistoryActivity historyActivity, int position, int kind) {
        this.kind = kind;
        this.activity = historyActivity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        int position = this.position;
        HistoryActivity historyActivity = this.activity;
        switch (kind) {
            case 0:
                historyActivity.historyAdapter.e(position);
                dialogInterface.dismiss();
                return;
            default:
                // The record's key names its document under history/{uid}/records. If uid is null,
                // requireNonNull throws before anything is deleted.
                PeriodCycle record = (PeriodCycle) historyActivity.records.get(position);
                com.google.firebase.firestore.CollectionReference collection = historyActivity.firestore.a("history");
                String uid = historyActivity.auth.getUid();
                Objects.requireNonNull(uid);
                collection.document(uid).collection("records").document(record.getKey()).delete().addOnCompleteListener(
                        new TaskCompleteListener(this, 0));
                // The dialog closes at once, without waiting for the delete to finish.
                dialogInterface.dismiss();
                return;
        }
    }
}
