/*
 * Applies one Firestore page of questions to the fragment that kind names, then records the paging
 * state on it. Kind 2 means PagedListFragment, kind 4 means PagedFeedFragment, and any other kind
 * is treated as PopularQuestionsFragment. The three fragments expose the same public fields. The
 * method first copies those fields into locals, works only on the locals, and finally writes
 * isLoading, isLastPage and pageQuery back through the same kind switch.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

import adapters.ContentAdapter;
import app.dalnolor.ui.PagedFeedFragment;
import app.dalnolor.ui.PagedListFragment;
import app.dalnolor.ui.PopularQuestionsFragment;
import apps.healthcare.dalnolor.models.Question;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * A page of questions arrived for the user's own list (kind 2), the popular list (kind 3) or the
 * recent list (kind 4).
 * toTop is a first load or a refresh: the list starts over. Otherwise the page follows the loading
 * row. A full page means more may follow: the next page starts after its last question.
 */
public final class QueryResultListener implements OnSuccessListener {
    /**
     * Chooses the type for both casts, so it must match the object held in fragment, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object fragment;
    public final boolean toTop;

    public QueryResultListener(int kind, Object fragment, boolean toTop) {
        this.kind = kind;
        this.fragment = fragment;
        this.toTop = toTop;
    }

    @Override
    public final void onSuccess(Object result) {
        QuerySnapshot snapshot = (QuerySnapshot) result;
        ArrayList questions;
        ContentAdapter adapter;
        SwipeRefreshLayout swipeRefresh;
        LinearLayout emptyLayout;
        Query query;
        int pageSize;
        if (kind == 2) {
            PagedListFragment list = (PagedListFragment) fragment;
            questions = list.questions;
            adapter = list.adapter;
            swipeRefresh = list.swipeRefresh;
            emptyLayout = list.emptyLayout;
            query = list.query;
            pageSize = list.pageSize;
        } else if (kind == 4) {
            PagedFeedFragment feed = (PagedFeedFragment) fragment;
            questions = feed.questions;
            adapter = feed.adapter;
            swipeRefresh = feed.swipeRefresh;
            emptyLayout = feed.emptyLayout;
            query = feed.query;
            pageSize = feed.pageSize;
        } else {
            PopularQuestionsFragment popular = (PopularQuestionsFragment) fragment;
            questions = popular.questions;
            adapter = popular.adapter;
            swipeRefresh = popular.swipeRefresh;
            emptyLayout = popular.emptyLayout;
            query = popular.query;
            pageSize = popular.pageSize;
        }
        if (toTop) {
            swipeRefresh.setRefreshing(false);
            // Clearing before adding makes a refresh replace the list rather than append to it;
            // start then becomes 0.
            questions.clear();
        } else {
            // For a later page, the loading row left by the previous full page is removed before
            // the new rows are counted.
            adapter.removeLoading();
        }
        // Marks where this page's questions begin. For example, with 20 already listed, a page of
        // 20 fills positions 20 to 39, and the call below receives (20, 20).
        int start = questions.size();
        List documents = snapshot.getDocuments();
        for (Object item : documents) {
            DocumentSnapshot document = (DocumentSnapshot) item;
            Question question = document.toObject(Question.class);
            // A document that maps to null is skipped, so fewer questions than documents can be
            // added. Each kept question takes its document id as its key.
            if (question != null) {
                question.setKey(document.getId());
                questions.add(question);
            }
        }
        // Checked after the page is added, so the empty view shows only when no question is listed
        // at all, not merely when a later page adds none.
        emptyLayout.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
        if (toTop) {
            adapter.d();
        } else {
            adapter.g(start, questions.size() - start);
        }
        // Judged on documents fetched, not questions kept. With pageSize 20, a page of 20
        // documents means more may follow even if some were skipped; 19 or fewer ends paging, and
        // next stays null.
        boolean lastPage = documents.size() < pageSize;
        Query next = null;
        if (!lastPage) {
            adapter.addLoading();
            // The cursor is the last fetched document, so the next query resumes after it in the
            // query's order. A full page holds at least pageSize documents, so that index exists
            // here.
            next = query.startAfter((DocumentSnapshot) documents.get(documents.size() - 1));
        }
        if (kind == 2) {
            PagedListFragment list = (PagedListFragment) fragment;
            list.isLoading = Boolean.FALSE;
            list.isLastPage = lastPage;
            list.pageQuery = next;
        } else if (kind == 4) {
            PagedFeedFragment feed = (PagedFeedFragment) fragment;
            feed.isLoading = Boolean.FALSE;
            feed.isLastPage = lastPage;
            feed.pageQuery = next;
        } else {
            PopularQuestionsFragment popular = (PopularQuestionsFragment) fragment;
            popular.isLoading = Boolean.FALSE;
            popular.isLastPage = lastPage;
            popular.pageQuery = next;
        }
    }
}
