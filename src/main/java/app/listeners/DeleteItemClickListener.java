/*
 * Dialog button handler that deletes a Firestore document when pressed. Kind 0 deletes an answer
 * under the owning QuestionActivity's question, and other kinds delete a whole question for a
 * PagedListFragment. Each delete passes this listener and the dialog to a success listener.
 */
package app.listeners;

import android.content.DialogInterface;

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;

import app.dalnolor.ui.PagedListFragment;

import systemid.MultiHolder;
import systemid.AnswerDeleteListener;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    public final Object item;
    public final int index;
    public final Object owner;
    public final int kind;

    public DeleteItemClickListener(Object owner, Object item, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // The owner and item casts must match the kind, or a ClassCastException is thrown
                // before any delete starts.
                QuestionActivity activity = (QuestionActivity) this.owner;
                Answer answer = (Answer) this.item;
                // Deletes the document at questions/{questionId}/answers/{answer key}.
                activity.firestore.collection("questions").document(activity.questionId).collection("answers").document(answer.getKey()).delete().addOnSuccessListener(new AnswerDeleteListener(5, this, dialog));
                return;
            default:
                PagedListFragment fragment = (PagedListFragment) this.owner;
                Question question = (Question) this.item;
                // index is not read here, but it stays reachable through this listener, which is
                // handed to MultiHolder.
                fragment.firestore.collection("questions").document(question.getKey()).delete().addOnSuccessListener(new MultiHolder(this, dialog, 6));
        }
    }
}
