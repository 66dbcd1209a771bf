/*
 * Lets the user set the daily reminder time and send feedback with device details attached.
 * onCreate sets up the toolbar and builds deviceInfo, then places a SettingsFragment in the
 * settings container. The fragment reads and writes update_hour and update_minute in the default
 * shared preferences and shows the saved time as the time row's summary. deviceInfo is static, so
 * it can be read without an activity instance; it is rebuilt each time the activity is created.
 */
package apps.healthcare.dalnolor;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

import app.listeners.ActionClickListener;
import preferences.PreferenceClickHandler;

/**
 * Settings: the daily notification on or off and its time (daily, update_hour, update_minute, read
 * by the home screen when it schedules the reminder), and feedback by email with the device details.
 */
public class SettingsActivity extends BaseActivity {
    public static String deviceInfo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        w(toolbar);
        u().setTitle("Settings");
        u().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 8));
        // If the package lookup fails, the version stays empty and the rest of the device text is
        // still built.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // the version line stays empty
        }
        // Starts with two blank lines and a dashed rule, then lists the device maker and model,
        // the Android release with its SDK level, and the app version.
        deviceInfo = "\n\n-----------------------------\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\nApp version: " + version;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(r());
        transaction.f(R.id.settings, new SettingsFragment(), null, 1);
        transaction.e(false);
    }

    /**
     * The preference rows; the notification time row opens a time picker.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat implements PreferenceClickHandler,
            TimePickerDialog.OnTimeSetListener {
        public SharedPreferences prefs;
        public Preference timePreference;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // These are the same default preferences PreferenceManager uses, so values set by the
            // preference rows and the time written here share one store.
            prefs = requireContext().getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(requireContext()), Context.MODE_PRIVATE);
            findPreference("feedback").setOnPreferenceClickListener(new EmailFeedbackListener(this));
            timePreference = findPreference("time");
            timePreference.setOnPreferenceClickListener(this);
            // Called once here so the saved time shows before any picking happens.
            showTime();
        }

        @Override
        public void onPreferenceClicked(Preference preference) {
            // With nothing saved the picker opens at 8:00. Passing false asks for a 12-hour
            // picker.
            new TimePickerDialog(requireContext(), this, prefs.getInt("update_hour", 8),
                    prefs.getInt("update_minute", 0), false).show();
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // apply saves to disk in the background, but the in-memory values change at once, so
            // showTime reads the new time.
            prefs.edit().putInt("update_hour", hourOfDay).putInt("update_minute", minute).apply();
            showTime();
        }

        public void showTime() {
            // Always formatted as two-digit 24-hour time in the US locale, even though the picker
            // is 12-hour. For example, 9 and 5 show as 09:05, and 14 and 30 as 14:30.
            timePreference.setSummary(String.format(Locale.US, "%02d:%02d", prefs.getInt("update_hour", 8),
                    prefs.getInt("update_minute", 0)));
        }
    }
}
