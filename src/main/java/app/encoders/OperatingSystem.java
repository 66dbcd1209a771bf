package app.encoders;

public final class OperatingSystem extends DeviceData {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int i, String str, String str2, boolean z) {
        this.platform = i;
        this.version = str;
        this.buildVersion = str2;
        this.jailbroken = z;
    }

    /**
     * Equal only when all four fields match. version and buildVersion must be non-null, or equals
     * and hashCode throw NullPointerException.
     */
    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return bl;
        }
        if ((object instanceof DeviceData)) {
            DeviceData deviceData = (DeviceData) object;
            OperatingSystem operatingSystem = (OperatingSystem) deviceData;
            int i = operatingSystem.platform;
            int i2 = this.platform;
            if (i2 == i) {
                String str = this.version;
                String str2 = operatingSystem.version;
                if (str.equals(str2)) {
                    String str3 = this.buildVersion;
                    str2 = operatingSystem.buildVersion;
                    if (str3.equals(str2)) {
                        boolean z = this.jailbroken;
                        boolean z2 = operatingSystem.jailbroken;
                        if (z == z2) {
                            return bl;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in the same order equals compares them. Each step multiplies by 1000003 and
     * XORs in the next field's hash. Reordering changes the values but keeps them consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.platform;
        hashCode = 1000003 ^ hashCode;
        int i2 = hashCode * 1000003;
        int hashCode2 = this.version.hashCode();
        i2 = hashCode2 ^ i2;
        hashCode2 = i2 * 1000003;
        hashCode = this.buildVersion.hashCode();
        hashCode2 = hashCode ^ hashCode2;
        i2 = hashCode2 * 1000003;
        boolean z = this.jailbroken;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false.
        int i3 = z ? 1231 : 1237;
        i2 ^= i3;
        return i2;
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
