package checks;

// Stands in for Preconditions.checkNotNull as gRPC-okhttp calls it, and for the text form of an
// optional value (asString) as the auth code merged into MessengerIpcClient reads it.
public class AttrRecord {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
