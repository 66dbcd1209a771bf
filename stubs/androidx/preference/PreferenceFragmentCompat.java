// Stands in for AndroidX PreferenceFragmentCompat: a fragment whose subclass loads a preference XML
// (setPreferencesFromResource) in onCreatePreferences; it shows each preference as a row (title,
// summary, a switch for SwitchPreference/CheckBoxPreference), a category as a header, and a row's
// click goes to its preference. findPreference finds one by key.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public abstract class PreferenceFragmentCompat extends Fragment {

    final ArrayList<Preference> preferences = new ArrayList<>();
    private LinearLayout list;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    /**
     * rootKey is ignored, where the library shows only the nested screen with that key.
     */
    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        Context context = requireContext();
        preferences.clear();
        try (XmlResourceParser parser = context.getResources().getXml(preferencesResId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int[] wanted = {android.R.attr.title, android.R.attr.summary, android.R.attr.key, android.R.attr.defaultValue};
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Nested screens are skipped and their children listed in line, unlike the
                // library, where a nested screen is a row that opens them.
                if (event != XmlPullParser.START_TAG || parser.getName().endsWith("PreferenceScreen")) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, wanted);
                Preference preference = new Preference(context);
                preference.screen = this;
                preference.title = a.getText(0);
                preference.summary = a.getText(1);
                preference.key = a.getString(2);
                preference.defaultChecked = a.getBoolean(3, false);
                a.recycle();
                String tag = parser.getName();
                preference.checkable = tag.endsWith("SwitchPreference") || tag.endsWith("SwitchPreferenceCompat")
                        || tag.endsWith("CheckBoxPreference");
                if (tag.endsWith("PreferenceCategory")) {
                    preference.key = preference.key == null ? "" : preference.key;
                    preference.summary = null;
                }
                preferences.add(preference);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read preferences " + preferencesResId, e);
        }
        show();
    }

    public Preference findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.key)) {
                return preference;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // The library calls onCreatePreferences from onCreate with the root key from the
        // arguments, while here it runs as the view is made, with null.
        onCreatePreferences(savedInstanceState, null);
        show();
        return scroll;
    }

    void show() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        Context context = list.getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        for (Preference preference : preferences) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView title = new TextView(context);
            title.setText(preference.title);
            title.setTextSize(16);
            texts.addView(title);
            if (preference.summary != null) {
                TextView summary = new TextView(context);
                summary.setText(preference.summary);
                texts.addView(summary);
            }
            if (preference.checkable) {
                Switch toggle = new Switch(context);
                toggle.setChecked(preference.isChecked());
                toggle.setClickable(false);
                row.addView(toggle);
                row.setOnClickListener(v -> {
                    preference.G(v);
                    toggle.setChecked(preference.isChecked());
                });
            } else {
                row.setOnClickListener(preference::G);
            }
            list.addView(row);
        }
    }
}
