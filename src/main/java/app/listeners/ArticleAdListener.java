/*
 * Reacts to full-screen ad events, either to open an article after a rewarded ad or to pass an
 * interstitial's events on to a mediation listener. The kind field picks the branch and decides
 * how target and payload are cast. Kind 0 expects an ArticleListActivity and an Article, kind 1 a
 * MainActivity and an Article, and any other kind a MediationInterstitialListener and an
 * AbstractAdViewAdapter. Only dismissal can navigate; the show event is forwarded for mediation
 * and ignored otherwise.
 */
package app.listeners;

import android.content.Intent;

import apps.healthcare.dalnolor.ArticleActivity;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.BaseActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.models.Article;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class ArticleAdListener extends FullScreenContentCallback {

    /**
     * 0 and 1 select the two activity branches, and every other value is handled as mediation.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ArticleAdListener(BaseActivity activity, Article article, int kind) {
        this.kind = kind;
        this.target = activity;
        this.payload = article;
    }

    /**
     * Fixes kind at 2, so both callbacks take their default branch and report to the listener with
     * the adapter as argument.
     */
    public ArticleAdListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 2;
        this.payload = adapter;
        this.target = listener;
    }

    @Override
    public final void onAdClicked() {
        // intentionally empty
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                ArticleListActivity activity = (ArticleListActivity) target;
                // Only a set flag opens the article, and the flag is cleared before navigating so
                // a later dismissal without a new reward does not open it again.
                if (activity.rewardEarned) {
                    activity.rewardEarned = Boolean.FALSE;
                    Article article = (Article) payload;
                    Intent intent = new Intent(activity, ArticleActivity.class);
                    intent.putExtra("id", article.getId());
                    intent.putExtra("collection", "articles");
                    intent.putExtra("url", article.getUrl());
                    intent.putExtra("deeplink", article.getDeeplink());
                    intent.putExtra("title", article.getTitle());
                    activity.startActivity(intent);
                }
                // The shown ad is dropped whether or not a reward was earned. A new one is loaded
                // only when the premium preference is false or unset, so premium users are left
                // with no ad.
                activity.rewardedAd = null;
                if (!activity.preferences.getBoolean("premium", false)) {
                    activity.loadRewardedAd();
                }
                break;
            }

            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                // Same as kind 0 but on the main screen, where rewardEarned acts as the
                // open-article flag.
                if (mainActivity.rewardEarned) {
                    mainActivity.rewardEarned = false;
                    Article article = (Article) payload;
                    Intent intent = new Intent(mainActivity, ArticleActivity.class);
                    intent.putExtra("id", article.getId());
                    intent.putExtra("collection", "articles");
                    intent.putExtra("url", article.getUrl());
                    intent.putExtra("deeplink", article.getDeeplink());
                    intent.putExtra("title", article.getTitle());
                    mainActivity.startActivity(intent);
                }
                mainActivity.rewardedAd = null;
                if (!mainActivity.prefs.getBoolean("premium", false)) {
                    mainActivity.loadRewardedAd();
                }
                break;
            }

            // In the mediation case, dismissal is reported to the listener as onAdClosed for the
            // adapter held in payload.
            default:
                ((MediationInterstitialListener) target).onAdClosed((AbstractAdViewAdapter) payload);
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // intentionally empty
    }

    @Override
    public final void onAdImpression() {
        // intentionally empty
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kinds 0 and 1 ignore the show event; for mediation it is passed on as onAdOpened with
        // the adapter.
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                ((MediationInterstitialListener) target).onAdOpened((AbstractAdViewAdapter) payload);
                break;
        }
    }

}
