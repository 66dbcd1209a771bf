/*
 * Lets the user record one cycle day and stores it in Firestore. onCreate reads the day from the
 * intent and fills the header, then hands this activity to listener objects for the two chips, the
 * two toggle groups and the symptom button. flowType, matType and symptomChecked are public
 * fields, so those listener objects can reach them. save reads them together with the chip states
 * and the note text to build one DailyLog per day.
 */
package apps.healthcare.dalnolor;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.core.SharedCallback;
import app.core.ViewClickListener;
import app.libraries.ProxyHolder;
import app.listeners.ActionClickListener;
import app.listeners.ChipCheckListener;
import app.listeners.DailyNoteCheckListener;
import apps.healthcare.dalnolor.models.DailyLog;
import apps.healthcare.dalnolor.models.DayRecord;
import databinding.ActivityDailyNoteBinding;

/**
 * The note for one day of the cycle (extras cycleday, the day's DayRecord, and date, the shared
 * transition name): flow and its strength, intercourse and protection, symptoms and a note, saved
 * as a DailyLog under notes/{uid}/records/{day start}.
 */
public class DailyNoteActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_FLAGS3 = 0;
    public ActivityDailyNoteBinding binding;
    public DayRecord day;
    /**
     * Both start empty. save stores an empty string for a type whenever its chip is off, so a type
     * picked before its chip was switched off is dropped.
     */
    public String flowType = "", matType = "";
    public String[] symptoms;
    /**
     * Kept parallel to symptoms, index for index. It is only sized in onCreate, so checkedSymptoms
     * and showSymptoms need onCreate to have run.
     */
    public boolean[] symptomChecked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityDailyNoteBinding(getLayoutInflater().inflate(R.layout.activity_daily_note, null, false));
        setContentView(binding.root);
        w(binding.toolbar);
        u().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 3));
        // The extra is cast without a null check. An intent without cycleday makes the getDs call
        // below throw.
        day = (DayRecord) getIntent().getSerializableExtra("cycleday");
        binding.dateText.setTransitionName(getIntent().getStringExtra("date"));
        binding.dateText.setText(day.getDs());
        // The day string resource is a format pattern that takes the day number, formatted in the
        // locale CompatUtils returns.
        binding.titleText.setText(String.format(com.bumptech.glide.CompatUtils.getAppLocale(), getString(R.string.day), day.getDay()));
        binding.descText.setText(day.getDesc());
        symptoms = getResources().getStringArray(R.array.symptom_array);
        // Java fills a new boolean array with false, so a fresh note starts with no symptom
        // ticked.
        symptomChecked = new boolean[symptoms.length];
        binding.flowChip.setOnCheckedChangeListener(new ChipCheckListener(this, 0));
        binding.matChip.setOnCheckedChangeListener(new ChipCheckListener(this, 1));
        binding.flowGroup.addOnButtonCheckedListener(new DailyNoteCheckListener(this, 1));
        binding.matGroup.addOnButtonCheckedListener(new DailyNoteCheckListener(this, 0));
        binding.symptomButton.setOnClickListener(new ViewClickListener(this, 4));
        binding.saveButton.setOnClickListener(this);
    }

    /**
     * The save button.
     */
    @Override
    public void onClick(View view) {
        save();
    }

    /**
     * Shows the ticked symptoms under the symptoms button.
     */
    public void showSymptoms() {
        // Two ticked entries A and B show as "A, B". With nothing ticked the text becomes empty.
        binding.symptomText.setText(String.join(", ", checkedSymptoms()));
    }

    /**
     * Builds a new list on each call, holding the ticked names in the order of the symptom array.
     */
    public ArrayList<String> checkedSymptoms() {
        ArrayList<String> checked = new ArrayList<>();
        for (int i = 0; i < symptoms.length; i++) {
            if (symptomChecked[i]) {
                checked.add(symptoms[i]);
            }
        }
        return checked;
    }

    public void save() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            // Without a user there is no uid for the document path. Nothing is written, and the
            // progress view is never shown.
            return;
        }
        binding.progress.setVisibility(View.VISIBLE);
        // The key is the day's start time as a decimal string, so every save for the same day
        // targets the same document, and set replaces the earlier note.
        String key = String.valueOf(com.bumptech.glide.CompatUtils.startOfDay(day.getDate()));
        boolean flow = binding.flowChip.isChecked();
        boolean mat = binding.matChip.isChecked();
        // The note text is trimmed. A type is only carried when its chip is checked, matching the
        // flags passed beside it.
        DailyLog log = new DailyLog(key, day.getDate(), String.valueOf(binding.noteText.getEditText().getText()).trim(),
                flow, mat, flow ? flowType : "", mat ? matType : "", checkedSymptoms());
        // The progress view made visible above stays on until the kind 11 success or failure
        // listener runs.
        FirebaseFirestore.c().a("notes").document(user.getUid()).a("records").document(key)
                .set(log).addOnSuccessListener(new ProxyHolder(this, 11)).addOnFailureListener(new SharedCallback(this, 11));
    }
}
