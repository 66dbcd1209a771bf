package gf;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

// Stands in for ConfigurationCompat.getLocales (g) and the LocaleListCompat it gives (c: the locale at
// an index, null past the end).
public class t_2 {

    final LocaleList locales;

    public t_2(LocaleList locales) {
        this.locales = locales;
    }

    public static t_2 g(Configuration configuration) {
        return new t_2(configuration.getLocales());
    }

    public Locale c(int index) {
        return index < locales.size() ? locales.get(index) : null;
    }
}
