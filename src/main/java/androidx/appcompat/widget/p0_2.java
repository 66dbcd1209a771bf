package androidx.appcompat.widget;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import account.AccountUser;
import app.common.DataHolder;
import app.dispatch.TaggedDispatcher;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Report;

/**
 * Submit of the answer report dialog: files the report (reason and message) in answerreports; on
 * success TaggedDispatcher counts it on the answer and tells the user. e is the question screen, b
 * the reported answer, c the reason and d the holder of the message input.
 */
public final class p0_2 implements DialogInterface.OnClickListener {
    public final QuestionActivity e;
    public final Answer b;
    public final String c;
    public final DataHolder d;

    public p0_2(QuestionActivity activity, Answer answer, String reason, DataHolder holder) {
        this.e = activity;
        this.b = answer;
        this.c = reason;
        this.d = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Report report = new Report();
        report.setQuestion(b.getAns());
        report.setQuestionId(e.questionId);
        report.setReportingUser(((AccountUser) e.auth.currentUser).profile.name);
        report.setReportingUid(((AccountUser) e.auth.currentUser).profile.uid);
        report.setReason(c);
        report.setMessage(((TextInputEditText) d.target).getText().toString());
        e.firestore.collection("answerreports").add(report).addOnSuccessListener(new TaggedDispatcher(this, 0));
    }
}
