package t5;

import l5.u_2;

// Stands in for Google Mobile Ads' RequestConfigurationParcel (obfuscated t5.b3): the request
// configuration as handed to the settings manager.
public class b3_2 {
    public final int a;
    public final int b;

    public b3_2(u_2 configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
