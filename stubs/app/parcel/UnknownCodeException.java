package app.parcel;

// Stands in for Play services FIDO2's ErrorCode.UnsupportedErrorCodeException: an error code that
// is not one.
public class UnknownCodeException extends Exception {
    public UnknownCodeException(int value) {
        super(String.format("Code %d is not a recognized value", value));
    }
}
