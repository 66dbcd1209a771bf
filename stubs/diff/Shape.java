package diff;

// Stands in for AndroidX DiffUtil.Callback: the sizes of the old and new lists and whether two items
// are the same item, and if so whether their contents are equal.
public abstract class Shape {

    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
}
