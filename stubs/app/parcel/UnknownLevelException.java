package app.parcel;

// Stands in for Play services FIDO2's
// UserVerificationRequirement.UnsupportedUserVerificationRequirementException: a user verification
// requirement that is not one.
public class UnknownLevelException extends Exception {
    public UnknownLevelException(String value) {
        super(String.format("%s is not a recognized value", value));
    }
}
