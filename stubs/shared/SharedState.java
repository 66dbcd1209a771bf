// Stands in for ML Kit's shared-preferences component that translate components are given; it holds nothing.
package shared;

public final class SharedState {
}
