/*
 * Lists either apps or articles, fixed by which constructor is used: a HapticScrollListener gives
 * mode 0 with AppModel rows, and a HapticPickerListener gives mode 1 with Article rows. The
 * listener, kept in owner, is set on each binding when a holder is created, and each bind sets
 * that row's item from items. The view type that RecyclerView passes in is ignored; mode alone
 * picks the layout, the binding and the holder class.
 */
package adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.AppModel;
import apps.healthcare.dalnolor.models.Article;

import app.databinding.AppItemBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.BaseAppItemBinding;
import app.databinding.BaseArticleItemBinding;

import app.listeners.HapticPickerListener;
import app.listeners.HapticScrollListener;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    /**
     * items is read by ListDiffCallback as the old list, so replace it only after the diff is
     * worked out.
     */
    public List items = new ArrayList();
    /**
     * Set only by the constructor, so items must hold AppModel in mode 0 and Article otherwise, or
     * the casts in onBindViewHolder fail.
     */
    public final int mode;
    public final Object owner;

    public HomeAdapter(HapticScrollListener appActions) {
        mode = 0;
        this.owner = appActions;
    }

    public HomeAdapter(HapticPickerListener articleActions) {
        mode = 1;
        this.owner = articleActions;
    }

    @Override 
    public final int getItemCount() {
        // Both modes count the same list.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                BaseAppItemBinding binding = appViewHolder.binding;
                AppModel app = (AppModel) items.get(position);

                AppItemBinding binding2 = (AppItemBinding) binding;
                binding2.app = app;
                // Bit 1 marks the bound item as changed; bit 2 marks the listener set in
                // onCreateViewHolder.
                synchronized (binding2) {
                    binding2.mDirtyFlags |= 1L;
                }
                binding2.w();
                binding2.O();
                appViewHolder.binding.K();
                return;
            default:
                // Article rows use BindingHolder, not ArticleViewHolder.
                BindingHolder articleViewHolder = (BindingHolder) viewHolder;
                BaseArticleItemBinding binding3 = articleViewHolder.binding;
                Article article = (Article) items.get(position);
                ArticleItemBinding articleItemBinding = (ArticleItemBinding) binding3;
                articleItemBinding.article = article;
                synchronized (articleItemBinding) {
                    articleItemBinding.mDirtyFlags |= 1L;
                }
                articleItemBinding.w();
                articleItemBinding.O();
                articleViewHolder.binding.K();
                return;
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (mode) {
            case 0:
                final BaseAppItemBinding base_app_item = (BaseAppItemBinding) androidx.databinding.b_2.a(LayoutInflater.from(recyclerView.getContext()), R.layout.list_item_app, recyclerView);
                HapticScrollListener listener = (HapticScrollListener) this.owner;
                AppItemBinding appItemBinding = (AppItemBinding) base_app_item;
                appItemBinding.appActions = listener;
                synchronized (appItemBinding) {
                    appItemBinding.mDirtyFlags |= 2L;
                }
                appItemBinding.w();
                appItemBinding.O();
                return new AppViewHolder(base_app_item);
            default:
                final BaseArticleItemBinding base_article_item = (BaseArticleItemBinding) androidx.databinding.b_2.a(LayoutInflater.from(recyclerView.getContext()), R.layout.list_item_home_article, recyclerView);
                final HapticPickerListener listener2 = (HapticPickerListener) this.owner;

                final ArticleItemBinding articleItemBinding2 = (ArticleItemBinding) base_article_item;
                articleItemBinding2.articleActions = listener2;

                synchronized (articleItemBinding2) {
                    articleItemBinding2.mDirtyFlags |= 2L;
                }
                articleItemBinding2.w();
                articleItemBinding2.O();
                return new BindingHolder(base_article_item);
        }

    }
}
