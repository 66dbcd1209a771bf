// Stands in for ML Kit translate's model-session component: the dependencies SessionRegistrar hands it.
package app.common;

import android.content.Context;

import sdk.ModelSettings;
import sdk.ModelSource;
import shared.SharedState;

public final class CountedRecord {
    public final ModelSource source;
    public final Context context;
    public final UnknownCodeException codes;
    public final LevelEnum modelManager;
    public final SharedState sharedState;
    public final ModelSettings settings;

    public CountedRecord(ModelSource source, Context context, UnknownCodeException codes, LevelEnum modelManager,
            SharedState sharedState, ModelSettings settings) {
        this.source = source;
        this.context = context;
        this.codes = codes;
        this.modelManager = modelManager;
        this.sharedState = sharedState;
        this.settings = settings;
    }
}
