package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stands in for Firebase's EnhancedIntentService: a service that runs its work per intent and stops
// when a task is finished.
public abstract class IntentTaskService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void finishTask(Intent intent) {
        // Stops at once, even if other tasks are still running; Firebase waits until none is.
        stopSelf();
    }
}
