package encoding;

import java.io.IOException;

// Stands in for firebase-encoders' ObjectEncoder: writes a value's fields to the ObjectEncoderContext
// it is handed.
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
