// Stands in for the stream library's Optional: value is null when there is none.
package stream;

public final class OptionalItem {
    public final Object value;

    public OptionalItem(Object value) {
        this.value = value;
    }
}
