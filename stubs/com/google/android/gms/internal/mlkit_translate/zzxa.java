// Stands in for ML Kit's logger lookup (obfuscated zzxa): one logger per feature name.
package com.google.android.gms.internal.mlkit_translate;

import java.util.HashMap;
import java.util.Map;

public final class zzxa {
    private static final Map<String, zzwn> loggers = new HashMap<>();

    public static synchronized zzwn zzb(String feature) {
        return loggers.computeIfAbsent(feature, zzwn::new);
    }
}
