package l5;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Stands in for Google Mobile Ads' FullScreenContentCallback under its obfuscated name (app-open ads):
// b is dismissed, c is failed to show, e is shown.
public abstract class l_2 extends FullScreenContentCallback {
    public void b() {
    }

    public void c() {
    }

    public void e() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        b();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        c();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        e();
    }
}
