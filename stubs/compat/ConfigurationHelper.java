package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

import gf.t_2;

// Stands in for ConfigurationCompat.getLocales under the name an answer row's binding uses: the same
// locale list as gf.t_2, read with get().
public class ConfigurationHelper extends t_2 {

    public ConfigurationHelper(LocaleList locales) {
        super(locales);
    }

    public static ConfigurationHelper getLocales(Configuration configuration) {
        return new ConfigurationHelper(configuration.getLocales());
    }

    public Locale get(int index) {
        return c(index);
    }
}
