package users;

// Stands in for Firebase Auth's UserInfo (com.google.firebase.auth.UserInfo), which FirebaseUser
// implements.
public interface UserInfo {
}
