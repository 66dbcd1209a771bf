package androidx.recyclerview.widget;

// Stands in for RecyclerView.OnScrollListener under its obfuscated members: a() the scroll state
// changed, b() the list scrolled by dx, dy (0, 0 after a layout that changed the rows in view).
public abstract class f1_2 {

    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
