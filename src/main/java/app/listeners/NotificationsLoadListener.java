/*
 * Handles the result of one Firestore page of notifications for NotificationActivity, either as a
 * refresh that replaces the list or as an appended page. On success it adds items to the
 * activity's list, putting a "dd MMM yyyy" string before each item whose day differs from lastKey,
 * and notifies the adapter. If the page is full, it adds a footer item and stores a query for the
 * next page that starts after this page's last document. An empty page or a failure stops loading
 * and either shows the empty view or marks the last page. The loading and isLastPage flags set
 * here are read by the scroll listener to decide when to fetch again.
 */
package app.listeners;

import android.text.format.DateFormat;
import android.view.View;

import adapters.NotesAdapter;
import apps.healthcare.dalnolor.NotificationActivity;
import apps.healthcare.dalnolor.models.NotificationItem;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class NotificationsLoadListener implements OnFailureListener, OnSuccessListener {
    public final NotificationActivity activity;
    /**
     * True means the list is cleared and rebuilt from this page; false means the page is appended
     * below the rows already there.
     */
    public final boolean refresh;

    public NotificationsLoadListener(NotificationActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void onFailure(Exception exception) {
        // An appended page drops its loading row and stops further paging. A refresh only stops
        // the spinner and shows the empty view, leaving isLastPage as it was.
        if (!refresh) {
            activity.adapter.removeLoading();
            activity.loading = false;
            activity.isLastPage = true;
        } else {
            activity.binding.swipeRefresh.setRefreshing(false);
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        QuerySnapshot snapshots = (QuerySnapshot) t;
        ArrayList list = activity.notifications;
        if (snapshots.isEmpty()) {
            // A refresh returns here, so isLastPage is not set. An appended page falls through to
            // mark the last page.
            if (refresh) {
                activity.binding.swipeRefresh.setRefreshing(false);
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            } else {
                activity.adapter.removeLoading();
                activity.loading = false;
            }
            activity.isLastPage = true;
        } else {
            if (refresh) {
                activity.binding.swipeRefresh.setRefreshing(false);
                list.clear();
            } else {
                activity.adapter.removeLoading();
                activity.loading = false;
                // Holds the list size before this page's rows are added; it is passed to the
                // adapter together with the new size.
                activity.counter = list.size();
            }

            activity.binding.emptyView.setVisibility(View.GONE);

            Iterator snapshotIterator = snapshots.getDocuments().iterator();

            while (snapshotIterator.hasNext()) {
                DocumentSnapshot snapshot = (DocumentSnapshot) snapshotIterator.next();
                NotificationItem notification = snapshot.toObject(NotificationItem.class);
                if (notification != null) {

                    // A date header is inserted whenever the day changes
                    Calendar itemCalendar = Calendar.getInstance(Locale.ENGLISH);
                    itemCalendar.setTimeInMillis(notification.getTime());
                    // Items at 09:00 and 18:00 on the same day share one header. An item on the
                    // next day adds a new header string, so the list mixes String and
                    // NotificationItem entries.
                    if (!activity.lastKey.equals(DateFormat.format("dd MMM yyyy", itemCalendar).toString())) {
                        Calendar keyCalendar = Calendar.getInstance(Locale.ENGLISH);
                        keyCalendar.setTimeInMillis(notification.getTime());
                        activity.lastKey = DateFormat.format("dd MMM yyyy", keyCalendar).toString();
                        list.add(activity.lastKey);
                    }

                    list.add(notification);
                }
            }

            if (list.size() > 0) {
                activity.binding.emptyView.setVisibility(View.GONE);
            } else {
                activity.binding.emptyView.setVisibility(View.VISIBLE);
            }

            if (refresh) {
                activity.adapter.d();
            } else {
                activity.adapter.g(activity.counter, list.size());
            }

            // Get the last document
            DocumentSnapshot document = (DocumentSnapshot) snapshots.getDocuments().get((snapshots.size() - 1));

            // The snapshot is non-empty here, so taking the last document above is safe. If
            // pageSize is 10, a page of 10 documents adds a footer and prepares a next query
            // ordered by time; a page of 7 marks the end.
            if (snapshots.getDocuments().size() >= activity.pageSize) {
                NotesAdapter adapter = activity.adapter;
                adapter.hasFooter = true;
                ArrayList items = adapter.items;
                items.add(new NotificationItem());
                adapter.f(items.size() - 1);
                activity.pendingQuery = activity.firestore.collection("notifications").document(activity.auth.getCurrentUser().getUid()).collection("nt").orderBy("time", 2)
                        .startAfter(document).limit(activity.pageSize);
            } else {
                // A short page marks the end of the list; isLastPage set to true means no more pages.
                activity.isLastPage = true;
            }
        }
    }
}
