package com.google.ads.mediation;

// Stands in for Google Mobile Ads' AbstractAdViewAdapter, the base of the mediation adapters. No
// mediation runs in the stand-in, so it carries nothing.
public abstract class AbstractAdViewAdapter {
}
