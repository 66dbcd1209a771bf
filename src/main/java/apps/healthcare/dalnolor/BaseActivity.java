/*
 * Gives every screen helpers to request ads and to show status. Ad unit ids come from string
 * resources. The interstitial and rewarded load callbacks receive this activity. The
 * interstitialAd and rewardedAd fields sit here for subclasses; ArticleListActivity, for example,
 * checks rewardedAd for null before offering an ad.
 */
package apps.healthcare.dalnolor;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.listeners.InterstitialLoadCallback;
import app.listeners.RewardedLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Superclass of the app's screens: the ad slots they load and show, the progress dialog, and the
 * snackbar that reports an outcome with a title, a message and an icon.
 */
public class BaseActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public ProgressDialog progressDialog;

    public void loadBannerAd(FrameLayout container) {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ADMOB_BANNER));
        // Old views are removed first, so repeated calls leave a single banner in the container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder(4)));
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.ADMOB_INTERSTITIAL), new AdRequest(new AdRequest.Builder(4)),
                new InterstitialLoadCallback(this));
    }

    public void loadRewardedAd() {
        RewardedAd.load(this, getString(R.string.ADMOB_REWARDED), new AdRequest(new AdRequest.Builder(4)),
                new RewardedLoadCallback(this));
    }

    /**
     * Does nothing when no dialog exists or it is not showing.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showCustomSnackbar(ViewGroup parent, String title, String message, int icon) {
        // Title and message share one text, split by a newline.
        Snackbar bar = Snackbar.make(parent, title + "\n" + message, Snackbar.LENGTH_LONG);
        TextView text = ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView();
        // The icon sits to the left of the message text; a resource id of 0 shows none.
        text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        bar.show();
    }
}
