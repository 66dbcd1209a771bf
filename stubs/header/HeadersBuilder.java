package header;

import java.util.ArrayList;
import java.util.List;

// Stands in for OkHttp's Headers and Headers.Builder (one class): name/value pairs, names compared
// ignoring case.
public class HeadersBuilder {
    public final List<String> namesAndValues;

    public HeadersBuilder(int capacity) {
        namesAndValues = new ArrayList<>(capacity * 2);
    }

    // Checks name and value (the stand-in keeps them as given).
    public HeadersBuilder setValue(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        if (value == null) {
            throw new NullPointerException("value for name " + name + " == null");
        }
        // Nothing is stored; OkHttp's set also replaces every value of the name.
        return this;
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
        }
        return this;
    }

    public HeadersBuilder addValue(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    // A builder holding a copy of these headers.
    public HeadersBuilder newBuilder() {
        HeadersBuilder copy = new HeadersBuilder(namesAndValues.size() / 2);
        copy.namesAndValues.addAll(namesAndValues);
        return copy;
    }
}
