package auth;

// Stands in for Firebase Auth's interop InternalAuthProvider, the auth other Firebase products are
// handed; FirebaseAuth implements it.
public interface AuthProvider {
}
