package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.ComponentLookup;

import components.DependencyFactory;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import u9.c_2;

// Stands in for Firebase's FirebaseApp: initializeApp(Context) starts the default app once per
// process, getInstance() returns it, get(Class) looks a component up in its registry (the app
// itself, App Check and its provider), isDataCollectionDefaultEnabled() tells whether data
// collection is on by default; a deleted app may not be used.
public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    private boolean deleted;
    private final ComponentLookup components;

    private FirebaseApp(Context context) {
        this.context = context;
        Map<Class<?>, DependencyFactory> factories = new HashMap<>();
        factories.put(FirebaseApp.class, container -> this);
        factories.put(DefaultFirebaseAppCheck.class, container -> new DefaultFirebaseAppCheck((FirebaseApp) ((ComponentLookup) container).get(FirebaseApp.class)));
        factories.put(c_2.class, container -> new c_2());
        components = new ComponentLookup(factories);
    }

    // A new Application object (a new process, as a test runner starts one per test) starts a new app.
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        // This never gives null, unlike Firebase, which gives null when the resources hold no
        // options. A different application context also replaces the app here.
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }

    // The manifest's meta-data "firebase_data_collection_default_enabled" decides; on when absent.
    public boolean isDataCollectionDefaultEnabled() {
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
