/*
 * Drives the two report steps for QuestionActivity. Kind 0 takes the chosen reason from a String
 * array and opens a second dialog with an input view, whose Submit button goes to
 * AnswerReportSubmitListener for the given Answer. Other kinds build a Report for the current
 * question from the signed-in user, the reason in payload and the typed message, then add it to
 * the questionreports collection.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import app.common.DataHolder;

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Report;

import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogBuilder;

import handlers.SuccessHandler;

import java.io.Serializable;

public final class QuestionDialogClickListener implements DialogInterface.OnClickListener {
    public final QuestionActivity activity;
    public final Serializable payload;
    public final Object extra;
    public final int kind;

    public QuestionDialogClickListener(QuestionActivity activity, Serializable payload, Object extra, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // which is used as an index into payload, so it must be the position of the tapped
                // list item.
                String selected = ((String[]) this.payload)[which];
                Answer answer = (Answer) this.extra;
                DataHolder holder = DataHolder.inflate(this.activity.getLayoutInflater());
                DialogBuilder builder = new DialogBuilder(this.activity, 0);
                builder.setTitle(selected);
                builder.setView((LinearLayout) holder.source);
                builder.setPositiveButton("Submit", new apps.healthcare.dalnolor.AnswerReportSubmitListener(this.activity, answer, selected, holder));
                builder.setNegativeButton("Cancel", new DismissDialogListener(0));
                builder.show();
                return;
            default:
                Report report = new Report();
                // Reads the question that QuestionLoadSuccessListener stored on the activity; that
                // load must have succeeded first.
                report.setQuestion(this.activity.question.getQue());
                report.setQuestionId(this.activity.question.getKey());
                // getCurrentUser() is dereferenced directly, so this branch needs a signed-in
                // user.
                report.setReportingUser(this.activity.auth.getCurrentUser().getDisplayName());
                report.setReportingUid(this.activity.auth.getCurrentUser().getUid());
                report.setReason((String) this.payload);
                report.setMessage(((TextInputEditText) ((DataHolder) this.extra).target).getText().toString());
                // Completion of the write goes to SuccessHandler with this listener and the code
                // 16.
                this.activity.firestore.collection("questionreports").add(report).addOnSuccessListener(new SuccessHandler(this, 16));
                return;
        }
    }
}
