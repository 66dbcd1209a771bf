package l1;

import android.content.Context;

import androidx.preference.PreferenceManager;

// Stands in for PreferenceManager under the name a library helper uses: the default preferences' name.
public class ClientInfo extends PreferenceManager {

    public static String getPreferencesName(Context context) {
        return getDefaultSharedPreferencesName(context);
    }
}
