package s5;

import v5.n0_2;

// Stands in for the ads SDK's service holder (obfuscated s5.k): B is the instance, c its activity
// starter.
public class k_2 {
    public static final k_2 B = new k_2();
    public final n0_2 c = new n0_2();
}
