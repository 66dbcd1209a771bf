/*
 * Writes a BlobPair's rolloutId and variantId to an ObjectEncoderContext under the keys
 * "rolloutId" and "variantId". It uses one shared instance whose descriptors are built in the
 * static initializer.
 */
package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final FieldDescriptor ROLLOUT_ID_KEY;
    public static final FieldDescriptor VARIANT_ID_KEY;

    static {
        INSTANCE = new RolloutAssignmentEncoder();
        ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
        VARIANT_ID_KEY = FieldDescriptor.of("variantId");
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        BlobPair blobPair = (BlobPair) object;
        context.add(ROLLOUT_ID_KEY, blobPair.rolloutId);
        context.add(VARIANT_ID_KEY, blobPair.variantId);
    }
}
