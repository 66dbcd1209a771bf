package preference;

import android.content.Context;

import androidx.preference.PreferenceManager;

// Stands in for PreferenceManager under the name the community filter uses: the default preferences'
// name.
public class PreferenceHelper extends PreferenceManager {

    public static String getPreferencesName(Context context) {
        return getDefaultSharedPreferencesName(context);
    }
}
