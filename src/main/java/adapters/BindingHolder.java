package adapters;

import androidx.recyclerview.widget.q1_2;

import app.databinding.BaseArticleItemBinding;

/**
 * Holder for a bound article row, with binding.g as its root view.
 */
public final class BindingHolder extends q1_2 {

	public final BaseArticleItemBinding binding;

	public BindingHolder(BaseArticleItemBinding binding) {
		super(binding.g);
		this.binding = binding;
	}
}
