// Stands in for ML Kit translate's translator factory component: the dependencies TranslateComponentRegistrar
// hands it (the model keys as a provider, the rest as instances).
package app.common;

import sdk.ExecutionService;
import sdk.ResourceTracker;

public final class TranslateManager {
    public final Object modelKeys;
    public final OptionalRecord downloads;
    public final UnknownCodeException codes;
    public final LevelEnum modelManager;
    public final ExecutionService executors;
    public final TranslationService service;
    public final ResourceTracker tracker;

    public TranslateManager(Object modelKeys, OptionalRecord downloads, UnknownCodeException codes,
            LevelEnum modelManager, ExecutionService executors, TranslationService service, ResourceTracker tracker) {
        this.modelKeys = modelKeys;
        this.downloads = downloads;
        this.codes = codes;
        this.modelManager = modelManager;
        this.executors = executors;
        this.service = service;
        this.tracker = tracker;
    }
}
