/*
 * Wraps a generated article-item binding as a RecyclerView row holder, keeping the binding public
 * so binding code can reach it.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseArticleItemBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {

	public final BaseArticleItemBinding binding;

	public BindingHolder(BaseArticleItemBinding binding) {
		super(binding.g);
		this.binding = binding;
	}
}
