// Stands in for ML Kit translate's context helper (obfuscated zzxo): zze gives the application context.
package com.google.android.gms.internal.mlkit_translate;

import android.content.Context;

public final class zzxo {
    public static Context zze(Context context) {
        return context.getApplicationContext();
    }
}
