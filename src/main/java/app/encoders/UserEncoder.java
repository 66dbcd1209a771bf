package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a user as its single identifier field. The value must be a User, or the cast throws
 * ClassCastException.
 */
public final class UserEncoder implements ObjectEncoder {
    public static final UserEncoder INSTANCE;
    public static final FieldDescriptor IDENTIFIER_KEY;

    static {
        INSTANCE = new UserEncoder();
        String str = "identifier";
        IDENTIFIER_KEY = FieldDescriptor.of(str);
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        ExecutionInfo executionInfo = (ExecutionInfo) object;
        ObjectEncoderContext context = (ObjectEncoderContext) obj;
        String str = ((User) executionInfo).identifier;
        context.add(IDENTIFIER_KEY, str);
    }
}
