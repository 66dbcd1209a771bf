package com.bumptech.glide;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

// Stands in for Play services' ApiExceptionUtil (not a glide class): the ApiException for a failed Status.
public class d_2 {
    public static ApiException v(Status status) {
        return new ApiException(status);
    }
}
