package app.parcel;

// Stands in for Play services FIDO2's Attachment (kind 4): parse gives the constant with that
// value, or throws ParseException.
public enum ParseableEnum {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public final String value;

    ParseableEnum(String value) {
        this.value = value;
    }

    public static ParseableEnum parse(String value) throws ParseException {
        for (ParseableEnum item : values()) {
            if (value.equals(item.value)) {
                return item;
            }
        }
        throw new ParseException(value);
    }
}
