/*
 * Handles the result of a Firestore query for the user's period-cycle history, either as a
 * pull-to-refresh reload or as a next-page load, chosen by refreshing. On success it maps
 * documents to PeriodCycle rows in the activity's records list and inserts a marker string where
 * cycles lie far apart. It then updates the adapter and the empty view, and either stores the
 * query for the next page or marks the last page. The activity's isLoading, isLastPage, pageIndex,
 * lastLoadTime and pendingTask form the paging state shared between calls.
 */
package app.listeners;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.models.PeriodCycle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Objects;

public final class HistoryLoadListener implements OnFailureListener, OnSuccessListener {
    public final HistoryActivity activity;
    /**
     * True for a reload that replaces records; false for a page appended after the existing
     * records.
     */
    public final boolean refreshing;

    public HistoryLoadListener(HistoryActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed page load drops the footer and leaves isLastPage true. A failed refresh
        // stops the spinner and shows the empty view.
        if (!this.refreshing) {
            this.activity.historyAdapter.removeLoading();
            this.activity.isLoading = Boolean.FALSE;
            this.activity.isLastPage = Boolean.TRUE;
        } else {
            HistoryActivity historyActivity = this.activity;
            ((SwipeRefreshLayout) historyActivity.binding.swipeRefresh).setRefreshing(false);
            ((LinearLayout) historyActivity.binding.emptyLayout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        boolean refreshing = this.refreshing;
        QuerySnapshot snapshot = (QuerySnapshot) result;
        if (!snapshot.isEmpty()) {
            if (refreshing) {
                ((SwipeRefreshLayout) this.activity.binding.swipeRefresh).setRefreshing(false);
                // Clearing before the loop makes a reload replace the list rather than append to
                // it.
                this.activity.records.clear();
                // A reload starts without the old page's loading row.
                this.activity.historyAdapter.loading = false;
            } else {
                this.activity.historyAdapter.removeLoading();
                this.activity.isLoading = Boolean.FALSE;
                // pageIndex marks where the new rows begin, so that only this range is reported to
                // the adapter below.
                this.activity.pageIndex = this.activity.records.size();
            }

            for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) snapshot.getDocuments()) {
                PeriodCycle cycle = (PeriodCycle) document.toObject(PeriodCycle.class);
                String key = document.getId();
                // Only a mapped cycle gets a key, the gap check and a new lastLoadTime.
                if (cycle != null) {
                    cycle.setKey(key);
                    long lastLoadTime = this.activity.lastLoadTime;
                    // a gap of more than a day between cycles marks a missing record
                    if (0L != lastLoadTime && Math.abs((lastLoadTime - cycle.getStartDate()) / DateUtils.DAY_IN_MILLIS) > 1L) {
                        this.activity.records.add("Missing History");
                    }

                    // The next cycle's start is compared with this cycle's nextDate, so documents
                    // must arrive in startDate order, which the query below requests.
                    this.activity.lastLoadTime = cycle.getNextDate();
                }


                this.activity.records.add(cycle);

            }

            // Marker strings count toward the size, so any row at all, including a marker, hides
            // the empty view.
            if (this.activity.records.size() > 0) {
                ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.GONE);
            } else {
                ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.VISIBLE);
            }

            RecyclerView.Adapter adapter = this.activity.historyAdapter;
            // A refresh calls d() on the adapter. A page load passes g the start index and the
            // number of rows added; for example, pageIndex 20 and a new size of 35 give g(20, 15).
            if (this.refreshing) {
                adapter.d();
            } else {
                adapter.g(this.activity.pageIndex, this.activity.records.size() - this.activity.pageIndex);
            }

            // The snapshot is non-empty in this branch, so size() - 1 is a valid index; its last
            // document becomes the cursor for the next page.
            DocumentSnapshot lastDocument = (DocumentSnapshot) snapshot.getDocuments().get(snapshot.size() - 1);
            int pageLimit = this.activity.pageLimit;
            // A full page of at least pageLimit documents means more may exist. A loading row is
            // shown, pendingTask holds the query for the records after lastDocument, and
            // isLastPage is left unchanged. A shorter page falls through and marks the last page.
            if (snapshot.getDocuments().size() >= pageLimit) {
                this.activity.historyAdapter.addLoading();
                CollectionReference historyRef = this.activity.firestore.collection("history");
                String uid = this.activity.auth.getUid();
                // A null uid, when no user is signed in, throws a NullPointerException here.
                Objects.requireNonNull(uid);
                this.activity.pendingTask = historyRef.document(uid).collection("records").orderBy("startDate").startAfter(lastDocument).limit(pageLimit);
                return;
            }
        } else if (!this.refreshing) {
            this.activity.historyAdapter.removeLoading();
            this.activity.isLoading = Boolean.FALSE;
        } else {
            ((SwipeRefreshLayout) this.activity.binding.swipeRefresh).setRefreshing(false);
            ((LinearLayout) this.activity.binding.emptyLayout).setVisibility(View.VISIBLE);
            return;
        }

        this.activity.isLastPage = Boolean.TRUE;
    }
}
