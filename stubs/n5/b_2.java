package n5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

// Stands in for Google Mobile Ads' AppOpenAd (obfuscated n5.b): a load gives a blank ad on the main
// looper; showing it reports shown, then dismissed, to its full-screen callback.
public class b_2 {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, int orientation, a_2 loadCallback) {
        // This load always succeeds; the real load can fail through onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new b_2()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shownTo = callback;
        if (shownTo == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            shownTo.onAdShowedFullScreenContent();
            shownTo.onAdDismissedFullScreenContent();
        });
    }
}
