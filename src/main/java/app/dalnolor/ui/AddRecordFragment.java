/*
 * Dialog for adding a new period record or editing an existing one. It holds a start date, a day
 * before the next period, a length in days, symptoms and a note. onCreate reads the "edit" flag
 * and, in edit mode, the PeriodCycle passed in the arguments. onCreateView copies that record onto
 * the buttons and the note field. Each button gets an OptionClickListener whose id picks the
 * action. The pickers that listener opens write their results back into this fragment's public
 * fields, and SaveKeyListener later reads history and refreshListener from here.
 */
package app.dalnolor.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ime.MultiCallback;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.PeriodCycle;

import java.util.ArrayList;
import java.util.Locale;

public class AddRecordFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;

    public Toolbar toolbar;
    public TextInputLayout noteText;
    public MaterialButton startDateButton, nextDateButton, daysButton,
            symptomButton;
    public TextView symptomList;

    public FirebaseUser currentUser;
    public FirebaseFirestore firestore;
    /**
     * Not assigned in this class. SaveKeyListener calls refresh() on it after a successful save,
     * so it has to be set before a save can finish.
     */
    public RefreshListener refreshListener;

    /**
     * Dates are the Long milliseconds that MaterialDatePicker returns, and 0 means "not chosen",
     * which makes OptionClickListener preselect today. days starts at 5, so a new record's day
     * picker opens on "05".
     */
    public long startDate = 0, nextDate = 0, days = 5;
    public boolean editMode = false;
    /**
     * Only read when editMode is true, and onCreateView dereferences it then, so an "edit"
     * argument of true needs a "history" argument alongside it.
     */
    public PeriodCycle history;

    public String[] symptomArray;
    /**
     * Runs parallel to symptomArray, one flag per resource entry, and it is the array the symptom
     * dialog in OptionClickListener shows and updates.
     */
    public boolean[] symptomChecked;
    public ArrayList symptoms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        firestore = FirebaseFirestore.getInstance();

        // Without arguments, editMode stays false and every field keeps its default.
        if (getArguments() != null)
            editMode = getArguments().getBoolean("edit");
        if (editMode)
            history = (PeriodCycle) getArguments().getSerializable("history");

        // The checked array is sized from the resource array, which keeps the two the same length
        // for the multi-choice dialog.
        symptomArray = requireContext().getResources().getStringArray(R.array.symptom_array);
        symptomChecked = new boolean[symptomArray.length];
        symptoms = new ArrayList();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_add_record, container, false);

        toolbar = view.findViewById(R.id.toolbar);
        noteText = view.findViewById(R.id.noteText);
        startDateButton = view.findViewById(R.id.startDateBtn);
        nextDateButton = view.findViewById(R.id.nextDateBtn);
        daysButton = view.findViewById(R.id.daysBtn);
        symptomButton = view.findViewById(R.id.symptomBtn);
        symptomList = view.findViewById(R.id.symptomList);

        if (editMode) {
            startDate = history.getStartDate();
            nextDate = history.getNextDate();
            days = history.getDays();
            // A record with no stored symptoms keeps the empty list created in onCreate, so the
            // loop and join below never see null.
            if (history.getSymptoms() != null)
                symptoms = (ArrayList) history.getSymptoms();
            // Rebuilds the checked flags from the stored names. For example, if symptoms holds
            // only the second entry of symptomArray, the flags become false, true, false and so
            // on.
            for (int i = 0; i < symptomArray.length; i++) {
                symptomChecked[i] = symptoms.contains(symptomArray[i]);
            }
            startDateButton.setText(com.bumptech.glide.CompatUtils.formatDateSlash(startDate));
            // A nextDate of 0 means none was stored, so the button keeps its layout text.
            if (nextDate != 0)
                nextDateButton.setText(com.bumptech.glide.CompatUtils.formatDateSlash(nextDate));
            // Produces "1 Day" for a value of 1 and "5 Days" for 5. Locale.US keeps the number in
            // ASCII digits.
            daysButton.setText(String.format(Locale.US, "%d %s", days, days == 1 ? "Day" : "Days"));
            // An empty list shows "None". Otherwise the entries are joined, for example "A, B".
            symptomList.setText(symptoms.isEmpty() ? "None" : TextUtils.join(", ", symptoms));
            noteText.getEditText().setText(history.getNote());
        }

        // The ids select OptionClickListener branches: 1 is the start date, 2 the next date, 3 the
        // day count, and 4 reaches its default symptom branch.
        startDateButton.setOnClickListener(new OptionClickListener(this, 1));
        nextDateButton.setOnClickListener(new OptionClickListener(this, 2));
        daysButton.setOnClickListener(new OptionClickListener(this, 3));
        symptomButton.setOnClickListener(new OptionClickListener(this, 4));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Navigation uses OptionClickListener id 0, which dismisses the dialog. The submit menu
        // item goes to MultiCallback id 9.
        toolbar.setNavigationOnClickListener(new OptionClickListener(this, 0));
        toolbar.inflateMenu(R.menu.menu_submit);
        toolbar.setOnMenuItemClickListener(new MultiCallback(this, 9));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the platform title bar so the layout's toolbar acts as the header. The window
        // feature has to be requested before content is set, which is why it is done on the newly
        // created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
