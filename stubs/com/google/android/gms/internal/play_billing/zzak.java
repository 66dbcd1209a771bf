package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

// Stands in for Play Billing's internal iterable helper (obfuscated zzak): zza gives the first element,
// or the fallback for an empty iterable.
public class zzak {
    public static Object zza(Iterable<?> elements, Object fallback) {
        Iterator<?> it = elements.iterator();
        return it.hasNext() ? it.next() : fallback;
    }
}
