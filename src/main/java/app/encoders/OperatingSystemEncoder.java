package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes the four fields in declaration order, platform as an int and jailbroken as a boolean. The
 * key strings are the encoded field names.
 */
public final class OperatingSystemEncoder implements ObjectEncoder {
    public static final OperatingSystemEncoder INSTANCE;
    public static final FieldDescriptor BUILD_VERSION_KEY;
    public static final FieldDescriptor JAILBROKEN_KEY;
    public static final FieldDescriptor PLATFORM_KEY;
    public static final FieldDescriptor VERSION_KEY;

    static {
        INSTANCE = new OperatingSystemEncoder();
        String str = "platform";
        PLATFORM_KEY = FieldDescriptor.of(str);
        String str2 = "version";
        VERSION_KEY = FieldDescriptor.of(str2);
        String str3 = "buildVersion";
        BUILD_VERSION_KEY = FieldDescriptor.of(str3);
        String str4 = "jailbroken";
        JAILBROKEN_KEY = FieldDescriptor.of(str4);
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        DeviceData deviceData = (DeviceData) object;
        ObjectEncoderContext context = (ObjectEncoderContext) obj;
        // The value must be an OperatingSystem. Another DeviceData subtype fails here with
        // ClassCastException.
        OperatingSystem operatingSystem = (OperatingSystem) deviceData;
        FieldDescriptor descriptor = PLATFORM_KEY;
        int i = operatingSystem.platform;
        context.add(descriptor, i);
        descriptor = VERSION_KEY;
        String str = operatingSystem.version;
        context.add(descriptor, str);
        descriptor = BUILD_VERSION_KEY;
        str = operatingSystem.buildVersion;
        context.add(descriptor, str);
        descriptor = JAILBROKEN_KEY;
        boolean bl = operatingSystem.jailbroken;
        context.add(descriptor, bl);
    }
}
