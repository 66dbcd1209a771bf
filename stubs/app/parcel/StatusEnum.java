package app.parcel;

// Stands in for Play services FIDO2's TokenBinding.TokenBindingStatus (kind 7), as
// TypedParcelCreator matches it by value.
public enum StatusEnum {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public final String value;

    StatusEnum(String value) {
        this.value = value;
    }
}
