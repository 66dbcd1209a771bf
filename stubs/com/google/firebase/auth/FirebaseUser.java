package com.google.firebase.auth;

import android.net.Uri;
import android.os.Parcelable;

// Stands in for Firebase Auth's FirebaseUser: the signed-in user's id, name, email and photo. The one
// implementation is account.AccountInfo.
public abstract class FirebaseUser implements Parcelable, UserInfo {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Uri getPhotoUrl();
}
