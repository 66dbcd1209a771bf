/*
 * Holds the article reader's views in fields set once by the constructor. Only root is typed; the
 * other five are plain Object, so code that uses them casts them first, as ArticleWebViewClient
 * does with swipeRefresh.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The views of the article reader (activity_article).
 */
public final class ActivityArticleBinding {
    public final Object root;
    public final Object adViewContainer;
    public final Object appbar;
    public final Object swipeRefresh;
    public final Object toolbar;
    public final Object web;

    public ActivityArticleBinding(CoordinatorLayout root, Object adViewContainer, Object appbar, Object swipeRefresh,
            Object toolbar, Object web) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.web = web;
    }
}
