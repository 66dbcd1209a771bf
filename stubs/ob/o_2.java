package ob;

import java.util.ArrayList;
import java.util.List;

// Stands in for Firestore's ResourcePath: a slash-separated path of collections and documents.
public class o_2 extends e_2 {
    protected o_2(List<String> segments) {
        super(segments);
    }

    // fromString
    public static o_2 z(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            // Empty segments are dropped, so "a//b" passes; Firestore's fromString throws on "//".
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return new o_2(segments);
    }
}
