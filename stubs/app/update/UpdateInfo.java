package app.update;

import android.app.PendingIntent;

// Stands in for Play in-app update's AppUpdateInfo: availability (1 no update, 2 update available),
// installStatus (0 unknown, 11 downloaded), flowStarted (an update flow was started with it) and the
// intent that starts the update flow, null when no update can be had with those options.
public class UpdateInfo {
    public final int availability;
    public final int installStatus;
    public boolean flowStarted;
    private final PendingIntent updateIntent;

    public UpdateInfo(int availability, int installStatus, PendingIntent updateIntent) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }

    /**
     * Ignores options; Play picks the intent by update type.
     */
    public PendingIntent updateIntent(UpdateOptions options) {
        return updateIntent;
    }
}
