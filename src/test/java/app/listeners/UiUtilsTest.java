/*
 * Checks two UI helpers: setIndicatorProgress puts an integer percentage on a
 * LinearProgressIndicator, and htmlToSpanned turns simple HTML into styled text.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiUtilsTest {
    @Test
    public void setIndicatorProgressShowsTheStageProgress() {
        LinearProgressIndicator bar = new LinearProgressIndicator(RuntimeEnvironment.getApplication());
        // Stage 3 of 4 gives 3 * 100 / 4 = 75 in integer math; multiplying first avoids 3 / 4
        // truncating to 0.
        UiUtils.setIndicatorProgress(bar, 3 * 100 / 4);
        assertEquals(75, bar.getProgress());
    }

    @Test
    public void htmlToSpannedKeepsTextAndStyles() {
        // The tags drop out of the text, and <b> becomes a single bold StyleSpan over "Cycle",
        // from character 0 to 5.
        Spanned spanned = UiUtils.htmlToSpanned("<b>Cycle</b> day");
        assertEquals("Cycle day", spanned.toString());
        StyleSpan[] spans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(5, spanned.getSpanEnd(spans[0]));
    }
}
