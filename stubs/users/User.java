package users;

// Stands in for Firebase Auth's FirebaseUser as AnswersAdapter names it; the class
// com.google.firebase.auth.FirebaseUser implements it.
public interface User {
}
