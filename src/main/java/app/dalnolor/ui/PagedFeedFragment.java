/*
 * Lists questions from Firestore, newest postime first, pageSize at a time, in a RecyclerView
 * backed by ContentAdapter. Each page goes through loadPage. There, QueryResultListener (kind 4)
 * fills questions and sets isLoading, isLastPage and pageQuery on this fragment, while failures go
 * to SharedCallback with tag 22. Pull to refresh clears everything and reloads from the first
 * query. A tapped question opens QuestionActivity. The translate label either reverts a
 * translation or fetches an ML Kit model and translates into the system language.
 */
package app.dalnolor.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.util.ArrayList;
import java.util.Locale;

import adapters.ContentAdapter;
import adapters.ItemCallback;
import app.core.SharedCallback;
import app.core.QueryResultListener;
import app.dispatch.TaggedDispatcher;
import app.ipc.MessengerIpcClient;
import app.listeners.ScreenPaginationListener;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Question;

/**
 * Lists the newest questions first, twenty per query: the Recent tab of the community.
 */
public class PagedFeedFragment extends Fragment implements ItemCallback, SwipeRefreshLayout.OnRefreshListener {

    public FragmentActivity activity;
    /**
     * The first-page query, kept so a refresh can restart from the top.
     */
    public Query query;
    /**
     * The next page's query, set by QueryResultListener; it becomes null once a page comes back
     * short.
     */
    public Query pageQuery;
    public FirebaseFirestore firestore;

    public View rootView;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ContentAdapter adapter;
    /**
     * The same list object that ContentAdapter shows and QueryResultListener fills.
     */
    public final ArrayList questions = new ArrayList();
    /**
     * The limit for each query, and the size that counts as a full page: fewer than 20 results end
     * paging.
     */
    public final int pageSize = 20;
    /**
     * Boxed flags, written by QueryResultListener and reset by onRefresh.
     */
    public Boolean isLoading = false, isLastPage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the popular questions layout, which must contain the empty, rv and swiperefresh
        // ids looked up below.
        rootView = inflater.inflate(R.layout.fragment_popular_questions, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        firestore = FirebaseFirestore.getInstance();
        // As on the other tabs, a filter other than 0 keeps to questions from the user's country.
        query = (com.bumptech.glide.CompatUtils.getCommunityFilter(getContext()) == 0 ?
                firestore.collection("questions")
                : firestore.collection("questions")
                        .whereEqualTo("ucc", com.bumptech.glide.CompatUtils.getSimCountry(activity)))
                .orderBy("postime", Query.Direction.DESCENDING)
                .limit(pageSize);

        emptyLayout = rootView.findViewById(R.id.empty);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContentAdapter(questions, this, getActivity());
        recyclerView.setAdapter(adapter);
        // The scroll listener carries this fragment and screen type 5 alongside the layout
        // manager.
        recyclerView.addOnScrollListener(new ScreenPaginationListener(this, layoutManager, 5));

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        // The indicator is switched on before the first load; QueryResultListener switches it off
        // when that toTop page arrives.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(this);

        // toTop is true, so the first page replaces the list instead of following a loading row.
        loadPage(query, true);
    }

    /**
     * Runs one page query; toTop starts the list over.
     */
    public void loadPage(Query query, boolean toTop) {
        query.get()
                .addOnSuccessListener(new QueryResultListener(4, this, toTop))
                .addOnFailureListener(new SharedCallback(this, 22));
    }

    @Override
    public void onRefresh() {
        questions.clear();
        adapter.removeAll();
        adapter.d();
        // Both flags are reset, so paging resumes even after an earlier last page.
        isLoading = isLastPage = Boolean.FALSE;
        loadPage(query, true);
    }

    @Override
    public void onItemClick(Question question) {
        Intent questionIntent = new Intent(activity, QuestionActivity.class);
        questionIntent.putExtra("cq", question);
        startActivity(questionIntent);
    }

    @Override
    public void onTranslateToggle(Question question, View item, int position) {
        // The target language comes from the first locale of the system configuration, not from
        // the app's resources.
        Locale locale = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        String lang = (String) item.getTag(R.id.TEXT_LANGUAGE);
        // Each row carries its language and translated state as view tags. A row already
        // translated only reverts: the flag is cleared, the question is written back at the same
        // position and that one row is redrawn, with no model work.
        if ((boolean) item.getTag(R.id.TEXT_TRANSLATED)) {
            question.setTranslated(false);
            questions.set(position, question);
            adapter.notifyItemChanged(position);
            return;
        }
        // If either language tag has no supported mapping, the tap does nothing.
        String srcLang = translate.LanguageTags.fromTag(lang);
        String curLang = translate.LanguageTags.fromTag(locale.getLanguage());
        if (srcLang == null || curLang == null) {
            return;
        }
        // A translator is built for the source and system language pair.
        // ModelDownloadContinuation, given DownloadConditions(false, false), is chained onto it.
        // On success, MessengerIpcClient (kind 3) receives the translator, the question and its
        // position; on failure, TaggedDispatcher gets tag 21.
        TranslatorImpl translator = Translation.getClient(new app.translate.TranslatorOptions(srcLang, curLang, null));
        continuations.ModelDownloadContinuation continuation = new continuations.ModelDownloadContinuation(translator,
                new downloads.DownloadConditions(false, false));
        translator.f.continueWithTask(app.ipc.DirectExecutor.INSTANCE, continuation)
                .addOnSuccessListener(new MessengerIpcClient(this, translator, question, position, 3))
                .addOnFailureListener(new TaggedDispatcher(this, 21));
    }
}
