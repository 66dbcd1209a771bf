/*
 * Runs once at process start. It initializes Firebase, configures App Check, caches the stored
 * premium flag, starts the mobile ads SDK, creates an AppOpenManager and chains a task onto
 * Firebase Messaging. isPremium is the in-memory copy of the "premium" preference;
 * PurchaseActivity updates it together with the stored value. Ads start-up is split in two. A
 * check under one lock decides whether this call performs initialization. The work itself then
 * runs under a second lock and picks a thread from two flags.
 */
package apps.healthcare.dalnolor;

import android.app.Application;
import android.os.RemoteException;

import cc.c0_2;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcat;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

import androidx.preference.PreferenceManager;

import l5.u_2;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import t5.b3_2;
import t5.d1_2;
import t5.l2_2;
import t5.m2_2;
import t5.n2_2;
import t5.s;

import u9.c_2;

import listeners.AdsStartListener;

public class PeriodApp extends Application {
    /**
     * Read once in onCreate; after that it changes only when code sets it, as PurchaseActivity
     * does after checking a purchase.
     */
    public static boolean isPremium;
    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come before FirebaseApp.getInstance, which throws IllegalStateException if the
        // default app was not initialized.
        FirebaseApp.initializeApp(this);
        DefaultFirebaseAppCheck remoteConfig = (DefaultFirebaseAppCheck) FirebaseApp.getInstance().get(DefaultFirebaseAppCheck.class);
        boolean isDebug = remoteConfig.firebaseApp.isDataCollectionDefaultEnabled();
        remoteConfig.provider = (p9.a_2) remoteConfig.firebaseApp.get(c_2.class);
        remoteConfig.f.f = isDebug;
        isPremium = getApplicationContext()
                .getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(getApplicationContext()), MODE_PRIVATE)
                .getBoolean("premium", false);


        AdsStartListener adsStartListener = new AdsStartListener();
        n2_2 mobileAds = n2_2.j();
        // Only the first caller runs the initialization, and it does so outside the listener lock.
        boolean initialize = false;
        // All three branches run under lock b. Because c is set to true inside the lock, a second
        // caller during start-up only queues its listener and never starts a second
        // initialization.
        synchronized (mobileAds.b) {
            if (mobileAds.c) {
                ((ArrayList) mobileAds.f).add(adsStartListener);
            } else if (mobileAds.d) {
                mobileAds.i();
            } else {
                mobileAds.c = true;
                ((ArrayList) mobileAds.f).add(adsStartListener);
                initialize = true;
            }
        }
        // Only the caller that set c runs this block. It uses lock e, so b is not held during the
        // slower calls.
        if (initialize) {
            synchronized (mobileAds.e) {
                try {
                    mobileAds.h(this);
                    ((d1_2) mobileAds.g).zzs(new m2_2(mobileAds));
                    ((d1_2) mobileAds.g).zzo(new zzbou());
                    u_2 requestConfiguration = (u_2) mobileAds.i;
                    // -1 marks a value as unset; the configuration is sent only when at least one
                    // of the two values was set. Failure here is logged, and start-up goes on.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            ((d1_2) mobileAds.g).zzu(new b3_2(requestConfiguration));
                        } catch (RemoteException e) {
                            zzcat.zzh("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e2) {
                    zzcat.zzk("MobileAdsSettingManager initialization failed", e2);
                }
                zzbci.zza(this);
                // Both flags must be true to pick either executor. If neither pair is true,
                // initialization runs on the calling thread, which in onCreate is the main thread.
                if (((Boolean) zzbdz.zza.zze()).booleanValue() && ((Boolean) s.d.c.zzb(zzbci.zzkl)).booleanValue()) {
                    zzcat.zze("Initializing on bg thread");
                    zzcai.zza.execute(new l2_2(mobileAds, this, 0));
                } else if (((Boolean) zzbdz.zzb.zze()).booleanValue() && ((Boolean) s.d.c.zzb(zzbci.zzkl)).booleanValue()) {
                    zzcai.zzb.execute(new l2_2(mobileAds, this, 1));
                } else {
                    zzcat.zze("Initializing on calling thread");
                    mobileAds.l(this);
                }
            }
        }
        // The new instance is not stored here.
        new AppOpenManager(this);
        // Runs the callback built from "period_tracker" and 6 once the messaging task succeeds.
        FirebaseMessaging.c().i.onSuccessTask(new c0_2("period_tracker", 6));
    }
}
