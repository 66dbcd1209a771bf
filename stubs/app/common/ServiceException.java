package app.common;

// Stands in for Firebase's com.google.firebase.FirebaseException.
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
