// Stands in for an ML Kit common component (ModelSource) that translate components are given; it holds nothing.
package sdk;

public final class ModelSource {
}
