package user;

import android.net.Uri;

// Stands in for Firebase Auth's FirebaseUser as MainActivity, MyCalendarActivity and HistoryActivity
// name it: its uid and photo URL. The class com.google.firebase.auth.FirebaseUser implements it.
public interface SignedInUser {
    String getUid();

    Uri getPhotoUrl();
}
