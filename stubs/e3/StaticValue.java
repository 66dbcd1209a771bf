// Stands in for Lottie's value-callback value: the value a callback gives.
package e3;

public final class StaticValue {
}
