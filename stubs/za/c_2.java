package za;

// Stands in for the Realtime Database's ChildKey: the name of a child.
public class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
