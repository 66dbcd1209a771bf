// Stands in for androidx.fragment.app.FragmentActivity (with the ComponentActivity parts the app uses):
// an Activity with a fragment manager that follows its state, a lifecycle for observers, a view model
// store, an activity result registry, and Back that first pops the fragment back stack.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import contracts.PermissionContract;

public class FragmentActivity extends Activity implements LifecycleOwner {
    final j0_2 fragments = new j0_2(this);
    final androidx.lifecycle.LifecycleRegistry lifecycle = new androidx.lifecycle.LifecycleRegistry(this);
    /**
     * A new activity instance starts with an empty store, so view models do not outlive a
     * configuration change here as they do with ComponentActivity.
     */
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
    public androidx.lifecycle.LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public HashMap<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        fragments.dispatch(j0_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(j0_2.STARTED);
        lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
        ProcessLifecycleOwner.get().activityStarted(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(j0_2.RESUMED);
        lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        ProcessLifecycleOwner.get().activityResumed(1);
    }

    @Override
    protected void onPause() {
        // The process lifecycle leaves RESUMED at once here, while the library's
        // ProcessLifecycleOwner waits a short delay after the last activity pauses or stops before
        // moving down.
        ProcessLifecycleOwner.get().activityResumed(-1);
        lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
        fragments.dispatch(j0_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        ProcessLifecycleOwner.get().activityStarted(-1);
        lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        fragments.dispatch(j0_2.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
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
