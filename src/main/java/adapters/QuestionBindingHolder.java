package adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.QuestionItemBinding;

/**
 * Holder for a bound question card, with binding.g as its root view.
 */
public final class QuestionBindingHolder extends ViewHolder {

	public final QuestionItemBinding binding;

	public QuestionBindingHolder(QuestionItemBinding binding) {
		// RecyclerView uses the view passed to super as itemView, so binding.g is the card's root.
		super(binding.g);
		this.binding = binding;
	}
}
