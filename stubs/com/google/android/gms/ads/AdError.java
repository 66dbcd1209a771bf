package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' AdError: the error an ad reports when it fails. The stand-in ads
// never fail, so none is ever made.
public class AdError {
}
