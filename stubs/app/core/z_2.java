// Stands in for AppCompat's application locales (AppCompatDelegate.getApplicationLocales, here c())
// as a LocaleListCompat whose c(index) is get: no app locales are set, so the list is empty.
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class z_2 {
    static final z_2 EMPTY = new z_2(LocaleList.getEmptyLocaleList());

    final LocaleList locales;

    z_2(LocaleList locales) {
        this.locales = locales;
    }

    public static z_2 c() {
        return EMPTY;
    }

    public Locale c(int index) {
        return index >= 0 && index < locales.size() ? locales.get(index) : null;
    }
}
