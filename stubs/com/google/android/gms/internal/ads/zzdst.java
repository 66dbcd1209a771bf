package com.google.android.gms.internal.ads;

// Stands in for the ads SDK's CSI (timing) reporting client (obfuscated zzdst); CSI logging is off in
// the stand-in, so it is only passed along.
public class zzdst {
}
