// Stands in for ML Kit translate's background service component: its executor runs the start task.
package app.common;

import android.content.Context;

import java.util.concurrent.Executor;

import shared.SharedState;
import tasks.TaskQueues;

public final class TranslationService {
    public final Context context;
    public final SharedState sharedState;
    public final Executor executor = TaskQueues.shared;
    public volatile boolean started;

    public TranslationService(Context context, SharedState sharedState) {
        this.context = context;
        this.sharedState = sharedState;
    }

    public void start() {
        started = true;
    }
}
