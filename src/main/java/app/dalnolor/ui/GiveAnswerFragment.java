/*
 * Dialog for writing an answer, made of a toolbar and one text field from its layout. onCreate
 * fetches the current Firebase user and the Firestore instance. onViewCreated sends the toolbar's
 * navigation click to ViewClickListener id 7 and the submit menu item to ProxyHolder id 15, each
 * given this fragment so it can read the answer field.
 */
package app.dalnolor.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.core.ViewClickListener;
import app.libraries.ProxyHolder;
import app.listeners.QuestionLoadSuccessListener;

import apps.healthcare.dalnolor.R;

public class GiveAnswerFragment extends DialogFragment {
    public Toolbar toolbar;
    public TextInputLayout answerText;

    public FirebaseUser currentUser;
    public FirebaseFirestore firestore;
    public QuestionLoadSuccessListener answerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCurrentUser returns null when no user is signed in.
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        firestore = FirebaseFirestore.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_answer, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        answerText = view.findViewById(R.id.answer_text);
        // The toolbar is wired later, in onViewCreated, once the view has been returned.
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 7));
        toolbar.inflateMenu(R.menu.menu_submit);
        // ProxyHolder is bound to this fragment with id 15 and takes the submit menu clicks.
        toolbar.setOnMenuItemClickListener(new ProxyHolder(this, 15));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the platform title so the toolbar is the only header. It has to be requested
        // before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
