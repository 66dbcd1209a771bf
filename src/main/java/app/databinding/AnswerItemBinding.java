/*
 * Binds one answer row: the Answer's text, posting time and author go into the row's views, and a
 * tap on the tip view turns translation of that answer on or off. Setters set a bit in
 * mDirtyFlags, and J reads and clears those bits under the same lock, so only views whose inputs
 * changed are written again. The tap handler never writes views itself. It either clears the
 * answer's translated state through the hosting QuestionActivity's list and adapter, or starts a
 * translation whose success listener is built with the answer and its index.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.healthcare.dalnolor.CustomMaterialButton;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.helper.TranslationUtils;
import apps.healthcare.dalnolor.models.Answer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import adapters.QuestionListener;
import binding.ClickHandler;
import binding.ClickListener;
import androidx.core.os.ConfigurationCompat;
import continuations.ModelDownloadContinuation;
import downloads.DownloadConditions;
import app.ipc.MessengerIpcClient;
import listeners.TranslationFailureLogger;
import app.ipc.DirectExecutor;
import tasks.TaskQueues;
import translate.LanguageTags;
import app.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.Translation;

public final class AnswerItemBinding extends BaseAnswerItemBinding implements ClickHandler {

    /**
     * Pairs the ids of eight views that have no bound value with slots 6 to 13 of the bindings
     * array; slots 0 to 5 hold the root layout and the other views passed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * J adds its own bits on top of the setter bits: 0x20 or 0x40 for the named or anonymous
     * branch, and 0x80 or 0x100 for the untranslated or translated branch.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.askMark, 6);
        sViewsWithIds.put(R.id.verified, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.topVoted, 9);
        sViewsWithIds.put(R.id.votes, 10);
        sViewsWithIds.put(R.id.voteToggle, 11);
        sViewsWithIds.put(R.id.upvote, 12);
        sViewsWithIds.put(R.id.downvote, 13);
    }

    public AnswerItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.N(root, 14, sViewsWithIds));
    }

    private AnswerItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[4], (TextView) bindings[6], (CustomMaterialButton) bindings[13],
                (MaterialButton) bindings[8], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[5],
                (CircleImageView) bindings[1], (TextView) bindings[2], (CustomMaterialButton) bindings[12],
                (ImageView) bindings[7], (MaterialButtonToggleGroup) bindings[11], (TextView) bindings[10]);
        this.msg.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.btn1.setTag(null);
        this.tip.setTag(null);
        this.ic.setTag(null);
        this.txtTip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 1, 0);
        synchronized (this) {
            // Starting at 0x10 alone marks the first bind. The first J pass therefore writes the
            // answer fields and the name, and attaches the tip listener exactly once.
            mDirtyFlags = 16L;
        }
        O();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Answer answer = this.item;
        boolean anonymous = this.anonymous;
        boolean translated = false;
        // 0x1 = answer, 0x8 = anonymous, 0x10 = first bind
        long nameDirty = dirtyFlags & 0x19L;
        String ans;
        String userImage;
        long postime;
        if (nameDirty != 0L) {
            if (anonymous) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Only answer or first bind (0x11) rereads the answer fields. A change to anonymous
            // alone leaves text and time at their defaults, and those are not written either.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (answer != null) {
                    ans = answer.getAns();
                    postime = answer.getPostime();
                    translated = answer.isTranslated();
                } else {
                    postime = 0L;
                    ans = null;
                    translated = false;
                }
                if (translated) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            } else {
                postime = 0L;
                ans = null;
                translated = false;
            }
            // The image URL is read whenever the name or first-bind bits are set, including a
            // change to anonymous alone, because the avatar depends on both values.
            userImage = answer != null ? answer.getUi() : null;
        } else {
            postime = 0L;
            ans = null;
            userImage = null;
        }
        // getTranslatedAnswer is called only when 0x100 was chosen above, so an untranslated
        // answer never reads it.
        String translatedAnswer = (dirtyFlags & 0x100L) != 0L && answer != null ? answer.getTranslatedAnswer() : null;
        String userName = (dirtyFlags & 0x20L) != 0L && answer != null ? answer.getUn() : null;
        long promptDirty = dirtyFlags & 0x19L;
        if (promptDirty != 0L) {
            if (anonymous) {
                // With anonymous set, the fixed label replaces the real name.
                userName = "Anonymous";
            }
        } else {
            userName = null;
        }
        long answerDirty = dirtyFlags & 0x11L;
        // Example: flags 0x1 with translated true set 0x100, so translatedAnswer is shown. With
        // translated false, 0x80 is set, translatedAnswer stays null, and ans is shown.
        String answerText = answerDirty != 0L ? (translated ? translatedAnswer : ans) : null;
        if (answerDirty != 0L) {
            com.bumptech.glide.c_2.A0(this.msg, answerText);
            this.btn1.setText(DateUtils.getRelativeTimeSpanString(postime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
            // tip receives the original text and the translated flag, and onClick reads both
            // back from its tags.
            TranslationUtils.translateText(this.tip, ans, translated);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.tip.setOnClickListener(mCallback3);
        }
        if (promptDirty != 0L) {
            // Avatar and name are refreshed together whenever the answer, anonymous or first-bind
            // bit changes, so a row switched to anonymous drops the real name in the same pass.
            TranslationUtils.loadProfileImage(this.ic, anonymous, userImage);
            com.bumptech.glide.c_2.A0(this.txtTip, userName);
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

    @Override
    public final void setAnonymous(boolean anonymous) {
        // Setters mark their own bit and then request a rebind. Bit 0x8 is anonymous and 0x2 is
        // currentIndex.
        this.anonymous = anonymous;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        w();
        O();
    }

    @Override
    public final void setCurrentIndex(int currentIndex) {
        // currentIndex is not shown in any view. J clears bit 0x2 without writing anything, and
        // onClick reads the value at tap time to address the row in the activity's list.
        this.currentIndex = currentIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        w();
        O();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        Answer answer = this.item;
        int currentIndex = this.currentIndex;
        QuestionListener viewModel = this.handler;
        if (viewModel != null) {
            // The handler must be a QuestionActivity, because its answers list and adapter are
            // used directly.
            QuestionActivity activity = (QuestionActivity) viewModel;
            // The target language comes from the first system locale, read through
            // Resources.getSystem(), not from the app's own configuration.
            Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
            String sourceText = (String) callbackArg_0.getTag(R.id.TEXT_LANGUAGE);
            // When the answer is already shown translated, the tap reverts it: the flag is
            // cleared, the list entry is replaced, and the adapter rebinds that one row, which
            // reruns J with the original text.
            if ((Boolean) callbackArg_0.getTag(R.id.TEXT_TRANSLATED)) {
                answer.setTranslated(false);
                activity.answers.set(currentIndex, answer);
                activity.answersAdapter.notifyItemChanged(currentIndex);
            } else {
                String source = LanguageTags.fromTag(sourceText);
                String target = LanguageTags.fromTag(locale.getLanguage());
                if (source != null && target != null) {
                    TranslatorImpl translator = Translation.getClient(new TranslatorOptions(source, target, null));
                    DownloadConditions conditions = new DownloadConditions(false, false);
                    Object sharedQueue = TaskQueues.shared;
                    DirectExecutor executor = DirectExecutor.INSTANCE;
                    ModelDownloadContinuation continuation = new ModelDownloadContinuation(translator, conditions);
                    // The chain continues translator.f with the model-download continuation on the
                    // direct executor. On success it calls a listener built with the activity,
                    // translator, answer and index; failures go to the logger.
                    translator.f.continueWithTask(executor, continuation)
                            .addOnSuccessListener(new MessengerIpcClient(activity, translator, answer, currentIndex, 1))
                            .addOnFailureListener(new TranslationFailureLogger(activity, 0));
                }
            }
        }
    }

}
