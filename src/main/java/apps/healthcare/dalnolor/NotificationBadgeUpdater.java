package apps.healthcare.dalnolor;

import android.view.View;
import android.widget.TextView;

/**
 * Shows the count of unread notifications (the note_count preference) on the toolbar
 * bell, and hides the badge when there are none.
 */
public final class NotificationBadgeUpdater implements Runnable {
    public final MainActivity activity;

    public NotificationBadgeUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // With no badge view yet there is nothing to update.
        if (activity.hotlistBadge == null) {
            return;
        }
        int count = activity.prefs.getInt("note_count", 0);
        // A zero or negative count hides the badge; a count of 3 shows "3".
        if (count <= 0) {
            activity.hotlistBadge.setVisibility(View.GONE);
        } else {
            ((TextView) activity.hotlistBadge).setText(String.valueOf(count));
            activity.hotlistBadge.setVisibility(View.VISIBLE);
        }
    }
}
