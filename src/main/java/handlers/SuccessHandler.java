/*
 * Reacts to a finished community write and picks the action by kind. For kind 5 it casts target to
 * a TaggedDispatcher to reach the ask fragment and its CommunityActivity. Every other kind casts
 * target to a QuestionDialogClickListener and shows a toast on its activity. The two-argument
 * constructor leaves item null, and onSuccess never reads item.
 */
package handlers;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

import app.dalnolor.ui.AskQuestionFragment;
import app.dispatch.TaggedDispatcher;
import app.listeners.QuestionDialogClickListener;
import apps.healthcare.dalnolor.CommunityActivity;

/**
 * The community's success listener by kind: 5 a question was posted (the ask form closes and the
 * user's own list reloads); 16 a question report was filed.
 */
public final class SuccessHandler implements OnSuccessListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public SuccessHandler(Object target, int kind) {
        this(target, null, kind);
    }

    public SuccessHandler(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any kind other than 5 falls through to the report toast, so the target must match its
        // kind; a kind-5 target that is not a TaggedDispatcher throws ClassCastException.
        switch (kind) {
            case 5: {
                AskQuestionFragment fragment = (AskQuestionFragment) ((TaggedDispatcher) target).target;
                CommunityActivity community = (CommunityActivity) fragment.requireActivity();
                Toast.makeText(community, "Question posted", Toast.LENGTH_SHORT).show();
                fragment.a0(false, false);
                // When the reloader is null the refresh is skipped; the toast and the a0 call have
                // already run by then.
                if (community.myQuestionsReloader != null) {
                    community.myQuestionsReloader.onRefresh();
                }
                return;
            }
            default:
                Toast.makeText(((QuestionDialogClickListener) target).activity, "Reported Successfully", Toast.LENGTH_LONG).show();
        }
    }
}
