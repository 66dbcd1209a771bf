/*
 * Stores the article and articleActions variables and the five views of an article card. The views
 * are assigned once from the subclass's bindings array and read by its rebind and click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import apps.healthcare.dalnolor.models.Article;

import app.listeners.HapticPickerListener;

public abstract class BaseArticleItemBinding extends androidx.databinding.ViewDataBinding {

    public Article article;
    public HapticPickerListener articleActions;
    public final TextView description;
    public final ImageView banner;
    public final TextView title;
    public final TextView category;
    /**
     * A Lottie animation view, which the subclass shows or hides according to the article's
     * premium flag.
     */
    public final LottieAnimationView premiumBadge;

    public BaseArticleItemBinding(View root, TextView description, ImageView banner, TextView title,
            TextView category, LottieAnimationView premiumBadge) {
        super(root);
        this.description = description;
        this.banner = banner;
        this.title = title;
        this.category = category;
        this.premiumBadge = premiumBadge;
    }
}
