// Stands in for ML Kit's translation failure, with the details logged for it.
package app.common;

public final class TranslationException extends Exception {
    public final Object details;

    public TranslationException(String message, Object details) {
        super(message);
        this.details = details;
    }
}
