// Stands in for ML Kit's model-download failure, with the details logged for it.
package app.common;

public final class ModelDownloadException extends Exception {
    public final Object details;

    public ModelDownloadException(String message, Object details) {
        super(message);
        this.details = details;
    }
}
