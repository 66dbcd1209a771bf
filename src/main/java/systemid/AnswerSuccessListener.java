/*
 * Finishes posting an answer. The id of the new document becomes the answer's key, and the answer
 * is appended to the question screen's list. The adapter is then told about the last position, the
 * empty state is turned off, and a0 is called on the fragment. The fragment is reached through the
 * ProxyHolder, and the activity through the fragment.
 */
package systemid;

import com.google.android.gms.tasks.OnSuccessListener;

import app.dalnolor.ui.GiveAnswerFragment;
import app.libraries.ProxyHolder;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;

/**
 * Kind 6: an answer was posted; it joins the question's list under its new key and the answer
 * form closes.
 */
public final class AnswerSuccessListener implements OnSuccessListener {
    public final int kind;
    public final ProxyHolder holder;
    public final Answer answer;

    public AnswerSuccessListener(int kind, ProxyHolder holder, Answer answer) {
        this.kind = kind;
        this.holder = holder;
        this.answer = answer;
    }

    @Override
    public final void onSuccess(Object reference) {
        GiveAnswerFragment fragment = (GiveAnswerFragment) holder.value;
        QuestionActivity activity = (QuestionActivity) fragment.requireActivity();
        answer.setKey(((com.google.firebase.firestore.DocumentReference) reference).getId());
        activity.answers.add(answer);
        // size() - 1 is the index just added; for example, with two answers already in the list,
        // the new one sits at 2.
        activity.answersAdapter.f(activity.answers.size() - 1); // row inserted
        activity.showEmptyState(false);
        fragment.a0(false, false);
    }
}
