package androidx.recyclerview.widget;

// Stands in for ItemTouchHelper.SimpleCallback (swipe left or right) under its obfuscated members:
// c() draws a row while it is swiped, a() puts a row back when its swipe ends, onSwiped() hears of a
// row swiped away.
public abstract class c0_2 {

    public abstract void a(RecyclerView.ViewHolder viewHolder);

    public abstract void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
}
