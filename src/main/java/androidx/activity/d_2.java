package androidx.activity;

import android.view.View;
import android.widget.TextView;

import apps.healthcare.dalnolor.MainActivity;

/**
 * Kind 8: shows the count of unread notifications (the note_count preference) on the toolbar
 * bell, and hides the badge when there are none.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) target;
        if (activity.hotlistBadge == null) {
            return;
        }
        int count = activity.prefs.getInt("note_count", 0);
        if (count <= 0) {
            activity.hotlistBadge.setVisibility(View.GONE);
        } else {
            ((TextView) activity.hotlistBadge).setText(String.valueOf(count));
            activity.hotlistBadge.setVisibility(View.VISIBLE);
        }
    }
}
