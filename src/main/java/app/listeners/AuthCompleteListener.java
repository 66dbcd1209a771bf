/*
 * Finishes two Firebase tasks for the sign-in screen, chosen by kind. Kind 0 receives the
 * messaging token and keeps it on the activity for later profile writes. Any other kind follows
 * the batch commit that creates a new user's records. On success it subscribes to a topic named by
 * the SIM country and then sends the user to staging or to the main screen. On failure it only
 * hides progress and shows a snackbar, so the user stays on the sign-in screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import apps.healthcare.dalnolor.AuthActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.StagingActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class AuthCompleteListener implements OnCompleteListener {

    public final AuthActivity activity;
    public final int kind;

    public AuthCompleteListener(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        switch (kind) {
            case 0:
                {
                if (task.isSuccessful()) {
                    // On failure pushToken stays as it was, which later writes send as a
                    // token.
                    activity.pushToken = (String) task.getResult();
                }
                return;
                }

            default:

                if (task.isSuccessful()) {
                    // The subscription is only requested and not awaited, so navigation goes ahead
                    // whatever its outcome.
                    FirebaseMessaging.getInstance().subscribeToTopic(com.bumptech.glide.CompatUtils.getSimCountry(activity.getApplicationContext()));
                    activity.hideProgressDialog();
                    Intent intent;
                    Context context = activity.getApplicationContext();
                    // A missing user_staged key counts as false, so the user is sent to
                    // StagingActivity until that flag is stored as true.
                    if (!context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getBoolean("user_staged", false)) {
                        intent = new Intent(activity, StagingActivity.class);
                    } else {
                        intent = new Intent(activity, MainActivity.class);
                    }
                    activity.startActivity(intent);
                    // Finishing removes the sign-in screen so that back does not return to it.
                    activity.finish();
                } else {
                    activity.hideProgressDialog();
                    activity.showCustomSnackbar((ConstraintLayout) activity.binding.c, "Account Creation Failed", "Please try again or use different google account to Sign In", R.drawable.ic_warning);
                }
                break;
        }
    }

}
