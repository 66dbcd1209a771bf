package app.parcel;

// Stands in for Play services FIDO2's ErrorCode (kind 25): parse gives the constant with that
// value, or throws UnknownCodeException.
public enum CodeEnum {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public final int value;

    CodeEnum(int value) {
        this.value = value;
    }

    public static CodeEnum parse(int value) throws UnknownCodeException {
        for (CodeEnum item : values()) {
            if (value == item.value) {
                return item;
            }
        }
        throw new UnknownCodeException(value);
    }
}
