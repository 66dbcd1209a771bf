package adapters;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.models.AppModel;
import apps.healthcare.dalnolor.models.Article;

import java.util.List;

import diff.Shape;

/**
 * Diff callback for HomeAdapter: kind 0 compares AppModel by key, any other value compares Article
 * by id.
 */
public final class ListDiffCallback extends Shape {
    public final RecyclerView.Adapter adapter;
    public final List oldItems;
    public final int kind;

    /**
     * oldItems is the new list (MultiCallback passes it before assigning it); the old list is still the adapter's.
     */
    public ListDiffCallback(HomeAdapter adapter, List oldItems, int kind) {
        super();
        this.kind = kind;
        this.adapter = adapter;
        this.oldItems = oldItems;
    }

    public final int getOldListSize() {
        switch (kind) {
            case 0:
                return ((HomeAdapter) adapter).items.size();
            default:
                return ((HomeAdapter) adapter).items.size();
        }
    }

    public final int getNewListSize() {
        switch (kind) {
            case 0:
                return oldItems.size();
            default:
                return oldItems.size();
        }
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        switch (kind) {
            case 0:
                return ((AppModel) ((HomeAdapter) adapter).items.get(i)).getKey().equals(((AppModel) oldItems.get(i2)).getKey());
            default:
                return ((Article) ((HomeAdapter) adapter).items.get(i)).getId().equals(((Article) oldItems.get(i2)).getId());
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean r1 = false;
        switch (kind) {
            case 0:
                // Equal contents here means equal hashCode values.
                r1 = ((AppModel) ((HomeAdapter) adapter).items.get(oldItemPosition)).hashCode() == ((AppModel) oldItems.get(newItemPosition)).hashCode();
                break;
            default:
                r1 = ((Article) ((HomeAdapter) adapter).items.get(oldItemPosition)).hashCode() == ((Article) oldItems.get(newItemPosition)).hashCode();
                break;
        }
        return r1;
    }

}
