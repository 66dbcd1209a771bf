package apps.healthcare.dalnolor;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import app.listeners.AppOpenAdLoadCallback;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;

import n5.b_2;

/**
 * Receives both activity lifecycle callbacks and the process lifecycle callbacks, so it can track the
 * foreground activity and react from onStart.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final PeriodApp app;
    public final SharedPreferences preferences;
    public Activity currentActivity;
    public b_2 appOpenAd = null;
    /**
     * Static, so the flag is shared by every instance and outlives any one manager.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public AppOpenAdLoadCallback loadCallback;
    /**
     * Registering in the constructor means only activities started after the manager is built are
     * tracked.
     */
    public AppOpenManager(PeriodApp myApplication) {
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Uses the same preferences file name as the activities, so values such
        // as "premium" are read from one place.
        preferences = myApplication.getApplicationContext().getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(myApplication.getApplicationContext()), 0);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Handler handler = new Handler();
        // Runs i_2 100 ms later instead of right away, on a Handler bound to the thread that calls
        // onStart.
        handler.postDelayed(new DeferredTask(this, 18), 100);
    }

    public final void loadAd(){
        // Skips the request while an ad is still fresh, so an ad under four hours old is never
        // replaced.
        if (isAdAvailable()){
            return;
        }

        // A new callback is made for every request, and the field keeps only the latest one.
        loadCallback = new AppOpenAdLoadCallback(this);

        AdRequest request = new AdRequest(new AdRequest.Builder(4));
        b_2.load(app, app.getString(R.string.ADMOB_APP_OPEN), request, 1, loadCallback);
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the field follows whichever came to the
        // front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destroy, even one that is not current, so currentActivity may
        // be null while another activity is showing.
        currentActivity = null;
    }

    // a loaded ad counts as usable for four hours
    public final boolean isAdAvailable(){
        // 4 * 3600000 = 14,400,000 ms. A loadTime of 0 with no ad set still returns false because
        // appOpenAd is null.
        return appOpenAd != null && (new Date().getTime() - this.loadTime) < 4 * 3600000;
    }
}
