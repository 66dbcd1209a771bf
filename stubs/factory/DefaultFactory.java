package factory;

// Stands in for Firebase Auth's reCAPTCHA handle factory; kind 19 is the one the code builds.
public class DefaultFactory {
    public DefaultFactory(int kind) {
    }
}
