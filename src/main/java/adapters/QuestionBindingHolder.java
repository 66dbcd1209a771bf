package adapters;

import androidx.recyclerview.widget.q1_2;

import app.databinding.QuestionItemBinding;

/**
 * Holder for a bound question card, with binding.g as its root view.
 */
public final class QuestionBindingHolder extends q1_2 {

	public final QuestionItemBinding binding;

	public QuestionBindingHolder(QuestionItemBinding binding) {
		super(binding.g);
		this.binding = binding;
	}
}
