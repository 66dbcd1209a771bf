package com.google.android.gms.internal.ads;

// Stands in for Google Mobile Ads' mediation adapter creator (obfuscated zzbou). No mediation
// adapters exist in the stand-in, so it creates none.
public class zzbou {
}
