package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for AndroidX PreferenceManager: the default shared preferences (named
// "<package>_preferences").
public class PreferenceManager {

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }
}
