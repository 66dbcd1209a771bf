package com.google.android.gms.measurement.internal;

import app.measurement.n4_2;

// Stands in for Firebase Analytics' AppMeasurementDynamiteService: a is the measurement runtime, made
// when the service is initialized (none until then).
public class AppMeasurementDynamiteService {
    public n4_2 a;
}
