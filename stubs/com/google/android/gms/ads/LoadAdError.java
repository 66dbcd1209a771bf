package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' LoadAdError: the error of an ad load that failed. Stand-in loads
// never fail.
public class LoadAdError extends AdError {
}
