package com.google.android.gms.common.internal;

// Stands in for the Play services singleton type that the messaging request timeout reads; no member of it
// is called.
public class n_2 {
}
