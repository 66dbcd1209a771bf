// Stands in for ML Kit's language-code normalisation: the lower-case language of a tag ("EN-us" gives "en").
package app.common;

import java.util.Locale;

public final class LanguageCodes {
    public static String normalize(String tag) {
        return tag == null ? null : Locale.forLanguageTag(tag).getLanguage();
    }
}
