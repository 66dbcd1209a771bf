package inject;

// Stands in for Firebase's com.google.firebase.inject.Provider: hands out an instance on request.
public interface InstanceProvider {
    Object get();
}
