package pc;

import java.util.List;

// Stands in for Firestore's protobuf ArrayValue: D() is the count, a() the values.
public class b_2 {
    private final List<j1_2> values;

    public b_2(List<j1_2> values) {
        this.values = values;
    }

    public int D() {
        return values.size();
    }

    public List<j1_2> a() {
        return values;
    }
}
