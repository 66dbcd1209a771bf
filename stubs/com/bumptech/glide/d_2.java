package com.bumptech.glide;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j_2;

// Stands in for Play services' ApiExceptionUtil (not a glide class): the ApiException for a failed Status.
public class d_2 {
    public static j_2 v(Status status) {
        return new j_2(status);
    }
}
