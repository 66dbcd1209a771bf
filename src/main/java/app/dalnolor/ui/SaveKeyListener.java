/*
 * Success listener for a record save. It stores the record's document key on the saved
 * PeriodCycle, calls the fragment's refreshListener, and then closes the dialog.
 */
package app.dalnolor.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

import apps.healthcare.dalnolor.models.PeriodCycle;

public class SaveKeyListener implements OnSuccessListener {
    public final int id;
    public final AddRecordFragment fragment;
    public final PeriodCycle history;

    public SaveKeyListener(AddRecordFragment fragment, PeriodCycle history, int id) {
        this.id = id;
        this.fragment = fragment;
        this.history = history;
    }

    @Override
    public void onSuccess(Object o) {
        switch (id) {
            case 0:
                // Id 0 reuses the key of the record being edited, so fragment.history has to be
                // set, as it is in edit mode.
                history.setKey(fragment.history.getKey());
                fragment.refreshListener.refresh();
                fragment.dismiss();
                break;

            default:
                // Any other id expects the success result to be a DocumentReference, as a
                // Firestore collection add returns, and takes the new document's id from it.
                DocumentReference documentReference = (DocumentReference) o;

                history.setKey(documentReference.getId());
                // refreshListener has to be non-null here. Refresh runs before dismiss, while the
                // fragment is still attached.
                fragment.refreshListener.refresh();
                fragment.dismiss();
                break;

        }
    }
}
