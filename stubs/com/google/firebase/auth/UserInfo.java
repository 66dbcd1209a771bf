package com.google.firebase.auth;

import android.net.Uri;

// Stands in for Firebase Auth's UserInfo, which FirebaseUser implements: the user's id, name, email and
// photo.
public interface UserInfo {
    String getUid();

    String getDisplayName();

    String getEmail();

    Uri getPhotoUrl();
}
