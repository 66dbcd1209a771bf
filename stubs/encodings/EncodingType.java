package encodings;

// Stands in for datatransport's Encoding: the name of the format an event's payload is in.
public final class EncodingType {
    public final String name;

    public EncodingType(String name) {
        this.name = name;
    }
}
