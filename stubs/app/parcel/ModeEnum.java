package app.parcel;

// Stands in for Play services FIDO2's AttestationConveyancePreference (kind 6), as
// TypedParcelCreator matches it by value.
public enum ModeEnum {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public final String value;

    ModeEnum(String value) {
        this.value = value;
    }
}
