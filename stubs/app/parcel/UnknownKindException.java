package app.parcel;

// Stands in for Play services FIDO2's
// COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException: a COSE algorithm id that is not
// one.
public class UnknownKindException extends Exception {
    public UnknownKindException(int value) {
        super(String.format("Code %d is not a recognized value", value));
    }
}
