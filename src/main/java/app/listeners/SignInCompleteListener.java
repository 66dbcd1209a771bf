/*
 * Follows two steps of signing in on the AuthActivity. Kind 0 takes the Firebase sign-in result
 * and, on success, reads the current user's document and hands it to AuthResultListener kind 0; on
 * failure it hides progress and shows the error. Any other kind ends the flow for a returning user
 * by marking them staged and replacing the sign-in screen with the main screen.
 */
package app.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.dalnolor.AuthActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public final class SignInCompleteListener implements OnCompleteListener {

    public final AuthActivity activity;
    public final int kind;

    public SignInCompleteListener(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        switch (kind) {
            case 0:
                if (task.isSuccessful()) {
                    FirebaseUser user = activity.auth.getCurrentUser();
                    // A null current user ends the handler without any read.
                    if (user != null) {
                        activity.firestore.collection("users")
                        .document(user.getUid())
                        .get().addOnCompleteListener(new AuthResultListener(activity, user, 0));
                    }
                } else {
                    activity.hideProgressDialog();
                    activity.showCustomSnackbar((ConstraintLayout) activity.binding.c, "Authentication Failed", Objects.requireNonNull(task.getException()).getMessage(), R.drawable.ic_warning);
                }
                break;

            default:
                activity.hideProgressDialog();
                // Runs once the device write completes, whether or not it succeeded, because the
                // task result is not checked.
                com.bumptech.glide.CompatUtils.setUserStaged(activity.getApplicationContext(), true);
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
        }
    }

}
