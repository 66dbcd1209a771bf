/*
 * Shows one article in a web view, with a share menu and, unless the "premium" preference is true,
 * a banner ad and an interstitial ad. onCreate binds the layout, reads the id, collection, url,
 * deeplink and title extras, and starts loading the url with the refresh spinner on. It also sends
 * a stats update to the Firestore document those extras name. The url, deeplink and title fields
 * keep the extras so onOptionsItemSelected can build the share text later. onBackPressed shows the
 * interstitial, when one is held, before the normal back handling.
 */
package apps.healthcare.dalnolor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ActivityArticleBinding;
import app.listeners.ActionClickListener;
import app.listeners.ArticleWebViewClient;
import app.ime.MultiCallback;

import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.firebase.firestore.FieldValue;

public class ArticleActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    public ActivityArticleBinding binding;
    /**
     * Set once in onCreate from the intent extras and read by the share action; each is null when
     * its extra was not sent.
     */
    public String url, deeplink,title;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind the layout's views, failing with the id of the first one that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_article, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it still names
        // that view; the lookups run ad container, appbar, swipeRefresh, toolbar, web.
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) e_2.m(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) e_2.m(view, R.id.appbar);
            if (appbar != null) {
                missingId = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) e_2.m(view, R.id.swipeRefresh);
                if (swipeRefresh != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) e_2.m(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.web;
                        LollipopFixedWebView web = (LollipopFixedWebView) e_2.m(view, R.id.web);
                        if (web != null) {
                            // Reached only when all five views were found; the inflated root
                            // itself must be a CoordinatorLayout or this cast throws.
                            binding = new ActivityArticleBinding((CoordinatorLayout) view, adViewContainer, appbar,
                                    swipeRefresh, toolbar, web);
                            setContentView((CoordinatorLayout) binding.root);
                            w((Toolbar) binding.toolbar);

                            // requireNonNull throws a NullPointerException here if u() returns
                            // null, before the title is set on the next line.
                            Objects.requireNonNull(u()).r(true);
                            u().w(getString(R.string.things_to_know));

                            ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ActionClickListener(this,0));
                            SharedPreferences preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
                            // With a default of false, ads load both when "premium" is false and
                            // when it was never stored.
                            if (!preferences.getBoolean("premium",false)) {
                                loadBannerAd((FrameLayout) binding.adViewContainer);
                                loadInterstitialAd();
                            }

                            final String id = getIntent().getStringExtra("id");
                            final String collection = getIntent().getStringExtra("collection");
                            final String url = getIntent().getStringExtra("url");
                            deeplink = getIntent().getStringExtra("deeplink");
                            title = getIntent().getStringExtra("title");
                            this.url = url;
                            final FirebaseFirestore firestore = FirebaseFirestore.c();

                            ((LollipopFixedWebView) binding.web).getSettings().setLoadsImagesAutomatically(true);
                            ((LollipopFixedWebView) binding.web).getSettings().setJavaScriptEnabled(true);
                            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new MultiCallback(this,1));

                            ((LollipopFixedWebView) binding.web).setWebViewClient(new ArticleWebViewClient(this,0));
                            ((LollipopFixedWebView) binding.web).loadUrl(url);

                            // Holds both field updates: a millisecond timestamp for "last" and an
                            // increment of one for "likes", which Firestore applies to the stored
                            // value rather than overwriting it.
                            final Map<String, Object> updateStats = new HashMap<>();
                            updateStats.put("last",System.currentTimeMillis());
                            updateStats.put("likes", FieldValue.increment(1));

                            // Writes "last" as the current time and "likes" raised by one to the
                            // document named by the "collection" and "id" extras each time the
                            // activity is created.
                            firestore.a(collection).m(id).e(updateStats);
                            // Returning here skips the throw below, which is reached only when a
                            // view lookup failed.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name, so the exception message
        // identifies the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Whether or not an ad is shown, super.onBackPressed runs next, so the back press is never
        // swallowed.
        if (interstitialAd != null){
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.article_menu, menu);
        // Returning true lets the menu inflated from article_menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_share_article){
            try {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                // A missing or empty deeplink falls back to the page url.
                String link = TextUtils.isEmpty(deeplink) ? url : deeplink;
                intent.putExtra(Intent.EXTRA_TEXT, link);
                // The chooser asks the user for a target app each time, under the given title.
                startActivity(Intent.createChooser(intent, "Share Article To"));
            } catch (Exception ignored){}
            return true;
        }
        // Items other than the share item fall through to the parent's handling.
        return super.onOptionsItemSelected(item);
    }
}
