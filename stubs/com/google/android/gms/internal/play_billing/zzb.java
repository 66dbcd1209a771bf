package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

// Stands in for Play Billing's internal helper (obfuscated zzb): reads the response code ("RESPONSE_CODE",
// 6 when there is no bundle, 0 when the key is absent) and debug message ("DEBUG_MESSAGE") of a service
// answer, and logs; an instance is a client's event logger.
public class zzb {
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzk(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static int zzc(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return 6;
        }
        return zzb(intent.getExtras(), tag);
    }

    public static String zzg(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    // Logs a billing failure entry (null when it could not be built).
    public void log(zzhy entry) {
        if (entry != null) {
            Log.d("BillingLogger", entry.toString());
        }
    }
}
