/*
 * Binds one article card: the Article's title, abstract, category and banner URL, plus a premium
 * badge shown only for premium articles. A tap goes either to a rewarded-ad prompt or straight to
 * ArticleActivity. J reads the article when 0x1 or the first-bind bit 0x4 is set, and records the
 * premium branch as 0x10 or 0x8. The tap handler reads article and articleActions at click time.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.dalnolor.ArticleActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Article;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ui.DialogParams;
import binding.ClickHandler;
import binding.ClickListener;
import dialogs.DialogBuilder;
import app.listeners.DialogButtonListener;
import app.listeners.HapticPickerListener;
import app.listeners.PickerDialogClickListener;

public final class ArticleItemBinding extends BaseArticleItemBinding implements ClickHandler {

    // variables
    public long mDirtyFlags = -1L;
    // views
    public final MaterialCardView mboundView0;
    public final ClickListener mCallback5;

    public ArticleItemBinding(View root) {
        // No view ids need mapping here, so null is passed; the six slots 0 to 5 are the card and
        // its five bound views.
        this(root, androidx.databinding.ViewDataBinding.N(root, 6, null));
    }

    private ArticleItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (LottieAnimationView) bindings[3]);
        this.description.setTag(null);
        this.banner.setTag(null);
        this.title.setTag(null);
        this.category.setTag(null);
        this.premiumBadge.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickListener(this, 1, 0);
        synchronized (this) {
            // Only the first-bind bit is set, so the first J pass writes every field and attaches
            // the card listener.
            mDirtyFlags = 4L;
        }
        O();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Article article = this.article;
        // The badge starts visible and is hidden below whenever the article is not premium. A null
        // article counts as not premium.
        int premiumBadgeVisibility = View.VISIBLE;
        String abs = null;
        long articleDirty = dirtyFlags & 0x5L;
        String title;
        String cat;
        String banner;
        if (articleDirty != 0L) {
            boolean premium;
            // A null article leaves the abstract and banner null as well, so every text view and
            // the banner request receive null.
            String bannerUrl = null;
            if (article != null) {
                premium = article.isPremium();
                title = article.getTitle();
                abs = article.getAbs();
                cat = article.getCat();
                bannerUrl = article.getBanner();
            } else {
                title = null;
                cat = null;
                premium = false;
            }
            dirtyFlags |= premium ? 0x10L : 0x8L;
            if (!premium) {
                premiumBadgeVisibility = View.GONE;
            }
            banner = bannerUrl;
        } else {
            banner = null;
            title = null;
            cat = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            com.bumptech.glide.c_2.A0(this.description, abs);
            ImageView bannerView = this.banner;
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(bannerView.getContext());
            new com.bumptech.glide.m_2(requestManager.a, requestManager, Drawable.class, requestManager.b).x(banner).u(bannerView);
            com.bumptech.glide.c_2.A0(this.title, title);
            com.bumptech.glide.c_2.A0(this.category, cat);
            // Example: isPremium() true keeps VISIBLE; false sets GONE, so the badge takes no
            // layout space.
            this.premiumBadge.setVisibility(premiumBadgeVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener is attached only on the first bind.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        Article article = this.article;
        HapticPickerListener articleActions = this.articleActions;
        if (articleActions != null) {
            boolean articlePremium = article.isPremium();
            MainActivity activity = articleActions.activity;
            // The ad prompt needs all three conditions: a premium article, no stored premium flag,
            // and a loaded rewardedAd. Example: a premium article, a non-premium user and a null
            // rewardedAd lead straight to the article.
            if (articlePremium && !activity.prefs.getBoolean("premium", false) && activity.rewardedAd != null) {
                DialogBuilder alert = new DialogBuilder(activity, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);
                alert.setTitle(R.string.premium_content);
                DialogParams params = (DialogParams) alert.params;
                // The message is written into the builder's params directly rather than through a
                // setter.
                params.message = params.context.getText(R.string.premium_article_msg);
                alert.setNegativeButton(R.string.cancel, new DialogButtonListener(6));
                // The watch-ad button's listener is given articleActions and this article.
                alert.setPositiveButton(R.string.watch_ad, new PickerDialogClickListener(2, articleActions, article));
                alert.show();
            } else {
                Intent i = new Intent(activity, ArticleActivity.class);
                // The extras give ArticleActivity the document id, the fixed collection
                // "articles", the URL, the deep link and the title.
                i.putExtra("id", article.getId());
                i.putExtra("collection", "articles");
                i.putExtra("url", article.getUrl());
                i.putExtra("deeplink", article.getDeeplink());
                i.putExtra("title", article.getTitle());
                activity.startActivity(i);
            }
        }
    }

}
