package apps.healthcare.dalnolor.helper;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.Locale;

import apps.healthcare.dalnolor.R;

/**
 * Kind 0: with the identified language of a text, shows its translate label when the language is
 * known, differs from the device language and is one of the languages offered for translation;
 * the label carries the language and the untranslated state as tags.
 */
public final class LanguageIdSuccessListener implements OnSuccessListener {
    public final Locale deviceLocale;
    public final List<String> targetLanguages;
    public final TextView view;
    public final int kind;

    public LanguageIdSuccessListener(Locale deviceLocale, List<String> targetLanguages, TextView view, int kind) {
        this.deviceLocale = deviceLocale;
        this.targetLanguages = targetLanguages;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        String language = (String) result;
        // "und" is the undetermined-language code. The label is also hidden for the device
        // language, or when there is no list of offered languages or the language is not on it.
        if (language == null || "und".equals(language) || language.equals(deviceLocale.getLanguage())
                || targetLanguages == null || !targetLanguages.contains(language)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText("Translate");
        // The translate click reads the source language from these tags, and false marks the text
        // as not yet translated.
        view.setTag(R.id.TEXT_LANGUAGE, language);
        view.setTag(R.id.TEXT_TRANSLATED, false);
        view.setVisibility(View.VISIBLE);
    }
}
