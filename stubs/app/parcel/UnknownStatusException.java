package app.parcel;

// Stands in for Play services FIDO2's TokenBinding.UnsupportedTokenBindingStatusException: a token
// binding status that is not one.
public class UnknownStatusException extends Exception {
    public UnknownStatusException(String value) {
        super(String.format("%s is not a recognized value", value));
    }
}
