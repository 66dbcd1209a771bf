// Stands in for androidx.fragment.app.DialogFragment: a fragment that shows its view in a Dialog when
// shown through show(manager, tag), or in its container when a transaction places it there.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    Dialog dialog;
    boolean showsDialog = true;
    boolean dismissed;

    public void show(j0_2 manager, String tag) {
        dismissed = false;
        a_2 transaction = new a_2(manager);
        transaction.f(0, this, tag, 1);
        transaction.e(false);
    }

    public void dismiss() {
        a0(false, false);
    }

    /** dismissInternal: closes the dialog and takes the fragment out of its manager. */
    public void a0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        j0_2 manager = G;
        if (manager != null && !manager.popBackStackFor(this)) {
            a_2 transaction = new a_2(manager);
            transaction.b(new q0_2(3, this));
            transaction.e(allowStateLoss);
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No theme reaches the dialog here, unlike the library's DialogFragment, which builds it
        // with the fragment's getTheme().
        return new Dialog(requireContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showsDialog = containerId == 0;
    }

    @Override
    void performCreateView() {
        if (!showsDialog) {
            super.performCreateView();
            return;
        }
        // The saved state is always null here, where the library passes the fragment's saved
        // Bundle to onCreateDialog.
        dialog = onCreateDialog(null);
        dialog.setOwnerActivity(host);
        T = onCreateView(dialog.getLayoutInflater(), null, null);
        if (T != null) {
            dialog.setContentView(T);
            onViewCreated(T, null);
        }
        onActivityCreated(null);
        dialog.setOnDismissListener(d -> a0(true, true));
    }

    @Override
    void performStart() {
        super.performStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    void performStop() {
        if (dialog != null) {
            dialog.hide();
        }
        super.performStop();
    }

    @Override
    void performDestroyView() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.performDestroyView();
    }
}
