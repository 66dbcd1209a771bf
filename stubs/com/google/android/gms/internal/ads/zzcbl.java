package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

// Stands in for the ads SDK's settable future (obfuscated zzcbl): zzd fails it with an error.
public class zzcbl extends CompletableFuture<Object> {
    public boolean zzd(Throwable error) {
        return completeExceptionally(error);
    }
}
