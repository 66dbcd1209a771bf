package t5;

// Stands in for Google Mobile Ads' initialization listener (obfuscated t5.m2) through which the
// settings manager tells the MobileAds singleton that initialization has finished.
public class m2_2 {
    public final n2_2 mobileAds;

    public m2_2(n2_2 mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void onInitialized() {
        synchronized (mobileAds.b) {
            mobileAds.c = false;
            mobileAds.d = true;
        }
    }
}
