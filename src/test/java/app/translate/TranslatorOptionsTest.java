package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.concurrent.Executor;

import org.junit.Test;

public class TranslatorOptionsTest {
    private final Executor direct = Runnable::run;

    @Test
    public void optionsWithTheSameLanguagesAndExecutorAreEqual() {
        TranslatorOptions options = new TranslatorOptions("en", "de", direct);
        assertEquals(new TranslatorOptions("en", "de", direct), options);
        assertEquals(new TranslatorOptions("en", "de", direct).hashCode(), options.hashCode());
    }

    @Test
    public void anotherLanguageOrExecutorMakesThemDiffer() {
        TranslatorOptions options = new TranslatorOptions("en", "de", direct);
        assertNotEquals(new TranslatorOptions("en", "fr", direct), options);
        assertNotEquals(new TranslatorOptions("es", "de", direct), options);
        assertNotEquals(new TranslatorOptions("en", "de", Runnable::run), options);
        assertNotEquals("en-de", options);
    }

    @Test
    public void missingValuesEqualOnlyMissingValues() {
        assertEquals(new TranslatorOptions(null, "de", null), new TranslatorOptions(null, "de", null));
        assertNotEquals(new TranslatorOptions(null, "de", null), new TranslatorOptions("en", "de", null));
        assertNotEquals(new TranslatorOptions("en", "de", null), new TranslatorOptions(null, "de", null));
    }
}
