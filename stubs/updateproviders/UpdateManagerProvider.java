package updateproviders;

import update.UpdateManager;

import updatecontext.UpdateContext;

// Stands in for Play in-app update's provider of the AppUpdateManager: get gives the one manager for
// its context.
public class UpdateManagerProvider {
    private final UpdateContext context;
    private UpdateManager manager;

    public UpdateManagerProvider(UpdateContext context) {
        this.context = context;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new UpdateManager(context);
        }
        return manager;
    }
}
