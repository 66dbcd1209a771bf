// Stands in for androidx.fragment.app.FragmentActivity (with the ComponentActivity parts the app uses):
// an Activity with a fragment manager that follows its state, a lifecycle for observers, a view model
// store, an activity result registry, and Back that first pops the fragment back stack.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.s;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import contracts.PermissionContract;

public class FragmentActivity extends Activity implements s {
    final j0_2 fragments = new j0_2(this);
    final androidx.lifecycle.u_2 lifecycle = new androidx.lifecycle.u_2(this);
    final HashMap<String, ViewModel> viewModels = new HashMap<>();
    /** The activity result registry. */
    public final ActivityResultRegistry z = new ActivityResultRegistry(this);
    /** The next local request code, for registry keys. */
    public final AtomicInteger y = new AtomicInteger();

    public j0_2 getSupportFragmentManager() {
        return fragments;
    }

    /** getSupportFragmentManager. */
    public j0_2 r() {
        return fragments;
    }

    @Override
    public androidx.lifecycle.u_2 getLifecycle() {
        return lifecycle;
    }

    public HashMap<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(androidx.lifecycle.u_2.CREATED);
        fragments.dispatch(j0_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(j0_2.STARTED);
        lifecycle.moveTo(androidx.lifecycle.u_2.STARTED);
        h0_2.w.activityStarted(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(j0_2.RESUMED);
        lifecycle.moveTo(androidx.lifecycle.u_2.RESUMED);
        h0_2.w.activityResumed(1);
    }

    @Override
    protected void onPause() {
        h0_2.w.activityResumed(-1);
        lifecycle.moveTo(androidx.lifecycle.u_2.STARTED);
        fragments.dispatch(j0_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        h0_2.w.activityStarted(-1);
        lifecycle.moveTo(androidx.lifecycle.u_2.CREATED);
        fragments.dispatch(j0_2.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(androidx.lifecycle.u_2.DESTROYED);
        fragments.dispatch(0);
        if (!isChangingConfigurations()) {
            for (ViewModel model : viewModels.values()) {
                model.clear();
            }
            viewModels.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!z.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent answer = new Intent().putExtra(PermissionContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(PermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!z.dispatchResult(requestCode, RESULT_OK, answer)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
