package t6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Stands in for Play services' GoogleApiAvailabilityLight: whether Google Play services is installed on
// the device in at least the given version (0 = available, 1 = missing, 2 = update required).
public class f_2 {
    public int d(Context context, int minApkVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // A disabled Play services package gives 0 here, where Play services answers 3.
            return info.getLongVersionCode() < minApkVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
