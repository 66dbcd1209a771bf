package app.parcel;

// Stands in for Play services FIDO2's
// AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException: a conveyance
// preference that is not one.
public class UnknownModeException extends Exception {
    public UnknownModeException(String value) {
        super(String.format("%s is not a recognized value", value));
    }
}
