package com.google.firebase.auth;

import android.net.Uri;
import android.os.Parcelable;

import user.SignedInUser;

import users.User;
import users.UserInfo;

// Stands in for Firebase Auth's FirebaseUser: the signed-in user's id, name, email and photo. The one
// implementation is account.AccountInfo (w9.c_2, account.AccountUser and auth.AuthUser are the same
// class under the names other callers cast it to).
public abstract class FirebaseUser implements Parcelable, SignedInUser, User, UserInfo {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Uri getPhotoUrl();
}
