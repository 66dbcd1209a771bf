/*
 * Holds the daily note screen's views, each found once by id under the given root, so the activity
 * reads fields instead of searching the layout again. The views fall into a header of date, title
 * and description, two chip-and-toggle-group pairs (flow and mat) each with a section beside it, a
 * symptom button with a text line, the note input, the save button and a progress view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the daily note screen (activity_daily_note).
 */
public final class ActivityDailyNoteBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView descText;
    public final Chip flowChip;
    public final LinearLayout optionalSection;
    public final MaterialButtonToggleGroup flowGroup;
    public final Chip matChip;
    public final LinearLayout extraSection;
    public final MaterialButtonToggleGroup matGroup;
    public final MaterialButton symptomButton;
    public final TextView symptomText;
    /**
     * noteText holds the TextInputLayout wrapper, not the field itself; the typed text is reached
     * through its getEditText().
     */
    public final TextInputLayout noteText;
    public final MaterialButton saveButton;
    public final View progress;

    /**
     * Every lookup runs against root, so the constructor needs the inflated layout that holds
     * these ids; findViewById returns null for an id it cannot find, so that field stays null
     * instead of throwing.
     */
    public ActivityDailyNoteBinding(View root) {
        this.root = root;
        // The ids come from the app's R class, named in full because this class sits in another
        // package with no import for it.
        toolbar = root.findViewById(apps.healthcare.dalnolor.R.id.toolbar);
        dateText = root.findViewById(apps.healthcare.dalnolor.R.id.date);
        titleText = root.findViewById(apps.healthcare.dalnolor.R.id.title);
        descText = root.findViewById(apps.healthcare.dalnolor.R.id.desc);
        flowChip = root.findViewById(apps.healthcare.dalnolor.R.id.flowChip);
        optionalSection = root.findViewById(apps.healthcare.dalnolor.R.id.optionalSection);
        flowGroup = root.findViewById(apps.healthcare.dalnolor.R.id.flowGroup);
        matChip = root.findViewById(apps.healthcare.dalnolor.R.id.matChip);
        extraSection = root.findViewById(apps.healthcare.dalnolor.R.id.extraSection);
        matGroup = root.findViewById(apps.healthcare.dalnolor.R.id.matGroup);
        symptomButton = root.findViewById(apps.healthcare.dalnolor.R.id.symptomBtn);
        symptomText = root.findViewById(apps.healthcare.dalnolor.R.id.symptomList);
        noteText = root.findViewById(apps.healthcare.dalnolor.R.id.noteText);
        saveButton = root.findViewById(apps.healthcare.dalnolor.R.id.save);
        progress = root.findViewById(apps.healthcare.dalnolor.R.id.progress);
    }
}
