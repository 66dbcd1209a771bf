package androidx.recyclerview.widget;

// Stands in for ItemTouchHelper.SimpleCallback (swipe left or right) under its obfuscated members:
// c() draws a row while it is swiped (by default moves it with the finger), a() puts a row back when
// its swipe ends. onSwiped() hears of a row swiped away; by default it does nothing.
public abstract class c0_2 {

    public void a(q1_2 viewHolder) {
        viewHolder.itemView.setTranslationX(0f);
        viewHolder.itemView.setTranslationY(0f);
    }

    public void c(RecyclerView recyclerView, q1_2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);
    }

    public void onSwiped(q1_2 viewHolder, int direction) {
    }
}
