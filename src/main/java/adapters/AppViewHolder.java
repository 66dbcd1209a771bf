/*
 * Holds an app row's generated binding so HomeAdapter can set its item on every bind.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final app.databinding.BaseAppItemBinding binding;

    public AppViewHolder(app.databinding.BaseAppItemBinding binding) {
        super(binding.g);
        this.binding = binding;
    }
}
