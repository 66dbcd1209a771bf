package androidx.recyclerview.widget;

import android.view.View;

// Stands in for RecyclerView.ViewHolder under its obfuscated name (RecyclerView.ViewHolder extends it):
// holds one row's view; d() is the row's adapter position, -1 once it has left the list.
public abstract class q1_2 {

    public final View itemView;
    int itemViewType;
    RecyclerView owner;

    public q1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final int d() {
        return owner == null ? -1 : owner.holders.indexOf(this);
    }
}
