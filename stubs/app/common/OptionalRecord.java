// Stands in for ML Kit translate's model-download component: the dependencies AdLoaderBuilderRegistrar hands it.
package app.common;

import shared.SharedState;

public final class OptionalRecord {
    public final LevelEnum modelManager;
    public final SharedState sharedState;
    public final UnknownCodeException codes;

    public OptionalRecord(LevelEnum modelManager, SharedState sharedState, UnknownCodeException codes) {
        this.modelManager = modelManager;
        this.sharedState = sharedState;
        this.codes = codes;
    }
}
