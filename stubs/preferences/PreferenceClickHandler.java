package preferences;

import androidx.preference.Preference;

// Stands in for Preference.OnPreferenceClickListener: told when its preference is clicked.
public interface PreferenceClickHandler {
    void onPreferenceClicked(Preference preference);
}
