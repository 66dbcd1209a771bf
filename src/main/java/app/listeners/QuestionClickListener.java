/*
 * Handles the question screen's two buttons by kind: 0 goes back, and any other value opens a
 * GiveAnswerFragment over the activity's content.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;

import apps.healthcare.dalnolor.QuestionActivity;

import app.dalnolor.ui.GiveAnswerFragment;

public final class QuestionClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestionActivity activity;

    public QuestionClickListener(QuestionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            default: {
                j0_2 fragmentManager = this.activity.r();
                // Each click creates a new fragment and replaces activity.answerFragment, and its
                // answerListener is set to a QuestionLoadSuccessListener before the fragment is
                // added.
                this.activity.answerFragment = new GiveAnswerFragment();
                this.activity.answerFragment.answerListener = new QuestionLoadSuccessListener(this.activity);

                a_2 transaction = new a_2(fragmentManager);
                transaction.f = 4097;
                // The fragment goes into android.R.id.content, the activity's root content view,
                // with no tag.
                transaction.f(android.R.id.content, this.activity.answerFragment, null, 1);
                transaction.c();
                transaction.e(false);
                return;
            }
        }
    }

}
