package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentPeriodBinding;

/**
 * Holds the data binding of one answer row; its root view is the row.
 */
public final class AnswerViewHolder extends RecyclerView.ViewHolder {
    public final FragmentPeriodBinding binding;

    public AnswerViewHolder(FragmentPeriodBinding binding) {
        super(binding.g);
        this.binding = binding;
    }

}
