package ob;

import java.util.List;

// Stands in for Firestore's BasePath: a path of segments.
public class e_2 {
    protected final List<String> segments;

    protected e_2(List<String> segments) {
        this.segments = segments;
    }

    // getSegment
    public String j(int index) {
        return segments.get(index);
    }

    // length
    public int t() {
        return segments.size();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
