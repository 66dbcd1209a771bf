package com.google.android.gms.ads.rewarded;

// Stands in for Google Mobile Ads' RewardItem: the reward a rewarded ad grants. The app reads nothing
// from it.
public class RewardItem {
}
