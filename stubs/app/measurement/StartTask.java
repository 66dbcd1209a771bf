// Stands in for ML Kit's merged start runnable; kind 11 starts a translation service.
package app.measurement;

import app.common.TranslationService;

public final class StartTask implements Runnable {
    public final Object target;
    public final int kind;

    public StartTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((TranslationService) target).start();
        }
    }
}
