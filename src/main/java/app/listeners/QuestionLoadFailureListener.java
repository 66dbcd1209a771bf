/*
 * Serves QuestionActivity's answer list both as the pull-to-refresh handler and as a failure
 * listener for loads.
 */
package app.listeners;

import apps.healthcare.dalnolor.QuestionActivity;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class QuestionLoadFailureListener implements OnFailureListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final QuestionActivity activity;

    public QuestionLoadFailureListener(QuestionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        QuestionActivity activity = this.activity;
        // A refresh empties the answers list and the adapter and resets both paging flags to
        // false, so loadAnswers with answersQuery and true can page again from the start.
        activity.answers.clear();
        activity.answersAdapter.clear();
        activity.answersAdapter.d();
        Boolean b = Boolean.FALSE;
        activity.isLastPage = b;
        activity.isLoading = b;
        activity.loadAnswers(activity.answersQuery, true);
    }

    @Override
    public final void onFailure(Exception e) {
        // Kind 0 ignores failures. Otherwise isLastPage is set true and the refresh spinner
        // stops.
        switch (this.kind) {
        case 0:
            return;
        default:
            this.activity.isLastPage = Boolean.TRUE;
            this.activity.binding.swipeRefresh.setRefreshing(false);
            return;
        }
    }
}
