/*
 * Infinite-scroll trigger shared by six paged screens. On each scroll it reads the layout
 * manager's counts. It then casts itself to ScreenPaginationListener and uses that listener's type
 * to find the owning screen in data. When the screen is neither loading nor on its last page and
 * the end of the list is in view, it sets the screen's loading flag and starts the next page
 * fetch. Every subclass in use must be a ScreenPaginationListener, or the cast throws.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dalnolor.ui.PagedFeedFragment;
import app.dalnolor.ui.PagedListFragment;
import app.dalnolor.ui.PopularQuestionsFragment;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.NotificationActivity;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean isLoading;
        boolean isLastPage;

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // This returns -1 (RecyclerView.NO_POSITION) when no item is laid out, which the
        // end-of-list check below rules out.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // type tells which screen owns this listener
        ScreenPaginationListener scrollListener = (ScreenPaginationListener) this;
        // Type 0 is ArticleListActivity, 1 is HistoryActivity, 2 is NotificationActivity (whose
        // flag is named loading), 3 is PagedListFragment and 4 is PopularQuestionsFragment. Any
        // other value is treated as PagedFeedFragment.
        if (scrollListener.type == 0) {
            isLoading = ((ArticleListActivity) scrollListener.data).isLoading;
        }
        else if (scrollListener.type == 1) {
            isLoading = ((HistoryActivity) scrollListener.data).isLoading;
        }
        else if (scrollListener.type == 2) {
            isLoading = ((NotificationActivity) scrollListener.data).loading;
        }
        else if (scrollListener.type == 3) {
            isLoading = ((PagedListFragment) scrollListener.data).isLoading;
        }
        else if (scrollListener.type == 4) {
            isLoading = ((PopularQuestionsFragment) scrollListener.data).isLoading;
        }
        else {
            isLoading = ((PagedFeedFragment) scrollListener.data).isLoading;
        }
        if(!isLoading) {
            if (scrollListener.type == 0) {
                isLastPage = ((ArticleListActivity) scrollListener.data).isLastPage;
            }
            else if (scrollListener.type == 1) {
                isLastPage = ((HistoryActivity) scrollListener.data).isLastPage;
            }
            else if (scrollListener.type == 2) {
                isLastPage = ((NotificationActivity) scrollListener.data).isLastPage;
            }
            else if (scrollListener.type == 3) {
                isLastPage = ((PagedListFragment) scrollListener.data).isLastPage;
            }
            else if (scrollListener.type == 4) {
                isLastPage = ((PopularQuestionsFragment) scrollListener.data).isLastPage;
            }
            else {
                isLastPage = ((PagedFeedFragment) scrollListener.data).isLastPage;
            }
            // The flag is true once the last page is reached, so loading only goes ahead while it
            // is false.
            if (!isLastPage) {

                // With 5 visible rows starting at position 15 of 20 items, 5 + 15 >= 20 triggers a
                // load, while starting at 14 does not. Lists with zero or one item never trigger a
                // load.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount > 1) {

                    if (scrollListener.type == 0) {
                        ArticleListActivity activity = (ArticleListActivity) scrollListener.data;
                        // The loading flag is set before the fetch starts, so later scroll events
                        // skip extra requests until the result callback clears it.
                        activity.isLoading = true;
                        // Separate ArticleFetchCallback instances handle success and failure, both
                        // built with false.
                        activity.pagedQuery.get()
                                .addOnSuccessListener(new ArticleFetchCallback(activity, false))
                                .addOnFailureListener(new ArticleFetchCallback(activity, false));
                    }
                    else if (scrollListener.type == 1) {
                        HistoryActivity activity = (HistoryActivity) scrollListener.data;
                        activity.isLoading = true;
                        // History and notification screens reuse the task or query they stored
                        // after the previous page, passing false.
                        activity.addResultListeners(activity.pendingTask, false);

                    }
                    else if (scrollListener.type == 2) {
                        NotificationActivity activity = (NotificationActivity) scrollListener.data;
                        activity.loading = true;
                        activity.attachTaskListeners(activity.pendingQuery, false);
                    }
                    else if (scrollListener.type == 3) {
                        PagedListFragment fragment = (PagedListFragment) scrollListener.data;
                        fragment.isLoading = true;
                        // Each fragment type reloads through loadPage with the pageQuery it
                        // stored, again passing false.
                        fragment.loadPage(fragment.pageQuery, false);
                    }
                    else if (scrollListener.type == 4) {
                        PopularQuestionsFragment fragment = (PopularQuestionsFragment) scrollListener.data;
                        fragment.isLoading = true;
                        fragment.loadPage(fragment.pageQuery, false);
                    }
                    else {
                        PagedFeedFragment fragment = (PagedFeedFragment) scrollListener.data;
                        fragment.isLoading = true;
                        fragment.loadPage(fragment.pageQuery, false);
                    }
                }
            }
        }
    }


}
