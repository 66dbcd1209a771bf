/*
 * Lists the signed-in user's own questions from the Firestore "questions" collection, 20 per
 * query, in a RecyclerView with swipe-to-refresh. onActivityCreated builds the first query, wires
 * the list, the refresh gesture and the ask button to listeners bound to this fragment, and starts
 * the first load. Results and failures arrive in QueryResultListener and PageLoadFailureListener.
 * The public fields, from the questions list to the paging values, are the state those listeners
 * share with this fragment. The host activity must be a CommunityActivity, because this fragment
 * registers a reload callback on it.
 */
package app.dalnolor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.dalnolor.CommunityActivity;
import apps.healthcare.dalnolor.R;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import app.dispatch.TaggedDispatcher;
import app.core.QueryResultListener;
import app.core.ViewClickListener;
import app.handlers.PageLoadFailureListener;
import app.listeners.ScreenPaginationListener;

import adapters.ContentAdapter;
import adapters.QuestionCallbacks;

import java.util.ArrayList;

public class PagedListFragment extends Fragment implements QuestionCallbacks {

    public FragmentActivity activity;
    public Query query;
    public Query pageQuery;
    public FirebaseUser currentUser;
    public FirebaseFirestore firestore;

    public View rootView;
    public LinearLayout emptyLayout;
    public MaterialButton askButton;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ContentAdapter adapter;
    /**
     * The adapter is built on this same list object, so anything added to it is what the
     * RecyclerView shows.
     */
    public final ArrayList questions = new ArrayList();
    /**
     * Used as the query limit, so one load returns at most 20 questions.
     */
    public final int pageSize = 20;
    public int page = 0;
    public Boolean isLoading = false, isLastPage = false;
    public String lastCursor = "";

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Only the root view is inflated here. Lookups wait for onActivityCreated, which reads
        // views through rootView.
        rootView = inflater.inflate(R.layout.fragment_my_questions, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        askButton = rootView.findViewById(R.id.ask);
        firestore = FirebaseFirestore.getInstance();
        // currentUser is dereferenced here, so this screen needs a signed-in user. Questions are
        // filtered to that user's uid and ordered by "postime", oldest first.
        query = firestore.collection("questions")
                .whereEqualTo("uid", currentUser.getUid())
                .orderBy("postime")
                .limit(pageSize);

        emptyLayout = rootView.findViewById(R.id.empty);

        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContentAdapter(questions, this, getActivity());
        recyclerView.setAdapter(adapter);
        // The scroll listener gets this fragment, the layout manager and id 3.
        recyclerView.addOnScrollListener(new ScreenPaginationListener(this, layoutManager, 3));

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        // The refresh spinner is started before the first load, so it shows while that load runs.
        swipeRefresh.setRefreshing(true);
        // A pull to refresh goes to TaggedDispatcher id 16 with this fragment.
        swipeRefresh.setOnRefreshListener(new TaggedDispatcher(this, 16));

        // The ask button goes to ViewClickListener id 8.
        askButton.setOnClickListener(new ViewClickListener(this, 8));

        // toTop is true for the first load.
        loadPage(query, true);

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        CommunityActivity hostActivity = (CommunityActivity) activity;
        // Gives the activity a TaggedDispatcher id 20 bound to this fragment, in its
        // myQuestionsReloader field.
        hostActivity.myQuestionsReloader = new TaggedDispatcher(this, 20);

    }

    /**
     * Runs one page query. Results go to QueryResultListener with toTop, and failures go to
     * PageLoadFailureListener.
     */
    public void loadPage(Query query, boolean toTop) {

        // Both listeners sit on the Task from get(), so each call triggers either the success path
        // or the failure path.
        query
                .get()
                .addOnSuccessListener(new QueryResultListener(2, this, toTop))
                .addOnFailureListener(new PageLoadFailureListener(this, 20));
    }
}
