/*
 * Holds an answer row's generated binding so the adapter can set its item and reach its views on
 * every bind.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseAnswerItemBinding;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {
    public final BaseAnswerItemBinding binding;

    public AnswerViewHolder(BaseAnswerItemBinding binding) {
        super(binding.g);
        this.binding = binding;
    }

}
