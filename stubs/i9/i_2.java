package i9;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.ComponentLookup;

import components.DependencyFactory;

import java.util.HashMap;
import java.util.Map;

import q9.d_2;

import u9.c_2;

// Stands in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp): i(Context) starts the default
// app once per process, e() returns it, c(Class) looks a component up in its registry (the app itself,
// App Check and its provider), k() tells whether data collection is on by default.
public class i_2 extends AppInstance {
    private static i_2 instance;

    private final ComponentLookup components;

    private i_2(Context context) {
        super(context);
        Map<Class<?>, DependencyFactory> factories = new HashMap<>();
        factories.put(i_2.class, container -> this);
        factories.put(d_2.class, container -> new d_2((i_2) ((ComponentLookup) container).get(i_2.class)));
        factories.put(c_2.class, container -> new c_2());
        components = new ComponentLookup(factories);
    }

    // A new Application object (a new process, as a test runner starts one per test) starts a new app.
    public static synchronized i_2 i(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new i_2(application);
        }
        return instance;
    }

    public static synchronized i_2 e() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Object c(Class<?> type) {
        return components.get(type);
    }

    // The manifest's meta-data "firebase_data_collection_default_enabled" decides; on when absent.
    public boolean k() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                return info.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package info: keep the default
        }
        return true;
    }
}
