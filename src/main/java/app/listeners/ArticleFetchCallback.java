package app.listeners;

import android.view.View;

import app.collect.FixedArrayList;
import app.collect.FixedList;
import app.common.ServiceException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.core.FieldFilter;
import app.tasks.TaggedContinuation;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.models.Article;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Serves two roles chosen by owner: a page loader for ArticleListActivity via onSuccess and
 * onFailure, and an App Check token continuation via then.
 */
public final class ArticleFetchCallback implements OnSuccessListener, OnFailureListener, Continuation {
    public final Object owner;
    public final boolean refresh;

    public ArticleFetchCallback(Object owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public final void onSuccess(Object result) {
        // Handle a loaded page of articles
        ArticleListActivity activity = (ArticleListActivity) owner;
        QuerySnapshot querySnapshot = (QuerySnapshot) result;
        // An empty first load only stops the refresh spinner and shows the empty view.
        if (!querySnapshot.isEmpty()) {
            ArrayList articles = activity.articles;

            // Check if it's initial load or load more
            // When refresh is true the list is cleared and refilled; otherwise the loading row is
            // removed and the new documents are added after the existing ones.
            if (refresh) {
                activity.binding.swipeRefresh.setRefreshing(false);
                articles.clear();
            } else {
                // Remove progress indicator
                activity.adapter.removeLoading();
                activity.isLoading = Boolean.FALSE;
                // currentPage records the list size before this batch is added; it is used below
                // as the start position for the range notification.
                activity.currentPage = articles.size();
            }

            Iterator it = querySnapshot.getDocuments().iterator();
            while (it.hasNext()) {
                DocumentSnapshot document = (DocumentSnapshot) it.next();
                Article article = document.toObject(Article.class);
                String id = document.getId();
                // A document that cannot be mapped still adds a null entry, which keeps the list
                // aligned with the snapshot.
                if (article != null) {
                    article.setId(id);
                }
                articles.add(article);
            }

            // Show or hide empty view
            if (articles.size() > 0) {
                activity.binding.emptyView.setVisibility(View.GONE);
            } else {
                activity.binding.emptyView.setVisibility(View.VISIBLE);
            }

            // Update adapter
            if (refresh) {
                activity.adapter.d();
            } else {
                activity.adapter.g(activity.currentPage, articles.size());
            }

            // If the number of documents fetched is less than our page size, we've reached the end
            ArrayList documents = (ArrayList) querySnapshot.getDocuments();
            // Safe because the snapshot is known to be non-empty at this point; the last document
            // is the cursor for the next page.
            DocumentSnapshot lastDocument = (DocumentSnapshot) documents.get(querySnapshot.size() - 1);
            // A batch shorter than pageSize is treated as the last page, so no follow-up query is
            // prepared.
            if (documents.size() < activity.pageSize) {
                activity.isLastPage = true;
                return;
            }

            // A full page suggests more data exists, so a loading row is shown and the next query
            // is built.
            activity.adapter.addLoading();
            Boolean isActive = Boolean.TRUE;
            Query query = activity.firestore.collection("articles").whereEqualTo("active", isActive);

            // Create a list of languages to filter
            FixedArrayList languageList = FixedList.of(
                    com.bumptech.glide.CompatUtils.getAppLocale().getLanguage(),
                    Locale.US.getLanguage()
            );

            // Filter by 'language' field
            FieldPath languageField = FieldPath.of("language");
            Filter languageFilter = new Filter(languageField, FieldFilter.Operator.IN, languageList);
            query = query.where(languageFilter);

            // Order by the 'last' field and continue after the last loaded document
            Query queryByDate = query.orderBy("last");
            // startAfter excludes the cursor document itself, so the next page never repeats it.
            Query startQuery = queryByDate.startAfter(lastDocument);
            Query paginatedQuery = startQuery.limit(activity.pageSize);
            // The query is only stored here; it is run later when the next page is requested.
            activity.pagedQuery = paginatedQuery;

            return;
        }
        if (this.refresh) {
            activity.binding.swipeRefresh.setRefreshing(false);
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // An empty follow-up page ends the list: the loading row goes, the list stays.
            activity.adapter.removeLoading();
            activity.isLoading = Boolean.FALSE;
            activity.isLastPage = true;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed page keeps its loading row; clearing the flag lets the next scroll ask again.
        ((ArticleListActivity) owner).isLoading = Boolean.FALSE;
    }

    @Override
    public final Object then(Task task) {
        DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) owner;

        Task tokenResult;
        // A still-valid cached token is reused unless refresh is set.
        if (!refresh && appCheck.hasValidToken()) {
            tokenResult = Tasks.forResult(DefaultAppCheckTokenResult.constructFromAppCheckToken(appCheck.cachedToken));
        } else {
            if (appCheck.provider != null) {
                Task inFlight = appCheck.tokenTask;
                // A new fetch starts only when none is in flight, so concurrent callers share the
                // same pending task.
                if (inFlight == null || inFlight.isComplete() || appCheck.tokenTask.isCanceled()) {
                    appCheck.tokenTask = appCheck.fetchToken();
                }
                Task tokenTask = appCheck.tokenTask;
                TaggedContinuation continuation = new TaggedContinuation(28);
                return tokenTask.continueWithTask(appCheck.executor, continuation);
            }

            // Without a provider, answer with an error result
            ServiceException exception = new ServiceException("No AppCheckProvider installed.");
            // The token result is built as a successful task that carries the error, instead of a
            // failed task.
            DefaultAppCheckTokenResult appCheckToken = new DefaultAppCheckTokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", exception);
            tokenResult = Tasks.forResult(appCheckToken);
        }

        return tokenResult;
    }
}
