// Stands in for an ML Kit translate component with no dependencies (registered by ListenerRegistrar); the app
// names it UnknownKindException. It holds nothing.
package app.common;

public final class UnknownKindException {
}
