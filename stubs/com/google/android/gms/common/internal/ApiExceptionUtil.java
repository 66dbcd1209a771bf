package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Stands in for Play services' ApiExceptionUtil: the ApiException for a failed Status.
public class ApiExceptionUtil {
    public static ApiException fromStatus(Status status) {
        // Always a plain ApiException here; Play services gives a ResolvableApiException when the
        // status has a resolution.
        return new ApiException(status);
    }
}
