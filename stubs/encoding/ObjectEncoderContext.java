package encoding;

import java.io.IOException;

// Stands in for firebase-encoders' ObjectEncoderContext: what an encoder adds its named fields to.
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
