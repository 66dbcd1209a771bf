package app.parcel;

// Stands in for Play services FIDO2's UserVerificationRequirement (kind 12), as TypedParcelCreator
// matches it by value.
public enum LevelEnum {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    public final String value;

    LevelEnum(String value) {
        this.value = value;
    }
}
