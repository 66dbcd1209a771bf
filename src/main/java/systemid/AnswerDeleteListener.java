package systemid;

import android.content.DialogInterface;

import com.google.android.gms.tasks.OnSuccessListener;

import app.listeners.DeleteItemClickListener;
import apps.healthcare.dalnolor.QuestionActivity;

/**
 * Kind 5: one's own answer was deleted; it leaves the list, the confirmation closes, and the empty
 * view shows when no answer is left.
 */
public final class AnswerDeleteListener implements OnSuccessListener {
    public final int kind;
    public final DeleteItemClickListener listener;
    public final DialogInterface dialog;

    public AnswerDeleteListener(int kind, DeleteItemClickListener listener, DialogInterface dialog) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        QuestionActivity activity = (QuestionActivity) listener.owner;
        // The list shrinks before the adapter is told, so the adapter's count already matches.
        // listener.index must still be that row's position.
        activity.answers.remove(listener.index);
        activity.answersAdapter.h(listener.index); // row removed
        dialog.dismiss();
        // The empty view shows only once the last answer is gone.
        activity.showEmptyState(activity.answers.isEmpty());
    }
}
