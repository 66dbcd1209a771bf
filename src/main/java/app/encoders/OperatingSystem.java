/*
 * Immutable value holding a device's operating system details: a platform code, version and build
 * strings, and a jailbroken flag. It provides value-based equality, hashing and a readable text
 * form, and OperatingSystemEncoder reads these same four fields to serialize it.
 */
package app.encoders;

public final class OperatingSystem extends DeviceData {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    /**
     * Matches on all four fields; null and objects that are not DeviceData give false. version and
     * buildVersion are dereferenced here, so they must not be null.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof DeviceData)) {
            OperatingSystem operatingSystem = (OperatingSystem) object;
            if (this.platform == operatingSystem.platform) {
                if (this.version.equals(operatingSystem.version)) {
                    if (this.buildVersion.equals(operatingSystem.buildVersion)) {
                        if (this.jailbroken == operatingSystem.jailbroken) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003, with int overflow simply
        // wrapping. The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses, so equal objects hash equally.
        int hashCode = (1000003 ^ this.platform) * 1000003;
        hashCode = (hashCode ^ this.version.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.buildVersion.hashCode()) * 1000003;
        return hashCode ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OperatingSystem{platform=");
        stringBuilder.append(this.platform);
        stringBuilder.append(", version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", buildVersion=");
        stringBuilder.append(this.buildVersion);
        stringBuilder.append(", jailbroken=");
        stringBuilder.append(this.jailbroken);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
