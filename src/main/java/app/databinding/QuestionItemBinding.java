/*
 * Binds one question card: the question text or its translation, the answer count, the relative
 * time, and the author's name and avatar, with a fixed label in place of the name when the
 * question is anonymous. Setters set a bit and request a rebind. J reads and clears the bits under
 * the lock and writes views only when the question or first-bind bit is set. Two click callbacks
 * share one onClick and are told apart by id: the card opens the question and the title label
 * toggles translation, both through the ItemCallback.
 */
package app.databinding;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.helper.TranslationUtils;
import apps.healthcare.dalnolor.models.Question;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.ItemCallback;
import binding.ClickHandler;
import binding.ClickListener;
import strings.StringFormatter;

public final class QuestionItemBinding extends BaseQuestionItemBinding implements ClickHandler {

    // variables
    public long mDirtyFlags = -1L;
    // views
    public final MaterialCardView mboundView0;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    public QuestionItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.N(root, 7, null));
    }

    private QuestionItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (CircleImageView) bindings[4], (TextView) bindings[5]);
        this.answerCount.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        this.time.setTag(null);
        this.titleLabel.setTag(null);
        this.avatar.setTag(null);
        this.userName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2, 0);
        mCallback1 = new ClickListener(this, 1, 0);
        synchronized (this) {
            // First bind alone: the first J pass writes every view and attaches both listeners.
            mDirtyFlags = 8L;
        }
        O();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Question question = this.question;
        // Both start false, so a null question is shown as named and untranslated.
        boolean anonymous = false;
        boolean translated = false;
        // 0x1 = question, 0x8 = first bind
        long questionDirty = dirtyFlags & 0x9L;
        String answersText;
        String que;
        long postime;
        String ui;
        if (questionDirty != 0L) {
            long answers;
            if (question != null) {
                answers = question.getAnswers();
                que = question.getQue();
                // Anonymity comes from the question itself here, not from a separate binding
                // variable.
                anonymous = question.isAno();
                postime = question.getPostime();
                translated = question.isTranslated();
                ui = question.getUi();
            } else {
                ui = null;
                postime = 0L;
                que = null;
                answers = 0L;
            }
            if (anonymous) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (translated) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Example: 3 answers gives "3 answers"; a null question gives "0 answers".
            answersText = StringFormatter.concat(String.valueOf(answers), " answers");
        } else {
            answersText = null;
            que = null;
            ui = null;
            postime = 0L;
        }
        // Each value is fetched only when its branch bit was set above, so untranslated questions
        // never call getTranslatedQuestion and anonymous ones never call getUn.
        String questionTextValue = (dirtyFlags & 0x20L) != 0L && question != null ? question.getTranslatedQuestion() : null;
        String userNameValue = (dirtyFlags & 0x40L) != 0L && question != null ? question.getUn() : null;
        long bindDirty = dirtyFlags & 0x9L;
        if (bindDirty != 0L) {
            // Example: translated false set 0x10, so questionTextValue is still null and is
            // replaced by que. With translated true, the text from getTranslatedQuestion is kept.
            if (!translated) {
                questionTextValue = que;
            }
            if (anonymous) {
                userNameValue = "Anonymous";
            }
        } else {
            userNameValue = null;
            questionTextValue = null;
        }
        if (bindDirty != 0L) {
            com.bumptech.glide.c_2.A0(this.answerCount, answersText);
            com.bumptech.glide.c_2.A0(this.questionText, questionTextValue);
            this.time.setText(DateUtils.getRelativeTimeSpanString(postime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
            // titleLabel receives the original text and the translated flag, not the text on
            // display; it is also the view passed to onTranslateToggle.
            TranslationUtils.translateText(this.titleLabel, que, translated);
            TranslationUtils.loadProfileImage(this.avatar, anonymous, ui);
            com.bumptech.glide.c_2.A0(this.userName, userNameValue);
        }
        // Both listeners are attached only on the first bind.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.titleLabel.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only this setter's bit leads to view writes. The callback and position bits are cleared by J
     * without any view change, and their values are read at click time.
     */
    public final void setQuestion(Question question) {
        this.question = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        w();
        O();
    }

    public final void setCallback(ItemCallback callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        w();
        O();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        w();
        O();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        switch (sourceId) {
            case 1: {
                Question question = this.question;
                ItemCallback callback = this.callback;
                if (callback != null) {
                    // Card tap: the current question, which may be null, is passed to onItemClick;
                    // without a callback nothing happens.
                    callback.onItemClick(question);
                }
                break;
            }
            case 2: {
                Question question = this.question;
                int position = this.position;
                ItemCallback callback = this.callback;
                if (callback != null) {
                    // Title tap: passes the question, the tapped view and the stored position.
                    callback.onTranslateToggle(question, callbackArg_0, position);
                }
                break;
            }
        }
    }

}
