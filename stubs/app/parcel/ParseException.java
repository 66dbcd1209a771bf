package app.parcel;

// Stands in for Play services FIDO2's Attachment.UnsupportedAttachmentException: an attachment name
// that is not one.
public class ParseException extends Exception {
    public ParseException(String value) {
        super(String.format("%s is not a recognized value", value));
    }
}
