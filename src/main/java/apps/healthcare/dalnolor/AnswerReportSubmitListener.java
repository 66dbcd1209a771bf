/*
 * Builds a Report from the reported answer's text, the question id, the signed-in user's display
 * name and uid, the chosen reason and the typed message, and adds it to answerreports. The answer
 * and the question id come from the QuestionActivity held here.
 */
package apps.healthcare.dalnolor;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import app.common.DataHolder;
import app.dispatch.TaggedDispatcher;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Report;

/**
 * Submit of the answer report dialog: files the report (reason and message) in answerreports; on
 * success TaggedDispatcher counts it on the answer and tells the user.
 */
public final class AnswerReportSubmitListener implements DialogInterface.OnClickListener {
    public final QuestionActivity activity;
    public final Answer answer;
    public final String reason;
    public final DataHolder messageHolder;

    public AnswerReportSubmitListener(QuestionActivity activity, Answer answer, String reason, DataHolder messageHolder) {
        this.activity = activity;
        this.answer = answer;
        this.reason = reason;
        this.messageHolder = messageHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Report report = new Report();
        // The report's question field carries the answer's text, not the question's.
        report.setQuestion(answer.getAns());
        report.setQuestionId(activity.questionId);
        // Assumes a signed-in user, since both lines dereference getCurrentUser().
        report.setReportingUser(activity.auth.getCurrentUser().getDisplayName());
        report.setReportingUid(activity.auth.getCurrentUser().getUid());
        report.setReason(reason);
        // The message is read at submit time from the TextInputEditText held in messageHolder.
        report.setMessage(((TextInputEditText) messageHolder.target).getText().toString());
        // Only a success listener is attached to the add.
        activity.firestore.collection("answerreports").add(report).addOnSuccessListener(new TaggedDispatcher(this, 0));
    }
}
