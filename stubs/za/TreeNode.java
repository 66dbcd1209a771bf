package za;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Stands in for the Realtime Database's Node: a plain value (map, list, number, string, boolean) or
// null; its children, when it is a map, are named entries. za.t_2 is the same class under its
// obfuscated name.
public class TreeNode implements Iterable<NamedEntry> {
    private final Object value;

    protected TreeNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    // getImmediateChild
    public t_2 s(c_2 key) {
        return new t_2(value instanceof Map ? ((Map<?, ?>) value).get(key.toString()) : null);
    }

    @Override
    public Iterator<NamedEntry> iterator() {
        List<NamedEntry> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new q_2(new c_2(String.valueOf(e.getKey())), new t_2(e.getValue())));
            }
        }
        return children.iterator();
    }
}
