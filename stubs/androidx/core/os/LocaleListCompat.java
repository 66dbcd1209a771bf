package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

// Stands in for LocaleListCompat: get(index) is the locale at an index, null past the end.
public class LocaleListCompat {

    final LocaleList locales;

    public LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }

    public Locale get(int index) {
        return index < locales.size() ? locales.get(index) : null;
    }
}
