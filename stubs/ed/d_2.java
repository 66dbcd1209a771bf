// Stands in for ML Kit's identify-language call (obfuscated ed.d_2): gives the BCP-47 code of the text's language,
// or "und" when no language reaches the options' confidence.
package ed;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.util.List;
import java.util.concurrent.Callable;

public final class d_2 implements Callable<String> {
    public final LanguageIdentifierImpl client;
    public final f_2 task;
    public final String text;
    public final boolean load;

    public d_2(LanguageIdentifierImpl client, f_2 task, String text, boolean load) {
        this.client = client;
        this.task = task;
        this.text = text;
        this.load = load;
    }

    @Override
    public String call() throws Exception {
        if (load) {
            task.load();
        }
        List<DetectedLanguage> languages = task.detector.getProbabilities(
                CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
        float threshold = task.e == null ? dd.a_2.c.threshold : task.e.threshold;
        if (languages.isEmpty() || languages.get(0).getProbability() < threshold) {
            return "und";
        }
        return languages.get(0).getLocale().getLanguage();
    }
}
