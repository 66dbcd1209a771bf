package preference;

import android.content.Context;

import androidx.preference.PreferenceManager;

// Stands in for PreferenceManager under the name several screens use: the default preferences' name.
public class PreferenceNames extends PreferenceManager {

    public static String getDefaultName(Context context) {
        return getDefaultSharedPreferencesName(context);
    }
}
