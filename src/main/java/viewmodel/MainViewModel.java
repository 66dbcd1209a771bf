package viewmodel;

import apps.healthcare.dalnolor.ScreenParts;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Keeps the home screen's data sources and the live data it shows (apps, articles, app stats and
 * daily stats) across configuration changes.
 */
public class MainViewModel extends ViewModel {
    /**
     * Built once per ViewModel, so the repository and its four live data survive rotation. The
     * live data start empty, and observers see nothing until a query posts.
     */
    public final ScreenParts repository = new ScreenParts(FirebaseFirestore.c(), FirebaseDatabase.getInstance(),
            FirebaseRemoteConfig.getInstance(), new MutableLiveData(), new MutableLiveData(), new MutableLiveData(), new MutableLiveData(), 0);
}
