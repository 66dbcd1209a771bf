package androidx.core.os;

import android.content.res.Configuration;

// Stands in for ConfigurationCompat.getLocales: the configuration's locale list.
public final class ConfigurationCompat {

    private ConfigurationCompat() {
    }

    public static LocaleListCompat getLocales(Configuration configuration) {
        return new LocaleListCompat(configuration.getLocales());
    }
}
