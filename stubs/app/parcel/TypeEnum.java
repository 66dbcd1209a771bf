package app.parcel;

// Stands in for Play services FIDO2's PublicKeyCredentialType (kind 10): parse gives the constant
// with that value, or throws UnknownTypeException.
public enum TypeEnum {
    PUBLIC_KEY("public-key");

    public final String value;

    TypeEnum(String value) {
        this.value = value;
    }

    public static TypeEnum parse(String value) throws UnknownTypeException {
        for (TypeEnum item : values()) {
            if (value.equals(item.value)) {
                return item;
            }
        }
        throw new UnknownTypeException(value);
    }
}
