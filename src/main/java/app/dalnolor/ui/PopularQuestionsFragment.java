/*
 * Lists questions from the Firestore "questions" collection, most answered first and then newest,
 * 20 per query, in a RecyclerView with swipe-to-refresh. The first query is built in
 * onActivityCreated, and results go to QueryResultListener id 3. As the list's ItemCallback, the
 * fragment opens a tapped question in QuestionActivity. It also toggles a row between original and
 * translated text, using ML Kit translation with a model download step. The questions list is
 * shared with the adapter, and rows change by replacing entries and notifying the adapter.
 */
package app.dalnolor.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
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

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Question;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import app.core.SharedCallback;
import app.core.QueryResultListener;
import app.dispatch.TaggedDispatcher;
import app.ipc.MessengerIpcClient;
import app.libraries.ProxyHolder;
import app.listeners.ScreenPaginationListener;

import java.util.ArrayList;
import java.util.Locale;

import adapters.ContentAdapter;
import adapters.ItemCallback;

public class PopularQuestionsFragment extends Fragment implements ItemCallback {

    public FragmentActivity activity;
    public Query query;
    public Query pageQuery;
    public FirebaseFirestore firestore;

    public View rootView;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ContentAdapter adapter;
    /**
     * The adapter is built on this same list object, so changing an entry here changes what the
     * row shows.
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
        rootView = inflater.inflate(R.layout.fragment_popular_questions, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        // When CompatUtils.getCommunityFilter returns 0, all questions are listed. Otherwise only
        // those whose "ucc" equals CompatUtils.getSimCountry(activity) are listed. Both branches
        // get the same ordering and limit.
        query = (com.bumptech.glide.CompatUtils.getCommunityFilter(getContext()) == 0 ?
                firestore.collection("questions")
                : firestore.collection("questions")
                        .whereEqualTo("ucc", com.bumptech.glide.CompatUtils.getSimCountry(activity)))
                .orderBy("answers", Query.Direction.DESCENDING)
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
        // The scroll listener gets this fragment, the layout manager and id 4.
        recyclerView.addOnScrollListener(new ScreenPaginationListener(this, layoutManager, 4));

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        // The spinner starts before the first load, so it shows while that load runs.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new SharedCallback(this, 21));

        // toTop is true for the first load.
        loadPage(query, true);
    }

    public void loadPage(Query query, boolean toTop) {
        query
                .get()
                .addOnSuccessListener(new QueryResultListener(3, this, toTop))
                .addOnFailureListener(new ProxyHolder(this, 16));
    }

    @Override
    public void onItemClick(Question question) {
        Intent questionIntent = new Intent(activity, QuestionActivity.class);
        // The selected question travels to QuestionActivity as the "cq" extra.
        questionIntent.putExtra("cq", question);
        startActivity(questionIntent);
    }

    @Override
    public void onTranslateToggle(Question question, View item, int position) {
        // Resources.getSystem reads the device configuration, and the first locale in its list is
        // the target language.
        Configuration config = Resources.getSystem().getConfiguration();
        Locale locale = androidx.core.os.ConfigurationCompat.getLocales(config).get(0);
        // Both tags have to be set on the row view. A missing TEXT_TRANSLATED tag would fail when
        // it is unboxed to boolean.
        String lang = (String) item.getTag(R.id.TEXT_LANGUAGE);
        boolean translated = (boolean) item.getTag(R.id.TEXT_TRANSLATED);
        // A translated row is switched back by clearing the flag and re-binding that position. No
        // translation call is made in that case.
        if (translated) {
            question.setTranslated(false);
            questions.set(position, question);
            adapter.notifyItemChanged(position);
        } else  {
            String srcLang = translate.LanguageTags.fromTag(lang);
            String curLang = translate.LanguageTags.fromTag(locale.getLanguage());

            // If either language tag has no mapping, nothing happens and the row stays as it is.
            if (!(srcLang == null || curLang == null)) {
                app.translate.TranslatorOptions options = new app.translate.TranslatorOptions(srcLang, curLang, null);
                TranslatorImpl translator = Translation.getClient(options);
                // Download conditions are created with both constructor flags false and passed to
                // the continuation.
                downloads.DownloadConditions conditions = new downloads.DownloadConditions(false, false);
                // The direct executor runs the continuation on whichever thread completes the
                // preceding task.
                app.ipc.DirectExecutor executor = app.ipc.DirectExecutor.INSTANCE;
                continuations.ModelDownloadContinuation continuation = new continuations.ModelDownloadContinuation(translator, conditions);
                // Download the translation model if needed, then hand the result to the success listener
                translator.f.continueWithTask(executor, continuation)
                        .addOnSuccessListener(new MessengerIpcClient(this, translator, question, position, 2))
                        .addOnFailureListener(new TaggedDispatcher(this, 21));
            }
        }
    }
}
