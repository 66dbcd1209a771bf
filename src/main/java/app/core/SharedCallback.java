/*
 * Implements many listener interfaces in one class, and each method casts the single target object
 * to whatever type its interface expects. For onRefresh, onFailure, onSuccess, e and the int
 * constructor, kind picks the variant. Most constructors set kind and target together, and the
 * caller must register the instance only for the interface whose cast matches that target; a
 * mismatch fails with ClassCastException on the first call. Menu methods target a menu presenter
 * or a Toolbar. Refresh, failure and success handlers target activities, fragments or an IPC
 * client. The pooling methods g and i use target as a queue that they lock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.q1_2;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;

import apps.healthcare.dalnolor.DailyNoteActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.NotificationActivity;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Question;

import app.ipc.MessengerIpcClient;
import app.listeners.StagingClickListener;
import app.dalnolor.ui.PagedFeedFragment;
import app.dalnolor.ui.PopularQuestionsFragment;
import app.dalnolor.ui.RefreshListener;
import app.listeners.MultiDialogClickListener;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class SharedCallback implements q1_2, menus.MenuCallback, menus.MenuPresenterCallback, compat.CompatCallback,
        viewcompat.ViewCallback, accessibility.ViewCommand, OnFailureListener, RefreshListener, pickers.PickerCallback,
        styles.StyleExtractor, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, predicates.ObjectPredicate,
        loaders.LoaderFactory, loaders.LoaderListener {
    /**
     * Fixed at construction; chooses the branch in the switch-based callbacks, and in the int
     * constructor it chooses what target becomes.
     */
    public final int kind;
    /**
     * The object every callback casts; its runtime type depends on which constructor and kind
     * built this instance.
     */
    public Object target;

    @Override
    public final void d(menus.MenuBuilder menuBuilder, boolean allClosing) {
        // When a submenu closes, c(false) is called on its root menu first, and only then is the
        // close forwarded to the presenter's callback e.
        if (menuBuilder instanceof menus.SubMenuBuilder) {
            menuBuilder.k().c(false);
        }
        menus.MenuCallback callback = ((androidx.appcompat.widget.n_2) this.target).e;
        if (callback != null) {
            callback.d(menuBuilder, allClosing);
        }
    }

    @Override
    public final void n(menus.MenuBuilder menuBuilder) {
        boolean overflowShowing = false;
        androidx.appcompat.widget.n_2 presenter = ((Toolbar) this.target).a.H;
        if (presenter != null && presenter.g()) {
            overflowShowing = true;
        }
        if (!overflowShowing) {
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) this.target).mMenuHostHelper.mMenuProviders).iterator();
            if (iterator.hasNext()) {
                helpers.TypeChecks.y(iterator.next());
                throw null;
            }
        }
        // The toolbar's presenter callback f0_3 is optional; without it the open notification goes
        // no further.
        menus.MenuPresenterCallback callback = ((Toolbar) this.target).f0_3;
        if (callback != null) {
            callback.n(menuBuilder);
        }
    }

    @Override
    public final boolean r(menus.MenuBuilder menuBuilder) {
        boolean isSubMenu;
        boolean handled;
        // Any menu other than the presenter's own menu c is handled as a submenu.
        if (menuBuilder == ((androidx.appcompat.widget.n_2) this.target).c) {
            isSubMenu = false;
        } else {
            isSubMenu = true;
        }
        if (isSubMenu) {
            ((androidx.appcompat.widget.n_2) this.target).M = ((menus.SubMenuBuilder) menuBuilder).A.a;
        }
        // The submenu's item a value is stored in M before callback e is asked, and e's answer
        // becomes the result; the presenter's own menu always returns false without consulting e.
        if (isSubMenu) {
            menus.MenuCallback callback = ((androidx.appcompat.widget.n_2) this.target).e;
            if (callback != null) {
                handled = callback.r(menuBuilder);
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void refresh() {
        // The paging state of the HistoryActivity is reset in order: load time to zero, records
        // cleared, adapter notified. Only then are the flags reset and the records task
        // re-attached with true.
        Object historyActivity = ((MultiDialogClickListener) this.target).context;
        ((HistoryActivity) historyActivity).lastLoadTime = 0L;
        ((HistoryActivity) historyActivity).records.clear();
        ((HistoryActivity) ((MultiDialogClickListener) this.target).context).historyAdapter.d();
        Object current = ((MultiDialogClickListener) this.target).context;
        // The chained assignment gives isLastPage and isLoading the same Boolean.FALSE.
        Boolean flag = ((HistoryActivity) current).isLastPage = Boolean.FALSE;
        ((HistoryActivity) current).isLoading = flag;
        ((HistoryActivity) current).addResultListeners(((HistoryActivity) current).recordsTask, true);
    }

    @Override
    public final boolean p(menus.MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returns false when the toolbar has no f0_3 callback; otherwise it returns that
        // callback's answer for the item.
        return ((Toolbar) this.target).f0_3 != null && ((Toolbar) this.target).f0_3.p(menuBuilder, menuItem);
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        Object owner = this.target;
        // Kind 14 resets a NotificationActivity, and every other kind treats target as a
        // PopularQuestionsFragment.
        switch (kind) {
            case 14:
                NotificationActivity notificationActivity = (NotificationActivity) owner;
                notificationActivity.lastKey = "";
                notificationActivity.counter = 0;
                notificationActivity.notifications.clear();
                ((NotificationActivity) this.target).adapter.d();
                NotificationActivity refreshed = (NotificationActivity) this.target;
                // Both paging flags are reset after the list and adapter are cleared, and then the
                // notification query is attached again with true.
                refreshed.loading = refreshed.isLastPage = Boolean.FALSE;
                refreshed.attachTaskListeners(refreshed.notificationQuery, true);
                return;
        }
        ((PopularQuestionsFragment) this.target).questions.clear();
        ((PopularQuestionsFragment) this.target).adapter.removeAll();
        ((PopularQuestionsFragment) this.target).adapter.d();
        PopularQuestionsFragment popularFragment = (PopularQuestionsFragment) this.target;
        popularFragment.isLoading = popularFragment.isLastPage = Boolean.FALSE;
        popularFragment.loadPage(popularFragment.query, true);
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        Object owner = this.target;
        // Kind 11 only hides the DailyNoteActivity progress view, and kind 15 only logs. Every
        // other kind treats target as a PagedFeedFragment.
        switch (kind) {
            case 11:
                ((DailyNoteActivity) owner).binding.progress.setVisibility(View.GONE);
                return;
            case 15:
                Log.d("Rowan", "Translation:failed");
                return;
            default:
                PagedFeedFragment feedFragment = (PagedFeedFragment) owner;
                // A failed load ends paging by marking the last page and stopping the refresh
                // indicator. The empty layout is shown only when no questions were loaded before
                // the failure.
                feedFragment.isLastPage = Boolean.TRUE;
                feedFragment.swipeRefresh.setRefreshing(false);
                if (((PagedFeedFragment) this.target).questions.isEmpty()) {
                    ((PagedFeedFragment) this.target).emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 18 receives a Void result. It records the staged state in the application context,
        // starts MainActivity and finishes the current activity, in that order.
        switch (this.kind) {
            case 18:
                Void unused = (Void) obj;
                com.bumptech.glide.CompatUtils.setUserStaged(((StagingClickListener) this.target).activity.getApplicationContext(), true);
                ((StagingClickListener) this.target).activity.startActivity(new Intent(((StagingClickListener) this.target).activity, MainActivity.class));
                ((StagingClickListener) this.target).activity.finish();
                return;
            default:
                // Every other kind receives the translated text, stores it on the client's
                // Question and marks that Question translated.
                String translated = (String) obj;
                ((Question) ((MessengerIpcClient) this.target).transport).setTranslatedQuestion(translated);
                ((Question) ((MessengerIpcClient) this.target).transport).setTranslated(true);
                MessengerIpcClient client = (MessengerIpcClient) this.target;
                ((PagedFeedFragment) client.pending).questions.set(client.count, (Question) client.transport);
                MessengerIpcClient updated = (MessengerIpcClient) this.target;
                ((PagedFeedFragment) updated.pending).adapter.e(updated.count);
                return;
        }
    }

    @Override
    public final loaders.Loader v(loaders.LoaderOptions loaderOptions) {
        // Builds an AssetLoader over the target AssetManager and passes this instance along to it.
        return new loaders.AssetLoader((AssetManager) this.target, this);
    }

    @Override
    public final boolean a(View view) {
        ((DrawerLayout) this.target).getClass();
        // When DrawerLayout.o accepts the view and j(view) is not 2, c(view, true) is called and
        // true is returned; otherwise it returns false and does nothing.
        if (DrawerLayout.o(view) && ((DrawerLayout) this.target).j(view) != 2) {
            ((DrawerLayout) this.target).c(view, true);
            return true;
        }
        return false;
    }

    /**
     * Supplies no node info for any virtual view id.
     */
    public accessibility.NodeInfo b(int virtualViewId) {
        return null;
    }

    public accessibility.NodeInfo c(int focus) {
        return null;
    }

    @Override
    public final void e(NumberPickerView numberPickerView) {
        // All three branches perform the same CLOCK_TICK haptic feedback, so kind does not change
        // the result here.
        switch (this.kind) {
            case 13:
                numberPickerView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                return;
            case 17:
                numberPickerView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                return;
            default:
                numberPickerView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                return;
        }
    }

    @Override
    public final int f(Object obj) {
        // Reads the int field b of a FontEntry; obj must be a FontEntry.
        return ((fonts.FontEntry) obj).b;
    }

    public final pools.PooledObject g() {
        pools.PooledObject pooled;
        // Polls under the queue's own monitor, the same lock that i uses, so taking and returning
        // objects don't interleave. When the queue is empty, a new object is created outside the
        // lock.
        synchronized ((Queue) this.target) {
            pooled = (pools.PooledObject) ((Queue) this.target).poll();
        }
        if (pooled == null) {
            return new pools.PooledObject();
        }
        return pooled;
    }

    public final void i(pools.PooledObject pooled) {
        synchronized ((Queue) this.target) {
            // Keep at most ten instances for reuse
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(pooled);
            }
        }
    }

    /**
     * Creates a k_2 for the given asset path, passing 1 as its third argument.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 j(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    /**
     * Handles no accessibility action and reports every action as not performed.
     */
    public boolean l(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final void m(NestedScrollView nestedScrollView, int scrollY) {
        // Load the next page once the view is scrolled to the bottom
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !((QuestionActivity) this.target).isLastPage && !((QuestionActivity) this.target).isLoading) {
            QuestionActivity questionActivity = (QuestionActivity) this.target;
            questionActivity.isLoading = Boolean.TRUE;
            questionActivity.loadAnswers(questionActivity.secondaryQuery, false);
        }
    }

    /**
     * General constructor used by the kind-switching callbacks; obj must match the type the chosen
     * kind casts to.
     */
    public SharedCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean k(Object obj) {
        // Reads the boolean field c of a FontEntry; obj must be a FontEntry.
        return ((fonts.FontEntry) obj).c;
    }

    public SharedCallback(Context context, androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener gestureListener) {
        this.kind = 6;
        // Kind 6 wraps a new GestureDetector built with a null Handler.
        this.target = new GestureDetector(context, gestureListener, null);
    }

    public SharedCallback(WorkDatabase workDatabase) {
        this.kind = 10;
        // Kind 10 checks workDatabase with NullChecks.n before storing it.
        checks.NullChecks.n(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public SharedCallback(Object obj) {
        // Sets kind 25 only; target stays null.
        this.kind = 25;
    }

    public SharedCallback(int kind) {
        this.kind = kind;
        // Kind 7 builds a ModernNodeProvider on API 26 (O) and above and a LegacyNodeProvider
        // below that, passing this as the delegate for b, c and l. Every other kind, including 28,
        // gets an empty ArrayDeque, which g and i use as the pool.
        switch (kind) {
            case 7:
                this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new accessibility.ModernNodeProvider(this) : new accessibility.LegacyNodeProvider(this);
                return;
            case 28:
                this.target = new ArrayDeque();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Returns the negation of the wrapped predicate for the same object.
        return !((predicates.ObjectPredicate) this.target).test(obj);
    }
}
