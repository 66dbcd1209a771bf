/*
 * Writes a finished translation into the answer the task carries, marks it translated, puts it
 * back in the question screen's answer list and redraws only that row. The task object only
 * carries data here: transport holds the answer, pending the QuestionActivity and count the row
 * index.
 */
package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ipc.MessengerIpcClient;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;

/**
 * Kind 15: an answer's translation arrived; the row at its position shows it.
 */
public final class ResultCallback implements OnSuccessListener {
    public final MessengerIpcClient task;
    public final int kind;

    public ResultCallback(MessengerIpcClient task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object translatedText) {
        Answer answer = (Answer) task.transport;
        answer.setTranslatedAnswer((String) translatedText);
        answer.setTranslated(true);
        QuestionActivity activity = (QuestionActivity) task.pending;
        // Replaces the answer at index count rather than inserting a new one, so the list keeps
        // its size.
        activity.answers.set(task.count, answer);
        activity.answersAdapter.notifyItemChanged(task.count);
    }
}
