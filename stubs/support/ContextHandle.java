// Stands in for ML Kit's context wrapper given to the remote-model manager.
package support;

import android.content.Context;

public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
