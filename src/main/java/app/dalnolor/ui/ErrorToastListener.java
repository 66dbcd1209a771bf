/*
 * Failure listener for a record save. It sets the submit menu item's title back to "submit",
 * re-enables the item so the user can try again, and shows a long error toast. Both id branches do
 * the same thing.
 */
package app.dalnolor.ui;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class ErrorToastListener implements OnFailureListener {
    public final int id;
    public final AddRecordFragment fragment;
    public final MenuItem menuItem;

    public ErrorToastListener(AddRecordFragment fragment, MenuItem menuItem, int id) {
        this.id = id;
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        switch (id) {
            case 0:
                // Sets the title back to "submit" so the item reads as the submit action again.
                menuItem.setTitle("submit");
                menuItem.setEnabled(true);
                // getContext returns null once the fragment is detached. The toast needs a
                // context, so this relies on the dialog still being attached when the failure
                // arrives.
                Toast.makeText(
                        fragment.getContext(),
                        "Some error occurs! please try again later",
                        Toast.LENGTH_LONG).show();
                break;

            default:
                menuItem.setTitle("submit");
                menuItem.setEnabled(true);
                Toast.makeText(
                        fragment.getContext(),
                        "Some error occurs! please try again later",
                        Toast.LENGTH_LONG).show();
                break;

        }
    }
}
