// Stands in for androidx.fragment.app.FragmentTransaction.Op (obfuscated name): one command of a
// transaction on one fragment (1 add, 3 remove, 6 detach, 7 attach).
package androidx.fragment.app;

public class q0_2 {
    public final int cmd;
    public final Fragment fragment;

    public q0_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
