package t5;

import com.google.android.gms.internal.ads.zzbci;

// Stands in for Google Mobile Ads' client singleton (obfuscated t5.s): d is the instance, c its flag
// registry.
public class s {
    public static final s d = new s();
    public final zzbci c = new zzbci();
}
