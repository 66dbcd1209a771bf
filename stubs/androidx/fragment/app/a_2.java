// Stands in for androidx.fragment.app.BackStackRecord, the FragmentTransaction (obfuscated name):
// collects ops and hands them to its fragment manager on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    /** The manager this transaction belongs to. */
    public final j0_2 q;
    public final ArrayList<q0_2> ops = new ArrayList<>();
    /** The transition (4097 opens). */
    public int f;
    /** Set once the transaction is to be added to the back stack. */
    public boolean g;
    /** Whether adding to the back stack is still allowed. */
    public boolean h = true;
    boolean committed;

    public a_2(j0_2 manager) {
        this.q = manager;
    }

    /** addOp. */
    public void b(q0_2 op) {
        ops.add(op);
    }

    /** doAddOp: places the fragment in the container (0 for none) under the tag. */
    public void f(int containerId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerId != 0) {
            fragment.containerId = containerId;
        }
        b(new q0_2(cmd, fragment));
    }

    /** addToBackStack(null). */
    public void c() {
        if (!h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        g = true;
    }

    /** commit / commitAllowingStateLoss: runs on the main looper's next turn. */
    public int e(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        q.enqueue(this);
        // Always -1; the library returns the back stack index when the transaction is added to it.
        return -1;
    }
}
