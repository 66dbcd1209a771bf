package node;

import java.util.ArrayList;
import java.util.List;

// Stands in for the Realtime Database's Path; ra.NodePath and ra.f_2 are the same class under the
// names the code uses.
public class TreeNode {
    public final List<String> segments;

    protected TreeNode(List<String> segments) {
        this.segments = segments;
    }

    public ra.f_2 child(String relativePath) {
        List<String> out = new ArrayList<>(segments);
        for (String s : relativePath.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return new ra.f_2(out);
    }

    // getRelative: the path of other below this one
    public ra.f_2 subPath(TreeNode other) {
        if (!contains(other)) {
            throw new IllegalArgumentException("INTERNAL ERROR: " + other + " is not contained in " + this);
        }
        return new ra.f_2(new ArrayList<>(other.segments.subList(segments.size(), other.segments.size())));
    }

    // whether other is this path or below it
    public boolean contains(TreeNode other) {
        return other.segments.size() >= segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
