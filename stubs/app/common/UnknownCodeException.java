// Stands in for an ML Kit translate component with no dependencies (registered by ZeroDependencyRegistrar);
// the app names it UnknownCodeException. It holds nothing.
package app.common;

public final class UnknownCodeException {
}
