package t5;

import android.content.Context;

// Stands in for Google Mobile Ads' initialization runnable (obfuscated t5.l2): initializes the
// MobileAds singleton on whichever executor runs it (kind 0 or 1, the executor's kind).
public class l2_2 implements Runnable {
    public final n2_2 mobileAds;
    public final Context context;

    public l2_2(n2_2 mobileAds, Context context, int kind) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (mobileAds.e) {
            mobileAds.l(context);
        }
    }
}
