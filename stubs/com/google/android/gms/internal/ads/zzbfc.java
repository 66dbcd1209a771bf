package com.google.android.gms.internal.ads;

import adparcels.VideoParcel;

// Stands in for Google Mobile Ads' NativeAdOptionsParcel (obfuscated zzbfc). The stand-in native ad
// is blank, so none of these options changes it.
public class zzbfc {
    public zzbfc(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoParcel videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowedInSwipe) {
    }
}
