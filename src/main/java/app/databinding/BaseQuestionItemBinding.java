/*
 * Stores the question, position and callback variables and the six question-row views, which the
 * subclass assigns from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import apps.healthcare.dalnolor.models.Question;

import adapters.ItemCallback;

public abstract class BaseQuestionItemBinding extends androidx.databinding.ViewDataBinding {

    public Question question;
    public int position;
    public ItemCallback callback;
    public final TextView answerCount;
    public final TextView questionText;
    public final TextView time;
    public final TextView titleLabel;
    public final CircleImageView avatar;
    public final TextView userName;

    public BaseQuestionItemBinding(View root, TextView answerCount, TextView questionText, TextView time,
            TextView titleLabel, CircleImageView avatar, TextView userName) {
        super(root);
        this.answerCount = answerCount;
        this.questionText = questionText;
        this.time = time;
        this.titleLabel = titleLabel;
        this.avatar = avatar;
        this.userName = userName;
    }

    /**
     * The subclass stores the value and marks it changed; the position is passed to the callback
     * when the title label is tapped.
     */
    public abstract void setPosition(int position);
}
