/*
 * Serializes an OperatingSystem by writing its four fields to an ObjectEncoderContext under fixed
 * key names, through one shared INSTANCE whose descriptors are built once in the static
 * initializer.
 */
package app.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class OperatingSystemEncoder implements ObjectEncoder {
    public static final OperatingSystemEncoder INSTANCE;
    public static final FieldDescriptor BUILD_VERSION_KEY;
    public static final FieldDescriptor JAILBROKEN_KEY;
    public static final FieldDescriptor PLATFORM_KEY;
    public static final FieldDescriptor VERSION_KEY;

    static {
        INSTANCE = new OperatingSystemEncoder();
        PLATFORM_KEY = FieldDescriptor.of("platform");
        VERSION_KEY = FieldDescriptor.of("version");
        BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
        JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");
    }

    @Override
    public final void encode(Object object, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        OperatingSystem operatingSystem = (OperatingSystem) object;
        context.add(PLATFORM_KEY, operatingSystem.platform);
        context.add(VERSION_KEY, operatingSystem.version);
        context.add(BUILD_VERSION_KEY, operatingSystem.buildVersion);
        context.add(JAILBROKEN_KEY, operatingSystem.jailbroken);
    }
}
