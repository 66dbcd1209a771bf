package com.google.android.gms.internal.firebase_auth_api;

// Stands in for Firebase Auth's reset-password (action code check) response: zza the multi-factor
// info, zzb the email, zzc the new email, zzd the request type; zze..zzh say which are present.
public class zzafw {
    private final String email;
    private final String newEmail;
    private final String requestType;
    private final Object mfaInfo;

    public zzafw(String email, String newEmail, String requestType, Object mfaInfo) {
        this.email = email;
        this.newEmail = newEmail;
        this.requestType = requestType;
        this.mfaInfo = mfaInfo;
    }

    public Object zza() {
        return mfaInfo;
    }

    public String zzb() {
        return email;
    }

    public String zzc() {
        return newEmail;
    }

    public String zzd() {
        return requestType;
    }

    public boolean zze() {
        return email != null;
    }

    public boolean zzf() {
        return mfaInfo != null;
    }

    public boolean zzg() {
        return newEmail != null;
    }

    public boolean zzh() {
        return requestType != null;
    }
}
