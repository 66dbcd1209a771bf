package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// Stands in for the ads SDK's ad web view (obfuscated zzcgb): zzE is its context, zzF its view, zzan
// marks it as detached for an overlay.
public interface zzcgb {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context zzE();

    View zzF();

    void zzan(boolean detached);
}
