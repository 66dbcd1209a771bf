// Stands in for an ML Kit common component (ResourceTracker) that translate components are given; it holds nothing.
package sdk;

public final class ResourceTracker {
}
