// Stands in for androidx.fragment.app.FragmentManager (obfuscated name): keeps the host's fragments,
// runs committed transactions on the main looper, moves the fragments with the host's state and keeps
// the back stack that Back pops.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class j0_2 {
    static final int CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<a_2> backStack = new ArrayList<>();
    final ArrayList<a_2> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    int state;

    j0_2(FragmentActivity host) {
        this.host = host;
    }

    /** findFragmentByTag. */
    public Fragment C(String tag) {
        // Searches only added fragments; the library also finds fragments the back stack still
        // holds.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** Runs one transaction now (commitNow). */
    public void x(a_2 transaction, boolean allowStateLoss) {
        pending.remove(transaction);
        run(transaction, false);
        if (transaction.g) {
            backStack.add(transaction);
        }
    }

    void enqueue(a_2 transaction) {
        pending.add(transaction);
        handler.post(() -> {
            if (pending.contains(transaction)) {
                x(transaction, true);
            }
        });
    }

    void executePending() {
        for (a_2 t : new ArrayList<>(pending)) {
            x(t, true);
        }
    }

    /** Pops the last back stack entry, undoing its ops; false when the stack is empty. */
    boolean popBackStackImmediate() {
        executePending();
        if (backStack.isEmpty()) {
            return false;
        }
        run(backStack.remove(backStack.size() - 1), true);
        return true;
    }

    /** Undoes the back stack entries down to the one that holds this fragment; false if none does. */
    boolean popBackStackFor(Fragment fragment) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            for (q0_2 op : backStack.get(i).ops) {
                if (op.fragment == fragment) {
                    while (backStack.size() > i) {
                        run(backStack.remove(backStack.size() - 1), true);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    void run(a_2 transaction, boolean pop) {
        ArrayList<q0_2> ops = new ArrayList<>(transaction.ops);
        if (pop) {
            java.util.Collections.reverse(ops);
        }
        for (q0_2 op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case 1: if (pop) remove(f); else add(f); break;
                case 3: if (pop) add(f); else remove(f); break;
                case 6: if (pop) attach(f); else detach(f); break;
                case 7: if (pop) detach(f); else attach(f); break;
                default: throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    void add(Fragment f) {
        if (added.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        f.G = this;
        f.host = host;
        added.add(f);
        move(f);
    }

    void remove(Fragment f) {
        added.remove(f);
        // Always destroyed; the library keeps a removed fragment held by a back stack entry at
        // created.
        f.moveTo(0);
        f.G = null;
        f.host = null;
    }

    void detach(Fragment f) {
        f.detached = true;
        move(f);
    }

    void attach(Fragment f) {
        f.detached = false;
        move(f);
    }

    void move(Fragment f) {
        f.moveTo(f.detached ? Math.min(state, CREATED) : state);
    }

    /** Moves every fragment to the host's new state. */
    void dispatch(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(added)) {
            move(f);
        }
    }
}
