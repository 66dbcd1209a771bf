package callbacks;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import app.dalnolor.ui.GiveAnswerFragment;
import app.libraries.ProxyHolder;

/**
 * The app's failure listener by kind: 3 a history record could not be added (logged); 5 an answer
 * could not be posted (the submit item comes back and the user is told).
 */
public final class FailureCallback implements OnFailureListener {
    public final Object target;
    public final MenuItem menuItem;
    public final int kind;

    public FailureCallback(int kind) {
        this(null, null, kind);
    }

    public FailureCallback(Object target, MenuItem menuItem, int kind) {
        this.target = target;
        this.menuItem = menuItem;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only kind 5 has its own branch; every other kind, 3 included, only logs.
        switch (kind) {
            case 5:
                // For kind 5, menuItem and target must be set; the one-argument constructor leaves
                // both null. The submit item becomes usable again so the user can retry.
                menuItem.setTitle("submit");
                menuItem.setEnabled(true);
                Toast.makeText(((GiveAnswerFragment) ((ProxyHolder) target).value).requireContext(),
                        "Some error occurs! please try again later", Toast.LENGTH_LONG).show();
                return;
            default:
                Log.d("History", "Adding the record failed: " + e.getMessage());
        }
    }
}
