package viewmodel;

import apps.healthcare.dalnolor.ScreenParts;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import com.google.firebase.firestore.FirebaseFirestore;

import database.RealtimeDatabase;
import remoteconfig.RemoteConfig;

/**
 * Keeps the home screen's data sources and the live data it shows (apps, articles, app stats and
 * daily stats) across configuration changes.
 */
public class MainViewModel extends ViewModel {
    public final ScreenParts repository = new ScreenParts(FirebaseFirestore.c(), RealtimeDatabase.getInstance(),
            RemoteConfig.getInstance(), new a0_2(), new a0_2(), new a0_2(), new a0_2(), 0);
}
