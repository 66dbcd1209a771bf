package com.google.android.gms.internal.play_billing;

import collect.FixedList;

import java.util.AbstractList;
import java.util.Collection;

// Stands in for Play Billing's internal immutable list (obfuscated zzaf); zzj copies a collection into
// one. collect.FixedList and collect.ArrayFixedList are this list under their other names.
public abstract class zzaf extends AbstractList<Object> {
    public static zzaf zzj(Collection<?> elements) {
        Object[] copy = elements.toArray();
        return FixedList.fromArray(copy.length, copy);
    }
}
