package com.google.android.gms.internal.ads;

// Stands in for an ads SDK CSI (timing) event (obfuscated zzdsj); only passed along.
public class zzdsj {
}
