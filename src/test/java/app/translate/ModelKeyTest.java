package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ModelKeyTest {
    @Test
    public void theModelIsNamedByItsNormalisedLanguage() {
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:en", new ModelKey("EN-us").getUniqueName());
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:zh", new ModelKey("zh").getUniqueName());
    }

    @Test
    public void aMissingLanguageIsNamedNull() {
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:null", new ModelKey(null).getUniqueName());
    }

    @Test
    public void keysOfAnotherLanguageDiffer() {
        ModelKey english = new ModelKey("en");
        assertEquals(english, english);
        assertNotEquals(new ModelKey("de"), english);
        assertNotEquals("en", english);
    }
}
