/*
 * Handles the result of reading a user's document after sign-in, and for any kind other than 0 the
 * end of a background task. For kind 0 an existing document leads to refreshing the account's
 * token list and merging this device's entry, and SignInCompleteListener kind 1 then continues. A
 * missing document leads to one batch that creates the user record, the device entry and a
 * per-device counter, and AuthCompleteListener kind 1 then continues. A failed read signs the user
 * out and reports the error. For other kinds it only marks the given Intent's task as finished.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.dalnolor.AuthActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.UserProfile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.WriteBatch;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import messaging.IntentTaskService;

public final class AuthResultListener implements OnCompleteListener {

    public final ContextWrapper context;
    public final Parcelable parcel;
    public final int kind;

    /**
     * kind decides the casts in onComplete: 0 needs an AuthActivity and a FirebaseUser, and any
     * other value needs an IntentTaskService and an Intent.
     */
    public AuthResultListener(ContextWrapper context, Parcelable parcel, int kind) {
        this.kind = kind;
        this.context = context;
        this.parcel = parcel;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        switch (kind) {
            case 0:
                {

                AuthActivity activity = (AuthActivity)context;
                FirebaseUser user = (FirebaseUser)parcel;
                if (task.isSuccessful()) {
                    DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
                    // An existing profile only refreshes tokens and this device's entry; a missing one
                    // falls through to create a new user.
                    if (snapshot.exists()) {
                        final UserProfile userProfile = snapshot.toObject(UserProfile.class);
                        if (userProfile != null) {
                            // The installer package name may be null, and it is then stored in udi
                            // as an empty string.
                            String deviceInstaller = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
                            // ANDROID_ID names this device's document, so each device of an
                            // account keeps one entry that later sign-ins update field by field
                            // through the merge.
                            @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                            Map<String, Object> deviceMap = new HashMap<>();
                            deviceMap.put("utok", activity.pushToken);
                            deviceMap.put("udn", Build.MODEL);
                            deviceMap.put("udi", (deviceInstaller != null) ? deviceInstaller : "");
                            try {
                                // If the package lookup fails, the map is written without av
                                // instead of aborting the write.
                                deviceMap.put("av", activity.getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionCode);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // arrayUnion adds the current token only if it is absent, so repeated
                            // sign-ins on one device do not duplicate it.
                            activity.firestore.collection("users").document(user.getUid()).update("tokens", FieldValue.arrayUnion(activity.pushToken));
                            // Only the device write is followed. Its completion moves on to the
                            // main screen, while the token update runs on its own.
                            activity.firestore.collection("profiles")
                            .document(user.getUid())
                            .collection("devices").document(deviceId).set(deviceMap, SetOptions.merge())
                            .addOnCompleteListener(new SignInCompleteListener(activity, 1));
                        }
                        break;
                    }
                } else {
                    // A failed lookup tells nothing of the account, so nothing is written: the user
                    // is signed out again and may retry.
                    activity.hideProgressDialog();
                    activity.auth.signOut();
                    activity.showCustomSnackbar((ConstraintLayout) activity.binding.c, "Authentication Failed", Objects.requireNonNull(task.getException()).getMessage(), R.drawable.ic_warning);
                    break;
                }
                // Reached when no user document exists.
                com.bumptech.glide.CompatUtils.setUserStaged(activity.getApplicationContext(), false);
                FirebaseUser loggedUser = activity.auth.getCurrentUser();
                String uid = loggedUser.getUid();
                String email = loggedUser.getEmail();
                String displayName = loggedUser.getDisplayName();
                // An account without a photo URL gets an empty one.
                String photoUrl = loggedUser.getPhotoUrl() == null ? "" : loggedUser.getPhotoUrl().toString();
                // upc and uld start at 0 here, and SaveHistoryClickListener later overwrites them
                // when a cycle is saved.
                Map<String, Object> userMap = new HashMap<>();
                userMap.put("un", displayName);
                userMap.put("ue", email);
                userMap.put("ui", photoUrl);
                userMap.put("uc", com.bumptech.glide.CompatUtils.getSimCountry(activity.getApplicationContext()));
                userMap.put("ul", "");
                userMap.put("upc", 0);
                userMap.put("upd", 0);
                userMap.put("uld", 0);
                userMap.put("tokens", FieldValue.arrayUnion(activity.pushToken));
                userMap.put("active", true);
                // apply saves the used flag in the background, before the batch result is known.
                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putBoolean("used", true);
                editor.apply();
                String deviceInstaller = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
                @SuppressLint("HardwareIds") String deviceID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                Map<String, Object> deviceMap = new HashMap<>();
                deviceMap.put("utok", activity.pushToken);
                deviceMap.put("udn", Build.MODEL);
                deviceMap.put("udi", (deviceInstaller != null) ? deviceInstaller : "");
                try {
                    deviceMap.put("av", activity.getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                FirebaseFirestore firestore = activity.firestore;

                // commit new user
                WriteBatch batch = firestore.batch();
                batch.set(activity.firestore.collection("users").document(uid), userMap);
                batch.set(activity.firestore.collection("profiles").document(uid).collection("devices").document(deviceID), deviceMap);
                Map<String, Object> dc = new HashMap<>();
                dc.put("count", FieldValue.increment(1L));
                dc.put("users", FieldValue.arrayUnion(uid));
                // The dc document is merged, not replaced: count goes up by one and uid is added
                // to users, so count tallies new accounts created on this device while the list
                // holds each uid once. For example, a second new account on the same device moves
                // count from 1 to 2.
                batch.set(activity.firestore.collection("dc").document(deviceID), dc, SetOptions.merge());
                batch.commit().addOnCompleteListener(new AuthCompleteListener(activity, 1));
                break;
                }

            default:
                {

                // Non-zero kinds only tell the service that the task for this Intent is done,
                // whatever the task's outcome.
                IntentTaskService handler = (IntentTaskService)context;
                Intent taskIntent = (Intent)parcel;
                handler.finishTask(taskIntent);
                return;
                }
        }
    }

}
