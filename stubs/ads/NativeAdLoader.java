package ads;

import adparcels.AdListenerParcel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbsk;

// Stands in for Google Mobile Ads' AdLoader for native ads (and the loader-builder delegate that
// configures it): a load gives a blank native ad, an empty view, to the native-ad listener on the
// main looper. The ad options and the ad listener are taken but not kept: a blank ad has no video and
// a load never fails.
public class NativeAdLoader {
    public final Context context;
    public final String adUnitId;
    public zzbsk nativeAdListener;

    public NativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void zzk(zzbsk listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void zzo(zzbfc options) throws RemoteException {
    }

    public void zzl(AdListenerParcel listener) throws RemoteException {
    }

    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.zze(new View(context));
            }
        });
    }
}
