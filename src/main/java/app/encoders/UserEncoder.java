/*
 * Encodes a User as a single "identifier" entry in an ObjectEncoderContext, using one shared
 * instance and a descriptor created once in the static initializer.
 */
package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class UserEncoder implements ObjectEncoder {
    public static final UserEncoder INSTANCE;
    public static final FieldDescriptor IDENTIFIER_KEY;

    static {
        INSTANCE = new UserEncoder();
        IDENTIFIER_KEY = FieldDescriptor.of("identifier");
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.add(IDENTIFIER_KEY, ((User) object).identifier);
    }
}
