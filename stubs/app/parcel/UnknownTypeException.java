package app.parcel;

// Stands in for Play services FIDO2's
// PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException: a credential type that is not one.
public class UnknownTypeException extends Exception {
    public UnknownTypeException(String value) {
        super(String.format("%s is not a recognized value", value));
    }
}
