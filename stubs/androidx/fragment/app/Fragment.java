// Stands in for androidx.fragment.app.Fragment: a piece of a screen that its fragment manager
// creates, gives a view in its container, starts, stops and destroys with the host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Fragment {
    /** The fragment manager it is added to, or null. */
    public j0_2 G;
    /** Whether its menu is visible. */
    public boolean Q = true;
    /** Its view, once created. */
    public View T;

    FragmentActivity host;
    String tag;
    int containerId;
    boolean detached;
    boolean userVisible = true;
    Bundle arguments;
    int state;

    /** setArguments. */
    public void W(Bundle args) {
        // This stub refuses new arguments whenever the fragment has a manager, while the library's
        // Fragment refuses them only once the manager has saved its state.
        if (G != null) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** setUserVisibleHint. */
    public void Y(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    /** getActivity. */
    public final FragmentActivity n() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    /** getContext. */
    public final Context p() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context S() {
        return requireActivity();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** startActivity. */
    public void Z(Intent intent) {
        startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Brings the fragment up or down to the manager's state, one step at a time. */
    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                // Each callback gets a null saved state, so a recreated fragment never sees what
                // it saved, unlike the library, which passes the saved Bundle back.
                case 0: onCreate(null); break;
                case j0_2.CREATED: performCreateView(); break;
                case j0_2.VIEW_CREATED: performStart(); break;
                default: onResume(); break;
            }
            state++;
        }
        while (state > target) {
            switch (state) {
                case j0_2.RESUMED: onPause(); break;
                case j0_2.STARTED: performStop(); break;
                case j0_2.VIEW_CREATED: performDestroyView(); break;
                default: onDestroy(); break;
            }
            state--;
        }
    }

    void performCreateView() {
        ViewGroup container = containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null;
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                    + " for fragment " + this);
        }
        T = onCreateView(host.getLayoutInflater(), container, null);
        if (T != null) {
            if (container != null) {
                container.addView(T);
            }
            onViewCreated(T, null);
        }
        onActivityCreated(null);
    }

    void performStart() {
        onStart();
    }

    void performStop() {
        onStop();
    }

    void performDestroyView() {
        if (T != null) {
            ViewParent parent = T.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(T);
            }
            T = null;
        }
    }
}
