package app.parcel;

// Stands in for Play services FIDO2's COSEAlgorithmIdentifier's algorithms (every other kind), as
// TypedParcelCreator matches it by code.
public enum KindEnum {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    PS384(-38),
    PS512(-39),
    RS256(-257),
    RS384(-258),
    RS512(-259),
    RS1(-65535);

    public final int code;

    KindEnum(int code) {
        this.code = code;
    }
}
