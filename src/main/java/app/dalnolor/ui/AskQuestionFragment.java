/*
 * Dialog for writing a question, with a toolbar, a question text field and a checkbox taken from
 * its layout. onCreate fetches the current Firebase user and the Firestore instance before any
 * view exists. The toolbar's navigation and submit actions are passed to ViewClickListener id 6
 * and TaggedDispatcher id 15, both given this fragment so they can reach its public fields.
 */
package app.dalnolor.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ime.MultiCallback;
import app.core.ViewClickListener;
import app.dispatch.TaggedDispatcher;

import apps.healthcare.dalnolor.R;

public class AskQuestionFragment extends DialogFragment {
    public Toolbar toolbar;
    public TextInputLayout questionText;
    public CheckBox anonymousBox;

    public FirebaseUser currentUser;
    public FirebaseFirestore firestore;
    public MultiCallback submitListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCurrentUser returns null when nobody is signed in, so code reading currentUser has to
        // allow for that.
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        firestore = FirebaseFirestore.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_question, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        questionText = view.findViewById(R.id.question_text);
        anonymousBox = view.findViewById(R.id.ano);

        // The toolbar listeners are attached in onViewCreated, after these fields are filled.
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 6));
        // Adds the shared submit menu to the toolbar. Clicks on its items go to the dispatcher set
        // on the next line.
        toolbar.inflateMenu(R.menu.menu_submit);
        toolbar.setOnMenuItemClickListener(new TaggedDispatcher(this, 15));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the platform title bar so the layout's toolbar serves as the header. This has to
        // happen before the dialog receives content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
