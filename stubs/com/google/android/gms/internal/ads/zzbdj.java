package com.google.android.gms.internal.ads;

import android.app.Activity;

import m.TabSession;

// Stands in for the ads SDK's custom-tabs connection (obfuscated zzbdj): zza is the session of the
// bound custom-tabs service, zzf unbinds it from the activity. The stand-in binds no service, so there
// is no session (the tab opens in whatever handles the link) and nothing to unbind.
public class zzbdj {
    public TabSession zza() {
        return null;
    }

    public void zzf(Activity activity) {
    }
}
