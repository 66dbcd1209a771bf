/*
 * Handles the two clicks on the sign-in screen. Kind 0 starts Google sign-in, and any other kind
 * opens the privacy policy URL from the string resources in a viewer.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import apps.healthcare.dalnolor.AuthActivity;
import apps.healthcare.dalnolor.R;

public final class AuthClickListener implements View.OnClickListener {

    public final AuthActivity activity;
    public final int kind;

    public AuthClickListener(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    // sign out then start the actual sign in flow.
                    activity.googleSignInClient.signOut();
                    // Request code 1 tags the sign-in result that comes back to the activity's
                    // result handler.
                    activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 1);
                    return;
                }
            default:
                Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_privacy)));
                activity.startActivity(privacyPolicyIntent);
                break;
        }
    }

}
