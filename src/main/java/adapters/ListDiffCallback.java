/*
 * Compares HomeAdapter's current items, taken as the old list, with a given new list so that row
 * changes can be worked out. Identity uses AppModel keys or Article ids. Contents count as equal
 * when the hashCode values match, so two objects with equal hashes are treated as unchanged.
 */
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
    /**
     * Declared as RecyclerView.Adapter, but the constructor only accepts a HomeAdapter, so the
     * casts below hold.
     */
    public final RecyclerView.Adapter adapter;
    public final List newItems;
    public final int kind;

    /**
     * MultiCallback passes the new list before assigning it; the old list is still the adapter's.
     */
    public ListDiffCallback(HomeAdapter adapter, List newItems, int kind) {
        super();
        this.kind = kind;
        this.adapter = adapter;
        this.newItems = newItems;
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
                return newItems.size();
            default:
                return newItems.size();
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (kind) {
            case 0:
                return ((AppModel) ((HomeAdapter) adapter).items.get(oldItemPosition)).getKey().equals(((AppModel) newItems.get(newItemPosition)).getKey());
            default:
                return ((Article) ((HomeAdapter) adapter).items.get(oldItemPosition)).getId().equals(((Article) newItems.get(newItemPosition)).getId());
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: an old and a new AppModel with the same key whose hashCode values are 12 and 12
        // report unchanged; 12 and 13 report changed.
        boolean r1 = false;
        switch (kind) {
            case 0:
                r1 = ((AppModel) ((HomeAdapter) adapter).items.get(oldItemPosition)).hashCode() == ((AppModel) newItems.get(newItemPosition)).hashCode();
                break;
            default:
                r1 = ((Article) ((HomeAdapter) adapter).items.get(oldItemPosition)).hashCode() == ((Article) newItems.get(newItemPosition)).hashCode();
                break;
        }
        return r1;
    }

}
