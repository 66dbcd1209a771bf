/*
 * Encodes a RolloutsState as a single "assignments" entry, passing the whole list to the context
 * in one add call.
 */
package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutsStateEncoder implements ObjectEncoder {
    public static final FieldDescriptor ASSIGNMENTS_KEY;
    public static final RolloutsStateEncoder INSTANCE;

    static {
        INSTANCE = new RolloutsStateEncoder();
        ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.add(ASSIGNMENTS_KEY, ((RolloutsState) object).assignments);
    }
}
