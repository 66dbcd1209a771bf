package updatecontext;

import android.content.Context;

// Stands in for Play in-app update's context holder (the application context its component is built
// on).
public class UpdateContext {
    public final Context context;

    public UpdateContext(Context context) {
        this.context = context;
    }
}
