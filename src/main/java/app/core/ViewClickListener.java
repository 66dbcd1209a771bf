/*
 * Routes every click through one listener, where kind picks the action and target supplies the
 * object it acts on. The actions are: toggling a start drawer, sending dialog button messages,
 * collapsing a toolbar action view, forwarding to a Preference, opening a symptoms dialog, adding
 * record or question fragments, closing question or answer fragments, switching a calendar
 * selector, or selecting a navigation menu item. Each case casts target to its own type, so the
 * kind given at construction must match the target object. Any kind outside 0 to 9 falls to the
 * navigation branch, which also needs the clicked view to be a NavigationMenuItemView.
 */
package app.core;

import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.Preference;

import apps.healthcare.dalnolor.CommunityActivity;
import apps.healthcare.dalnolor.DailyNoteActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.R;

import app.ime.MultiCallback;
import app.listeners.MultiChoiceListener;
import app.libraries.ProxyHolder;
import app.dalnolor.ui.AddRecordFragment;
import app.dalnolor.ui.AskQuestionFragment;
import app.dalnolor.ui.GiveAnswerFragment;
import app.dalnolor.ui.PagedListFragment;

import com.google.android.material.internal.NavigationMenuItemView;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Message source;
        Message message = null;
        menus.MenuItemData expandedItem = null;
        boolean changed = true;
        switch (this.kind) {
            // Lock mode 2 is DrawerLayout's locked-open mode and 1 its
            // locked-closed mode. So an open start drawer closes unless it is locked open, and a
            // closed one opens unless it is locked closed.
            case 0:
                ui.DrawerToggle record = (ui.DrawerToggle) this.target;
                record.getClass();
                DrawerLayout drawerLayout = record.drawerLayout;
                int lockMode = drawerLayout.i(Gravity.START);
                View drawer = drawerLayout.f(Gravity.START);
                if ((drawer != null ? DrawerLayout.q(drawer) : false) && lockMode != 2) {
                    drawerLayout.d();
                } else if (lockMode != 1) {
                    View startDrawer = drawerLayout.f(Gravity.START);
                    if (startDrawer == null) {
                        // Reached only when a closed drawer should open but no start-gravity
                        // drawer exists.
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.l(Gravity.START));
                    }
                    drawerLayout.s(startDrawer);
                }
                return;
            case 1:
                MessageHolder holder = (MessageHolder) this.target;
                // The clicked view is matched against buttons k, o and s. Only a button with a
                // stored message sends a copy made by Message.obtain, so the stored message stays
                // unsent and can be copied again.
                if (view == holder.k && (source = holder.m) != null) {
                    message = Message.obtain(source);
                } else if (view != holder.o || (source = holder.q) == null) {
                    if (view == holder.s && (source = holder.u) != null) {
                        message = Message.obtain(source);
                    }
                } else {
                    message = Message.obtain(source);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click, even one that sends no button message. For example,
                // clicking s while u is null still sends message 1 with holder.b to handler L.
                holder.L.obtainMessage(1, holder.b).sendToTarget();
                return;
            case 2:
                e4_2 expandedPresenter = ((Toolbar) this.target).d0;
                // Collapses the expanded action view if there is one; otherwise the click does
                // nothing.
                if (expandedPresenter != null) {
                    expandedItem = expandedPresenter.b;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 3:
                ((Preference) this.target).G(view);
                return;
            case 4:
                DailyNoteActivity dailyNoteActivity = (DailyNoteActivity) this.target;
                dialogs.DialogBuilder builder = new dialogs.DialogBuilder(dailyNoteActivity, 0);
                builder.u(R.string.symptoms);
                // The dialog lists dailyNoteActivity.symptoms, with checked states taken from
                // symptomChecked; builder.k() is called only after title, items and button are
                // set.
                builder.m(dailyNoteActivity.symptoms, dailyNoteActivity.symptomChecked, new MultiChoiceListener(this, 0));
                builder.r("DONE", new handlers.ButtonListener(this, 1));
                builder.k();
                return;
            case 5:
                androidx.fragment.app.j0_2 historyManager = ((HistoryActivity) this.target).r();
                AddRecordFragment addRecordFragment = new AddRecordFragment();
                // The new AddRecordFragment gets a ProxyHolder around this listener as its
                // refreshListener before it is added.
                addRecordFragment.refreshListener = new ProxyHolder(this, 12);
                historyManager.getClass();
                androidx.fragment.app.a_2 historyTransaction = new androidx.fragment.app.a_2(historyManager);
                // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN, the open transition for the
                // fragment added to android.R.id.content.
                historyTransaction.f = 4097;
                historyTransaction.f(android.R.id.content, addRecordFragment, null, 1);
                historyTransaction.c();
                historyTransaction.e(false);
                return;
            case 6:
                ((AskQuestionFragment) this.target).a0(false, false);
                return;
            case 7:
                ((GiveAnswerFragment) this.target).a0(false, false);
                return;
            case 8:
                // The fragment's n() result is cast to CommunityActivity, so this kind only works
                // while the fragment sits in that activity.
                CommunityActivity communityActivity = (CommunityActivity) ((PagedListFragment) this.target).n();
                androidx.fragment.app.j0_2 communityManager = communityActivity.r();
                AskQuestionFragment askQuestionFragment = new AskQuestionFragment();
                // The activity keeps the fragment in askQuestionFragment, and the transaction adds it from
                // that field, so both refer to the same instance.
                communityActivity.askQuestionFragment = askQuestionFragment;
                askQuestionFragment.submitListener = new MultiCallback(communityActivity, 3);
                communityManager.getClass();
                androidx.fragment.app.a_2 communityTransaction = new androidx.fragment.app.a_2(communityManager);
                communityTransaction.f = 4097;
                communityTransaction.f(android.R.id.content, communityActivity.askQuestionFragment, null, 1);
                communityTransaction.c();
                communityTransaction.e(false);
                return;
            case 9:
                com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) this.target;
                int selector = calendar.calendarSelector;
                // The selector toggles between 1 and 2; any other value leaves the calendar
                // unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                    return;
                } else if (selector == 1) {
                    calendar.setSelector(2);
                    return;
                } else {
                    return;
                }
            default:
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                navigation.NavigationPresenter navigationPresenter = (navigation.NavigationPresenter) this.target;
                navigation.UpdateLock lock = navigationPresenter.e;
                // Flag e on the UpdateLock stays true only while the item is performed and
                // checked, and it is cleared again afterwards.
                if (lock != null) {
                    lock.e = true;
                }
                menus.MenuItemData itemData = itemView.getItemData();
                // q runs first, so the item is performed even when it is null or not checkable.
                // The item is marked checked through e.o only when q returns true and the item is
                // checkable.
                if (!navigationPresenter.c.q(itemData, navigationPresenter, 0) || itemData == null || !itemData.isCheckable()) {
                    changed = false;
                } else {
                    navigationPresenter.e.o(itemData);
                }
                navigation.UpdateLock lockAfter = navigationPresenter.e;
                if (lockAfter != null) {
                    lockAfter.e = false;
                }
                // The presenter's f() runs only when the item was performed and marked checked.
                if (changed) {
                    navigationPresenter.f();
                    return;
                }
                return;
        }
    }
}
