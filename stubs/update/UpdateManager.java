package update;

import app.update.UpdateInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import installs.InstallStateListener;

import updatecontext.UpdateContext;

// Stands in for Play in-app update's AppUpdateManager: Play has no update for the app, so every request
// answers "no update available" and there is never a downloaded update to complete.
public class UpdateManager {
    public final InstallListenerRegistry listenerRegistry = new InstallListenerRegistry();

    public UpdateManager(UpdateContext context) {
    }

    public synchronized void registerListener(InstallStateListener listener) {
        listenerRegistry.register(listener);
    }

    public Task<UpdateInfo> requestUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(1, 0, null));
    }

    public Task<Void> completeUpdate() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded."));
    }
}
