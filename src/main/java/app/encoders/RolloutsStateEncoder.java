package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

/**
 * Encodes a state as one field holding the whole assignments list. The value must be a
 * RolloutsState, or the cast fails.
 */
public final class RolloutsStateEncoder implements ObjectEncoder {
    public static final FieldDescriptor ASSIGNMENTS_KEY;
    public static final RolloutsStateEncoder INSTANCE;

    static {
        INSTANCE = new RolloutsStateEncoder();
        String str = "assignments";
        ASSIGNMENTS_KEY = FieldDescriptor.of(str);
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        RolloutsStateBase rolloutsStateBase = (RolloutsStateBase) object;
        ObjectEncoderContext context = (ObjectEncoderContext) obj;
        List list = ((RolloutsState) rolloutsStateBase).assignments;
        context.add(ASSIGNMENTS_KEY, list);
    }
}
