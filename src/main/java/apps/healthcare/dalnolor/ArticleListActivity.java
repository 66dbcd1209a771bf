/*
 * Lists active articles from the Firestore "articles" collection in a RecyclerView, up to 20 per
 * query. onCreate binds the layout and loads banner, interstitial and rewarded ads unless
 * "premium" is true. It then builds articlesQuery, filtered on the active flag and on language and
 * ordered on "last", and runs it with the refresh spinner on. The fetch callback, the scroll
 * listener and the refresh callback are each given this activity, so they can reach the articles
 * list, adapter, queries and paging fields kept here.
 */
package apps.healthcare.dalnolor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ContentAdapter;
import adapters.ContentListener;

import app.databinding.ActivityArticleListBinding;
import app.listeners.ActionClickListener;
import app.listeners.ArticleFetchCallback;
import app.listeners.ScreenPaginationListener;
import app.ime.MultiCallback;

import com.bumptech.glide.e_2;
import com.bumptech.glide.CompatUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import e9.p_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.Query;

public class ArticleListActivity extends BaseActivity  implements ContentListener {
    public ActivityArticleListBinding binding;
    /**
     * The adapter is built on this same list object, so the list's contents are what the
     * RecyclerView shows.
     */
    public final ArrayList articles = new ArrayList<>();
    /**
     * Passed as the query limit, so one fetch returns at most 20 articles.
     */
    public final int pageSize = 20;
    public FirebaseFirestore firestore;
    public static final int REQUEST_CODE = 0;
    public ContentAdapter adapter;
    public SharedPreferences preferences;
    /**
     * articlesQuery holds the first-page query built in onCreate.
     */
    public Query articlesQuery,pagedQuery;
    public int currentPage = 0;
    /**
     * Paging state starts on page 0 with no load running and more pages assumed to exist.
     */
    public Boolean isLoading = false;
    public Boolean isLastPage = false;
    public Boolean rewardEarned = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind the layout's views, failing with the id of the first one that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_article_list, null, false);
        // missingId moves forward before each lookup so the exception below names the first view
        // not found.
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) e_2.m(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.appbar;
            // The appbar is only checked for presence; it is not kept in the binding call below.
            if (e_2.m(view, R.id.appbar) != null) {
                missingId = R.id.empty;
                LinearLayout empty = (LinearLayout) e_2.m(view, R.id.empty);
                if (empty != null) {
                    missingId = R.id.rv;
                    RecyclerView rv = (RecyclerView) e_2.m(view, R.id.rv);
                    if (rv != null) {
                        missingId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) e_2.m(view, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) e_2.m(view, R.id.toolbar);
                            if (toolbar != null) {
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new ActivityArticleListBinding(root, adViewContainer, empty, rv, swipeRefresh,
                                        toolbar, 0);
                                setContentView(root);
                                // Same preferences file the other activities use, so the "premium"
                                // flag read here is the shared one.
                                preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this),0);

                                w(binding.toolbar);
                                Objects.requireNonNull(u()).w(getString(R.string.things_to_know));
                                u().r(true);
                                binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this,1));
                                // Three ad kinds load only for non-premium users; with a default
                                // of false, a never-stored flag also counts as non-premium.
                                if (!preferences.getBoolean("premium",false)) {
                                    loadBannerAd(binding.adViewContainer);
                                    loadInterstitialAd();
                                    loadRewardedAd();
                                }

                                // The returned instance is discarded; only the call itself happens
                                // here.
                                FirebaseAuth.getInstance();
                                firestore = FirebaseFirestore.c();

                                // Tells the RecyclerView that changes in the list do not change
                                // its own size.
                                binding.rv.setHasFixedSize(true);
                                final LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
                                binding.rv.setLayoutManager(layoutManager);
                                adapter = new ContentAdapter(articles,this,this);
                                binding.rv.setAdapter(adapter);

                                // The scroll listener gets the same layout manager the
                                // RecyclerView uses.
                                binding.rv.addOnScrollListener(new ScreenPaginationListener(this,layoutManager,0));

                                // active articles in the device language or English, newest first
                                this.articlesQuery = firestore.a("articles")
                                        .k(Boolean.TRUE, "active")
                                        .where(new Filter(FieldPath.of("language"), FieldFilter.Operator.IN,
                                                p_2.C(CompatUtils.getAppLocale().getLanguage(), Locale.US.getLanguage())))
                                        .c("last")
                                        .b(pageSize);

                                // The spinner is switched on before the first fetch starts; this
                                // activity does not switch it off itself.
                                binding.swipeRefresh.setRefreshing(true);
                                this.articlesQuery.a().addOnSuccessListener(new ArticleFetchCallback(this,true));
                                // The refresh listener is attached after the first fetch has
                                // started.
                                binding.swipeRefresh.setOnRefreshListener(new MultiCallback(this,2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six view lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        // Adds nothing beyond the parent's onResume.
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown only when one is held; super.onBackPressed runs either way.
        if (interstitialAd != null){
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
}
