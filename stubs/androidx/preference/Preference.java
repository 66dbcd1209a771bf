package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import preferences.PreferenceClickHandler;

// Stands in for AndroidX Preference: one row of a preference screen with a key, title and summary
// (a new summary shows at once).
// A switch row (checkable) keeps its boolean under its key in the default preferences. G() is the
// click: a switch flips, then the click listener hears of it.
public class Preference {

    public final Context context;
    public String key;
    public CharSequence title;
    public CharSequence summary;
    public boolean checkable;
    public boolean defaultChecked;
    private PreferenceClickHandler clickListener;
    /** The screen showing this preference, told when it changes. */
    PreferenceFragmentCompat screen;

    public Preference(Context context) {
        this.context = context;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        if (screen != null) {
            screen.show();
        }
    }

    public boolean isChecked() {
        return prefs().getBoolean(key, defaultChecked);
    }

    public void setOnPreferenceClickListener(PreferenceClickHandler listener) {
        clickListener = listener;
    }

    /** performClick(View). */
    public void G(View view) {
        // No enabled check and no change listener before the flip, unlike AndroidX.
        if (checkable && key != null) {
            prefs().edit().putBoolean(key, !isChecked()).apply();
        }
        if (clickListener != null) {
            clickListener.onPreferenceClicked(this);
        }
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
