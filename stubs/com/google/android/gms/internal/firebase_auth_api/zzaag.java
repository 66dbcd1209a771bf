package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

// Stands in for Firebase Auth's backend API client. No auth backend is reached, so asking it for a
// tenant's reCAPTCHA config fails.
public class zzaag {
    public Task zza(String tenantId, String configType) {
        return Tasks.forException(new IOException("The auth backend is not reachable: no " + configType + " config"));
    }
}
