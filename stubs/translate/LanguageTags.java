// Stands in for ML Kit's TranslateLanguage.fromLanguageTag: the translator's code for a language tag, or null
// when the language is not one ML Kit translates.
package translate;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class LanguageTags {
    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList("af", "ar", "be", "bg", "bn", "ca",
            "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr",
            "ht", "hu", "id", "is", "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    public static String fromTag(String tag) {
        if (tag == null) {
            return null;
        }
        String language = Locale.forLanguageTag(tag).getLanguage();
        return LANGUAGES.contains(language) ? language : null;
    }
}
