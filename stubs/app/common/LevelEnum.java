// Stands in for ML Kit translate's remote-model manager component: the dependencies ModelManagerRegistrar hands it.
package app.common;

import android.content.Context;

import shared.SharedState;
import support.ContextHandle;

public final class LevelEnum {
    public final Context context;
    public final ContextHandle handle;
    public final UnknownCodeException codes;
    public final SharedState sharedState;

    public LevelEnum(Context context, ContextHandle handle, UnknownCodeException codes, SharedState sharedState) {
        this.context = context;
        this.handle = handle;
        this.codes = codes;
        this.sharedState = sharedState;
    }
}
