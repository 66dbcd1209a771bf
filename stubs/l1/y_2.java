package l1;

import android.content.Context;

import androidx.preference.PreferenceManager;

// Stands in for PreferenceManager under its obfuscated name: a() the default preferences' name.
public class y_2 extends PreferenceManager {

    public static String a(Context context) {
        return getDefaultSharedPreferencesName(context);
    }
}
