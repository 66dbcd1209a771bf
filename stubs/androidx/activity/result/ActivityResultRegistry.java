// Stands in for androidx.activity.result.ActivityResultRegistry as an activity holds it: c registers a
// contract under a key and gives its launcher; a launch asks for the permission (or starts the
// activity) with a request code of its own, and the answer goes through the contract to the callback
// once the owner is started.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

import contracts.PermissionContract;

public class ActivityResultRegistry {
    final Activity activity;
    final HashMap<Integer, Registration> byCode = new HashMap<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    int nextCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** register(key, lifecycleOwner, contract, callback). */
    public ActivityResultLauncher c(String key, LifecycleOwner owner, PermissionContract contract, ActivityResultCallback callback) {
        // The key is ignored and each call takes the next code from 0x10000, unlike AndroidX,
        // which reuses a key's code, picks new codes at random and throws if the owner is already
        // started.
        Registration registration = new Registration(owner, contract, callback, nextCode++);
        byCode.put(registration.code, registration);
        return registration;
    }

    /** Hands an activity result on to its registration; false when the code is not one of its own. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration registration = byCode.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(registration.contract.parseResult(resultCode, data));
        return true;
    }

    final class Registration extends ActivityResultLauncher {
        final LifecycleOwner owner;
        final PermissionContract contract;
        final ActivityResultCallback callback;
        final int code;
        final ArrayList<Object> pending = new ArrayList<>();

        Registration(LifecycleOwner owner, PermissionContract contract, ActivityResultCallback callback, int code) {
            this.owner = owner;
            this.contract = contract;
            this.callback = callback;
            this.code = code;
        }

        @Override
        public void launch(Object input) {
            Object synchronous = contract.getSynchronousResult(activity, input);
            if (synchronous != null) {
                handler.post(() -> deliver(synchronous));
                return;
            }
            Intent intent = contract.createIntent(activity, input);
            if (PermissionContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(PermissionContract.EXTRA_PERMISSIONS), code);
            } else {
                activity.startActivityForResult(intent, code);
            }
        }

        void deliver(Object result) {
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                callback.onActivityResult(result);
                return;
            }
            // Every result waiting for the start is kept and delivered in order, unlike AndroidX,
            // which keeps only the latest pending result per key.
            pending.add(result);
            if (pending.size() == 1) {
                owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                    @Override
                    public void onCreate(LifecycleOwner o) {
                    }

                    @Override
                    public void onStart(LifecycleOwner o) {
                        owner.getLifecycle().removeObserver(this);
                        ArrayList<Object> results = new ArrayList<>(pending);
                        pending.clear();
                        for (Object r : results) {
                            callback.onActivityResult(r);
                        }
                    }

                    @Override
                    public void onResume(LifecycleOwner o) {
                    }

                    @Override
                    public void onPause(LifecycleOwner o) {
                    }

                    @Override
                    public void onStop(LifecycleOwner o) {
                    }

                    @Override
                    public void onDestroy(LifecycleOwner o) {
                    }
                });
            }
        }
    }
}
