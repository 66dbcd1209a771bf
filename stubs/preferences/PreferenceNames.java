package preferences;

import android.content.Context;

import androidx.preference.PreferenceManager;

// Stands in for PreferenceManager under the name the home screen uses: the default preferences' name.
public class PreferenceNames extends PreferenceManager {

    public static String defaultName(Context context) {
        return getDefaultSharedPreferencesName(context);
    }
}
