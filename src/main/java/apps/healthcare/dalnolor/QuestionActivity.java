/*
 * Shows a question and its answers from Firestore and keeps the list paged and up to date.
 * onCreate starts two requests side by side: the question document, and the first page of answers.
 * loadAnswers runs any page query and records in refreshing whether that page should replace or
 * extend the list; onSuccess reads that flag. onSuccess also computes isLastPage and
 * secondaryQuery, the query for the next page. vote writes a vote to Firestore and mirrors it at
 * once in the held Answer and its row.
 */
package apps.healthcare.dalnolor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.b_2;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.AnswersAdapter;
import adapters.QuestionListener;
import app.core.SharedCallback;
import app.dalnolor.ui.GiveAnswerFragment;
import app.databinding.HomeBinding;
import app.listeners.MultiDialogClickListener;
import app.listeners.QuestionClickListener;
import app.listeners.QuestionLoadFailureListener;
import app.listeners.QuestionLoadSuccessListener;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;
import com.google.firebase.firestore.QuerySnapshot;
import dialogs.DialogBuilder;
import ui.DialogParams;

/**
 * One question (extra cq, or its id queId from a push) with its answers, most voted first, twenty
 * a page as the user scrolls down: answering, voting, reporting and deleting one's own answer.
 */
public class QuestionActivity extends BaseActivity implements QuestionListener, OnSuccessListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_MODE = 0;
    public HomeBinding binding;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public Question question;
    public String questionId;
    /**
     * The adapter is built on this same list object, so each change to it must be followed by a
     * notify call on the adapter.
     */
    public final ArrayList answers = new ArrayList();
    public AnswersAdapter answersAdapter;
    /**
     * answersQuery is the fixed first-page query. secondaryQuery is answersQuery started after the
     * last document of the latest full page, and it is replaced each time such a page arrives.
     */
    public Query answersQuery, secondaryQuery;
    /**
     * isLastPage: no further page; isLoading: a page is loading.
     */
    public Boolean isLastPage = false, isLoading = false;
    /**
     * Set by loadAnswers and read by the next onSuccess, so it describes the most recently issued
     * request.
     */
    public boolean refreshing;
    public GiveAnswerFragment answerFragment;
    /**
     * A page that returns fewer documents than this marks the end of the answers.
     */
    public final int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (HomeBinding) b_2.a(getLayoutInflater(), R.layout.activity_question, null);
        setContentView(binding.coordinator);
        w(binding.toolbar);
        u().setTitle("Question");
        u().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new QuestionClickListener(this, 0));
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        // The banner is loaded only when the premium flag in the default preferences is false or
        // absent.
        if (!getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0).getBoolean("premium", false)) {
            loadBannerAd(binding.adContainer);
        }
        question = (Question) getIntent().getSerializableExtra("cq");
        // A Question passed in supplies the id. Otherwise the queId extra from a push is used.
        questionId = question != null ? question.getKey() : getIntent().getStringExtra("queId");
        answersAdapter = new AnswersAdapter(answers, this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(answersAdapter);
        binding.answerButton.setOnClickListener(new QuestionClickListener(this, 1));
        binding.swipeRefresh.setOnRefreshListener(new QuestionLoadFailureListener(this, 1));
        binding.nestedScroll.setOnScrollChangeListener(new SharedCallback(this, 24));
        // The question document is fetched on its own; its listeners run independently of the
        // answer pages.
        firestore.collection("questions").document(questionId).get()
                .addOnSuccessListener(new QuestionLoadSuccessListener(this))
                .addOnFailureListener(new QuestionLoadFailureListener(this, 0));
        // Answers with the most votes come first, twenty at a time.
        answersQuery = firestore.collection("questions").document(questionId).collection("answers")
                .orderBy("votes", Query.Direction.DESCENDING).limit(pageSize);
        // The spinner stays on until onSuccess clears it.
        binding.swipeRefresh.setRefreshing(true);
        loadAnswers(answersQuery, true);
    }

    /**
     * Runs one page query of answers; refresh starts the list over.
     */
    public void loadAnswers(Query query, boolean refresh) {
        // The flag is stored before the request goes out, so onSuccess sees it when the page
        // arrives.
        refreshing = refresh;
        query.get().addOnSuccessListener(this).addOnFailureListener(new QuestionLoadFailureListener(this, 1));
    }

    /**
     * A page of answers arrived. On a first page the most voted answer, if it has votes, is marked.
     */
    @Override
    public void onSuccess(Object result) {
        List documents = ((QuerySnapshot) result).getDocuments();
        binding.swipeRefresh.setRefreshing(false);
        if (refreshing) {
            answers.clear();
        }
        // The old size marks where appended rows begin. With 20 answers held and a page of 20
        // arriving, start is 20 and the range notified is 20 long.
        int start = answers.size();
        for (Object item : documents) {
            DocumentSnapshot document = (DocumentSnapshot) item;
            Answer answer = document.toObject(Answer.class);
            // Documents that do not map to an Answer are skipped, so fewer rows than documents can
            // be added.
            if (answer != null) {
                answer.setKey(document.getId());
                answers.add(answer);
            }
        }
        // Only a refresh sets the highlight. When the top answer has zero or fewer votes,
        // highlightedKey keeps whatever value it held before.
        if (refreshing && !answers.isEmpty() && ((Answer) answers.get(0)).getVotes() > 0) {
            answersAdapter.highlightedKey = ((Answer) answers.get(0)).getKey();
        }
        // A refresh redraws the whole list, while an appended page passes only its start and
        // count.
        if (refreshing) {
            answersAdapter.d();
        } else {
            answersAdapter.g(start, answers.size() - start);
        }
        showEmptyState(answers.isEmpty());
        isLoading = Boolean.FALSE;
        // This uses the raw document count, not the mapped answers. For example, 20 documents
        // leave paging open and 7 end it. Since the line below only runs for a full page, the last
        // index always exists.
        isLastPage = documents.size() < pageSize;
        if (!isLastPage) {
            secondaryQuery = answersQuery.startAfter((DocumentSnapshot) documents.get(documents.size() - 1));
        }
    }

    /**
     * Shows the "no answers" view when the list is empty.
     */
    public void showEmptyState(boolean empty) {
        binding.notFoundLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * An up vote on the answer at position: +1, or +2 when it replaces the user's down vote.
     */
    public void addVote(int position, boolean replacing) {
        vote(position, replacing ? 2 : 1, 1);
    }

    /**
     * A down vote on the answer at position: -1, or -2 when it replaces the user's up vote.
     */
    public void removeVote(int position, boolean replacing) {
        vote(position, replacing ? -2 : -1, -1);
    }

    /**
     * change is applied to the stored count with FieldValue.increment, so concurrent votes add up.
     * A user switching from a down vote to an up vote sends +2 with vote 1, and a count of 3
     * becomes 5. The local copy is updated right after update is issued, without waiting for its
     * result.
     */
    public void vote(int position, long change, int vote) {
        Answer answer = (Answer) answers.get(position);
        // This assumes a signed-in user; getUid is called on the current user directly.
        String uid = auth.getCurrentUser().getUid();
        Map<String, Object> fields = new HashMap<>();
        fields.put("votes", FieldValue.increment(change));
        // The dotted path sets only this user's entry in the voters map and leaves the others
        // untouched.
        fields.put("voters." + uid, vote);
        firestore.collection("questions").document(questionId).collection("answers").document(answer.getKey())
                .update(fields);
        answer.setVotes(answer.getVotes() + change);
        // An answer with no votes yet may have no voters map, so a new one is made.
        Map<String, Integer> voters = answer.getVoters() == null ? new HashMap<>() : answer.getVoters();
        voters.put(uid, vote);
        answer.setVoters(voters);
        answersAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.question_menu, menu);
        return true;
    }

    /**
     * Report: the reasons are offered; the chosen one asks for a message, then files the report.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button and any other item go to the default handling.
        if (item.getItemId() != R.id.action_report) {
            return super.onOptionsItemSelected(item);
        }
        // The same array is given to the dialog as its items and to the listener.
        String[] reasons = {"I just don't like it", "It's spam", "Bullying or harassment", "Scam or fraud",
                "Hate Speech or symbols", "Something else"};
        DialogBuilder builder = new DialogBuilder(this, 0);
        builder.setTitle("Why you want to report?");
        DialogParams params = builder.params;
        params.items = reasons;
        params.itemClickListener = new MultiDialogClickListener(this, reasons, 1);
        builder.show();
        return true;
    }
}
