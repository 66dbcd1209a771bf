/*
 * Signs the user in with a Google account and then with Firebase Auth. onCreate binds the layout
 * and builds GoogleSignInOptions from the defaults plus a server client id decoded from a Base64
 * literal. It then creates the sign-in client, sets click listeners on the sign-in button and the
 * agreement text, and runs a task on the messaging executor whose result reaches
 * AuthCompleteListener. When a result with request code 1 arrives, onActivityResult turns the
 * intent into a succeeded or failed task, shows a progress dialog, and exchanges the account's id
 * token for a Firebase credential. A failed task hides the dialog and shows a snackbar.
 */
package apps.healthcare.dalnolor;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import app.listeners.AuthClickListener;
import app.listeners.AuthCompleteListener;
import app.listeners.SignInCompleteListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.bumptech.glide.e_2;
import com.bumptech.glide.CompatUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import p6.b_2;

import q6.j_2;

public class AuthActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    public ScreenParts binding;
    public FirebaseAuth auth;
    public p6.a_2 googleSignInClient;
    public FirebaseFirestore firestore;
    public SharedPreferences preferences;
    /**
     * Starts as an empty string rather than null.
     */
    public String pushToken = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind the layout's views, failing with the id of the first one that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_auth, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.aggrement;
        TextView agreement = (TextView) e_2.m(view, R.id.aggrement);
        if (agreement != null) {
            missingId = R.id.cloud;
            ImageView cloud = (ImageView) e_2.m(view, R.id.cloud);
            if (cloud != null) {
                missingId = R.id.googleBtn;
                SignInButton googleBtn = (SignInButton) e_2.m(view, R.id.googleBtn);
                if (googleBtn != null) {
                    missingId = R.id.imageView;
                    LottieAnimationView imageView = (LottieAnimationView) e_2.m(view, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.textView;
                        TextView textView = (TextView) e_2.m(view, R.id.textView);
                        if (textView != null) {
                            // The root layout is passed twice, once for each of the holder's first
                            // two slots.
                            binding = new ScreenParts(root, root, agreement, cloud, googleBtn, imageView, textView, 1);
                            setContentView((ConstraintLayout) binding.b);
                            // MODE_PRIVATE has the value 0, so this opens the same file the other
                            // activities open with a literal 0.
                            preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
                            auth = FirebaseAuth.getInstance();
                            firestore = FirebaseFirestore.c();

                            ((SignInButton) binding.e).setSize(1);
                            ((SignInButton) binding.e).setColorScheme(0);

                            // sign-in options built from the defaults, with the decoded server client id
                            GoogleSignInOptions defaultOptions = GoogleSignInOptions.y;
                            new HashSet<>();
                            new HashMap<>();
                            CompatUtils.checkNotNull(defaultOptions);
                            // new HashSet copies the default scopes, so the adds and removes below
                            // change only this set.
                            HashSet scopes = new HashSet<>(defaultOptions.b);
                            boolean serverAuthCode = defaultOptions.e;
                            boolean forceRefresh = defaultOptions.f;
                            Account account = defaultOptions.c;
                            String hostedDomain = defaultOptions.v;
                            HashMap extensions = GoogleSignInOptions.y(defaultOptions.w);
                            String logSessionId = defaultOptions.x;
                            // The client id is kept Base64-encoded and decoded as UTF-8 at run
                            // time; flag 0 is Base64.DEFAULT.
                            String clientId = new String(Base64.decode("NzQ3OTk3MDYzMDYxLTB0aG9lajhtdjltc3QzbDc0Z3I5ajBlMmk2OGk5ZzNwLmFwcHMuZ29vZ2xldXNlcmNvbnRlbnQuY29t", 0), StandardCharsets.UTF_8);
                            CompatUtils.checkNotEmpty(clientId);
                            String existingClientId = defaultOptions.p;
                            // The condition holds when the defaults carry no server client id, or
                            // carry one equal to the decoded id.
                            CompatUtils.checkArgumentWithMessage("two different server client ids provided",
                                    existingClientId == null || existingClientId.equals(clientId));
                            scopes.add(GoogleSignInOptions.z);
                            // Scope B is removed only when the set holds both scope C and scope B;
                            // either one alone is left in place.
                            if (scopes.contains(GoogleSignInOptions.C)) {
                                Scope scope = GoogleSignInOptions.B;
                                if (scopes.contains(scope)) {
                                    scopes.remove(scope);
                                }
                            }
                            // Scope A is skipped only when an account is set and the set is empty.
                            // The set here always holds scope z, or C when B was removed, so A is
                            // always added.
                            if (account == null || !scopes.isEmpty()) {
                                scopes.add(GoogleSignInOptions.A);
                            }
                            // The 3 and true arguments are fixed; the rest come from the defaults,
                            // the decoded client id and the adjusted scope set.
                            GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                                    serverAuthCode, forceRefresh, clientId, hostedDomain, extensions, logSessionId);

                            // The client is built from the options above, so any sign-in it starts
                            // uses the decoded client id.
                            googleSignInClient = new p6.a_2(this, gso);

                            ((SignInButton) binding.e).setOnClickListener(new AuthClickListener(this,0));
                            ((TextView) binding.a).setOnClickListener(new AuthClickListener(this,1));
                            // The runnable is given the completion source, so its result reaches
                            // the listener on source's task rather than through the runnable.
                            FirebaseMessaging messaging = FirebaseMessaging.c();
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            rb.b_2 messagingTask = new rb.b_2(9, messaging, source);
                            messaging.f.execute(messagingTask);
                            source.getTask().addOnCompleteListener(new AuthCompleteListener(this,0));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes reach only super.onActivityResult.
        if (requestCode == 1) {
            w6.a_2 signInApi = j_2.a;
            Status fallbackStatus = Status.v;
            b_2 signInResult;
            // A null intent becomes a failure carrying the fallback Status.v and no account.
            if (data == null) {
                signInResult = new b_2(null, fallbackStatus);
            } else {
                Status resultStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount resultAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // Without an account, the returned status is kept, or Status.v when none was sent.
                // With an account, the result always uses Status.f, whatever status came back.
                if (resultAccount == null) {
                    signInResult = new b_2(null, resultStatus != null ? resultStatus : fallbackStatus);
                } else {
                    signInResult = new b_2(resultAccount, Status.f);
                }
            }
            Task<GoogleSignInAccount> task;
            Status status = signInResult.a;
            GoogleSignInAccount signInAccount= signInResult.b;
            // A succeeding task is made only when status.x() is true and an account is present.
            // Otherwise the task holds an exception built from the status, so both the null-intent
            // and the no-account paths end in a failed task.
            if (!status.x() || signInAccount == null) {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(status));
            } else {
                task =Tasks.forResult(signInAccount);
            }
            try {
                // The dialog is created once and reused on later results; it cannot be cancelled
                // by the user.
                if (this.progressDialog == null) {
                    this.progressDialog = new ProgressDialog(this);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.setMessage("Hold on! Loading...");
                }
                // Shown before the token is read; only the catch below hides it in this method, so
                // on success it stays up after this method returns.
                this.progressDialog.show();
                // Throws ApiException when the task failed, which skips the credential step and reaches the
                // catch block.
                String idToken = task.getResult(com.google.android.gms.common.api.ApiException.class).idToken;
                // Only the id token is supplied; the second constructor argument is null.
                GoogleAuthCredential credential = new GoogleAuthCredential(idToken,null);
                // Passing the activity scopes the listener to this activity's lifecycle.
                auth.signInWithCredential(credential)
                        .addOnCompleteListener(this,new SignInCompleteListener(this,0));
            } catch (com.google.android.gms.common.api.ApiException e) {
                // The dialog is hidden first, then the ApiException's message is shown in a
                // snackbar on the root layout.
                hideProgressDialog();
                showCustomSnackbar(
                        (ConstraintLayout) binding.c,
                        "Authentication Failed",
                        e.getMessage(),
                        R.drawable.ic_warning
                );
            }
        }
    }
}
