/*
 * Turns off the article reader's refresh indicator each time its web view finishes a page. The
 * binding's swipeRefresh is declared as Object, so it is cast to SwipeRefreshLayout first.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.dalnolor.ArticleActivity;

/**
 * Kind 0: stops the reader's refresh indicator once the article page has loaded.
 */
public final class ArticleWebViewClient extends WebViewClient {
    public final ArticleActivity activity;
    public final int kind;

    public ArticleWebViewClient(ArticleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ((SwipeRefreshLayout) activity.binding.swipeRefresh).setRefreshing(false);
    }
}
