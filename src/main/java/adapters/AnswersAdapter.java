/*
 * Shows a question's answers in a RecyclerView, with an optional progress row in the last slot.
 * Each answer row is bound from its Answer: the vote count, the author and verified badges, the
 * highlighted marker and the toggle state of the current user's vote, read from the answer's
 * voters map. The vote buttons get a VoteClickListener carrying that vote value, and the menu
 * button gets an ActionClickListener. The signed-in user and the verified id list are read once in
 * the constructor.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Answer;

import app.databinding.AnswerItemBinding;
import app.databinding.BaseAnswerItemBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AnswersAdapter extends RecyclerView.Adapter {
    public final List answers;
    public final Context context;
    public final FirebaseAuth auth;
    public final QuestionListener listener;
    public final FirebaseUser currentUser;
    /**
     * When TRUE, the last entry of answers is drawn as a progress row instead of an answer; clear
     * resets it to FALSE.
     */
    public Boolean hasFooter;
    public String highlightedKey;
    /**
     * Read once from the remote config key verified_id and split on commas; an answer whose uid
     * appears in it shows imgItem.
     */
    public final String[] verifiedIds;

    @Override 
    public final int getItemViewType(int position) {
        // Example: with 5 entries and hasFooter TRUE, position 4 is type 1 and positions 0 to 3
        // are type 0; with hasFooter FALSE, all five are type 0.
        if (position == answers.size() - 1) {
            if (hasFooter) {
                return 1;
            }
        }
        return 0;
    }

    public AnswersAdapter(ArrayList answers, QuestionListener listener, Context context) {
        hasFooter = Boolean.FALSE;
        highlightedKey = "";
        this.answers = answers;
        this.listener = listener;
        this.context = context;
        auth = FirebaseAuth.getInstance();
        currentUser = auth.getCurrentUser();
        verifiedIds = FirebaseRemoteConfig.getInstance().valueReader.getString("verified_id").split(",");
    }

    public final void clear() {
        hasFooter = Boolean.FALSE;
        // Removes entries from the front one at a time, passing each removed index to h, until the
        // list is empty.
        while (getItemCount() > 0) {
            List list = this.answers;
            int indexOf = list.indexOf((Answer) list.get(0));
            if (indexOf > -1) {
                list.remove(indexOf);
                h(indexOf);
            }
        }
    }

    @Override
    public final void j(RecyclerView.ViewHolder viewHolder, int position) {
        // Runs the full bind first; for answer rows it then writes the vote text again from the
        // current count of answers.get(position).
        onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == 0) {
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) viewHolder;
            Answer answer = (Answer) this.answers.get(position);

            answerViewHolder.binding.qText.setText(String.format(Locale.US, "%d votes", Long.valueOf(answer.getVotes())));
        }
    }

    @Override 
    public final int getItemCount() {
        return this.answers.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i;
        if (getItemViewType(position) == 0) {
            Answer answer = (Answer) this.answers.get(position);
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) viewHolder;
            AnswerItemBinding answerItemBinding = (AnswerItemBinding) answerViewHolder.binding;
            answerItemBinding.item = answer;
            // Bit 1 of mDirtyFlags marks the item field as changed (onCreateViewHolder uses bit 4
            // for the handler); the bit is set while holding the binding's monitor.
            synchronized (answerItemBinding) {
                answerItemBinding.mDirtyFlags |= 1L;
            }
            answerItemBinding.w();
            answerItemBinding.O();
            // An answer is shown as anonymous only when its author is the question's author and
            // the question reports isAno.
            answerViewHolder.binding.setAnonymous(answer.getUid().equals(((QuestionActivity) this.context).question.getUid()) && ((QuestionActivity) this.context).question.isAno());
            answerViewHolder.binding.setCurrentIndex(position);
            answerViewHolder.binding.qText.setText(String.format(Locale.US, "%d votes", Long.valueOf(answer.getVotes())));
            // tit is shown only on answers written by the question's author.
            answerViewHolder.binding.tit.setVisibility(answer.getUid().equals(((QuestionActivity) this.context).question.getUid()) ? View.VISIBLE : View.GONE);
            Map voters = answer.getVoters();
            answerViewHolder.binding.imgItem.setVisibility(Arrays.asList(this.verifiedIds).contains(answer.getUid()) ? View.VISIBLE : View.GONE);
            answerViewHolder.binding.txt.setVisibility(answer.getKey().equals(this.highlightedKey) ? View.VISIBLE : View.GONE);
            // i records the current user's vote on this answer: 0 when there is none, otherwise
            // the stored value. Only 1 and -1 press the upvote or downvote button; any other
            // stored value makes no toggle call.
            if (voters == null || !voters.containsKey(this.currentUser.getUid())) {
                i = 0;
                answerViewHolder.binding.toggleGroup.c();
            } else {
                int intValue = ((Integer) voters.get(this.currentUser.getUid())).intValue();
                if (intValue != -1) {
                    i = intValue;
                    if (intValue == 1) {
                        answerViewHolder.binding.toggleGroup.b(R.id.upvote, true);
                    }
                } else {
                    i = intValue;
                    answerViewHolder.binding.toggleGroup.b(R.id.downvote, true);
                }
            }
            // Both vote listeners capture i at bind time, so when the user's vote changes, the row
            // must be bound again before the listeners see the new value.
            answerViewHolder.binding.btn4.setOnClickListener(new VoteClickListener(this, i, answerViewHolder, 0));
            answerViewHolder.binding.btn2.setOnClickListener(new VoteClickListener(this, i, answerViewHolder, 1));
            answerViewHolder.binding.btn3.setOnClickListener(new ActionClickListener(this, answerViewHolder, answer, 0));
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        RecyclerView.ViewHolder emptyViewHolder = null;
        // Type 0 builds an answer binding with the listener as its handler (dirty bit 4); type 1
        // inflates the progress layout without attaching it; any other type returns null.
        switch (i) {
            case 0:
                BaseAnswerItemBinding binding = (BaseAnswerItemBinding) androidx.databinding.b_2.a(from, R.layout.list_item_answer, recyclerView);
                QuestionListener questionListener = this.listener;
                AnswerItemBinding answerItemBinding = (AnswerItemBinding) binding;
                answerItemBinding.handler = questionListener;
                synchronized (answerItemBinding) {
                    answerItemBinding.mDirtyFlags |= 4L;
                }
                answerItemBinding.w();
                answerItemBinding.O();
                emptyViewHolder = new AnswerViewHolder(binding);
                break;
            case 1:
                View view = from.inflate(R.layout.list_item_progress, recyclerView, false);
                emptyViewHolder = new EmptyViewHolder(view);
                break;
        }
        return emptyViewHolder;
    }
}
