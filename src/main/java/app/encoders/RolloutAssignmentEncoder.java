package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a rollout assignment as two string fields. The key strings are the encoded field names,
 * so renaming them changes the output.
 */
public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final FieldDescriptor ROLLOUT_ID_KEY;
    public static final FieldDescriptor VARIANT_ID_KEY;

    static {
        INSTANCE = new RolloutAssignmentEncoder();
        String str = "rolloutId";
        ROLLOUT_ID_KEY = FieldDescriptor.of(str);
        String str2 = "variantId";
        VARIANT_ID_KEY = FieldDescriptor.of(str2);
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) object;
        ObjectEncoderContext context = (ObjectEncoderContext) obj;
        // The value must be a BlobPair. Any other RolloutAssignment fails here with
        // ClassCastException.
        BlobPair blobPair = (BlobPair) rolloutAssignment;
        String str = blobPair.rolloutId;
        context.add(ROLLOUT_ID_KEY, str);
        FieldDescriptor descriptor = VARIANT_ID_KEY;
        String str2 = blobPair.variantId;
        context.add(descriptor, str2);
    }
}
