package overlay;

// Stands in for the ads SDK's exception when an ad web view cannot be put into an overlay.
public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
