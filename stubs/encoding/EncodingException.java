package encoding;

// Stands in for firebase-encoders' EncodingException: a value could not be encoded.
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
