/*
 * Turns a click on a vote button into a QuestionActivity call for the answer at the holder's
 * current adapter position. The field position holds the user's existing vote (0, 1 or -1), passed
 * in at bind time, and voteType tells the two buttons apart.
 */
package adapters;

import android.view.View;

import apps.healthcare.dalnolor.QuestionActivity;

public final class VoteClickListener implements View.OnClickListener {
    public final AnswerViewHolder answer;
    public final AnswersAdapter holder;
    public final int position;
    public final int voteType;

    public VoteClickListener(AnswersAdapter holder, int position, AnswerViewHolder answer, int voteType) {
        this.voteType = voteType;
        this.holder = holder;
        this.position = position;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        switch (voteType) {
            case 0:
                // For voteType 0 (btn4): no vote calls addVote with false, a vote of -1 calls it
                // with true, and a vote of 1 does nothing.
                if (position == 0) {
                    QuestionListener listener = holder.listener;
                    int ps = answer.getAdapterPosition();
                    ((QuestionActivity) listener).addVote(ps, false);
                }
                if (position == -1) {
                    QuestionListener listener = holder.listener;
                    int ps = answer.getAdapterPosition();
                    ((QuestionActivity) listener).addVote(ps, true);
                }
                return;

            default:
                // For any other voteType (btn2): no vote calls removeVote with false, a vote of 1
                // calls it with true, and a vote of -1 does nothing.
                if (position == 0) {
                    QuestionListener listener = holder.listener;
                    int ps = answer.getAdapterPosition();
                    ((QuestionActivity) listener).removeVote(ps, false);
                }
                if (position == 1) {
                    QuestionListener listener = holder.listener;
                    int ps = answer.getAdapterPosition();
                    ((QuestionActivity) listener).removeVote(ps, true);
                }
                return;
        }
    }

}
