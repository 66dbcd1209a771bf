/*
 * Supplies three fragment pages for the community ViewPager, one per title string, and batches
 * their adding, reattaching and removal into one pending a_2 built on the given fragment manager.
 * instantiateItem and destroyItem append to that pending object, creating it on first use, and
 * finishUpdate hands it to its q and clears it. curFragment tracks the current page:
 * setPrimaryItem flips Q and calls Y on the old and new page, so the current page gets Y(true) and
 * the others Y(false).
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.Fragment;

import apps.healthcare.dalnolor.CommunityActivity;
import apps.healthcare.dalnolor.R;

import app.dalnolor.ui.PagedFeedFragment;
import app.dalnolor.ui.PagedListFragment;
import app.dalnolor.ui.PopularQuestionsFragment;

import androidx.viewpager.widget.PagerAdapter;

public final class CommunityPagerAdapter extends PagerAdapter {

    public final j0_2 fragmentManager;
    /**
     * Null between updates; it is created by the first instantiateItem or destroyItem call of an
     * update and reset by finishUpdate.
     */
    public a_2 curTransaction = null;
    public Fragment curFragment = null;
    /**
     * Set only while finishUpdate is committing, so a second call arriving during that time skips
     * the commit.
     */
    public boolean updating = false;
    public final String[] titles;

    public CommunityPagerAdapter(CommunityActivity context, j0_2 manager) {
        super();
        this.fragmentManager = manager;
        this.titles = new String[]{
                context.getString(R.string.my_question),
                context.getString(R.string.popular_question),
                context.getString(R.string.recent_question)
        };
    }

    @Override
    public final void destroyItem(final ViewGroup viewGroup, final Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.curTransaction == null) {
            this.curTransaction = new a_2(this.fragmentManager);
        }
        a_2 transaction = this.curTransaction;
        j0_2 attachedManager = fragment.G;
        // A fragment whose G is set but differs from the transaction's q is rejected, so a page
        // owned by another manager is never queued here.
        if (attachedManager != null && attachedManager != transaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new q0_2(6, fragment));
        // Forgetting the destroyed page keeps setPrimaryItem from later flipping a fragment that
        // has been removed.
        if (fragment.equals(this.curFragment)) {
            this.curFragment = null;
        }
    }

    @Override
    public final void finishUpdate() {
        a_2 transaction = this.curTransaction;
        if (transaction != null) {
            if (!this.updating) {
                try {
                    this.updating = true;
                    // A transaction already marked g cannot be committed here again; the check
                    // throws before h is cleared and q.x runs.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.x(transaction, true);
                } finally {
                    this.updating = false;
                }
            }
            this.curTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.titles.length;
    }

    @Override
    public final void restoreState() {
    }

    @Override
    public final void saveState() {
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, int position) {
        if (this.curTransaction == null) {
            this.curTransaction = new a_2(this.fragmentManager);
        }
        // The tag joins the container id and the position, so id 5 and position 1 give
        // "android:switcher:5:1", and a fragment kept by the manager is found again by C on later
        // calls.
        String tag = "android:switcher:" + viewGroup.getId() + ":" + position;
        j0_2 manager = this.fragmentManager;
        Fragment fragment = manager.C(tag);
        if (fragment != null) {
            a_2 transaction = this.curTransaction;
            transaction.b(new q0_2(7, fragment));
        } else {
            // Positions 0, 1 and 2 follow the order of titles, which also fixes getCount at 3.
            if (position == 0) {
                fragment = new PagedListFragment();
            } else if (position == 1) {
                fragment = new PopularQuestionsFragment();
            } else if (position == 2) {
                fragment = new PagedFeedFragment();
            } else {
                fragment = null;
            }
            this.curTransaction.f(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + position, 1);
        }
        // Every page other than the current one is handed out with Q false and Y(false);
        // setPrimaryItem switches the chosen one on.
        if (fragment != this.curFragment) {
            if (fragment.Q) {
                fragment.Q = false;
            }
            fragment.Y(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).T == view;
    }

    @Override
    public final void setPrimaryItem(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.curFragment;
        if (fragment != previous) {
            if (previous != null) {
                if (previous.Q) {
                    previous.Q = false;
                }
                previous.Y(false);
            }
            if (!fragment.Q) {
                fragment.Q = true;
            }
            fragment.Y(true);
            this.curFragment = fragment;
        }
    }

    @Override
    public final void startUpdate(final ViewGroup viewGroup) {
        // The id is required because instantiateItem builds each fragment tag from it.
        if (viewGroup.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
