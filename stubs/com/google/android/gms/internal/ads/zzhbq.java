package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

// Stands in for the ads SDK's custom-tabs package finder (obfuscated zzhbq): zza names the package of
// an installed browser that serves custom tabs, or null when there is none.
public class zzhbq {
    public static String zza(Context context) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        List<ResolveInfo> browsers = context.getPackageManager().queryIntentActivities(view, 0);
        for (ResolveInfo browser : browsers) {
            Intent service = new Intent("android.support.customtabs.action.CustomTabsService")
                    .setPackage(browser.activityInfo.packageName);
            if (context.getPackageManager().resolveService(service, 0) != null) {
                return browser.activityInfo.packageName;
            }
        }
        return null;
    }
}
