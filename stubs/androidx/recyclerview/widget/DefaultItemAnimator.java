package androidx.recyclerview.widget;

// Stands in for AndroidX DefaultItemAnimator: a row the adapter inserts fades in.
public class DefaultItemAnimator {

    void animateAdd(q1_2 holder) {
        holder.itemView.setAlpha(0f);
        holder.itemView.animate().alpha(1f).setDuration(120).start();
    }
}
