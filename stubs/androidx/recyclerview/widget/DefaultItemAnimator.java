package androidx.recyclerview.widget;

// Stands in for AndroidX DefaultItemAnimator: a row the adapter inserts fades in.
public class DefaultItemAnimator {

    void animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0f);
        holder.itemView.animate().alpha(1f).setDuration(120).start();
    }
}
