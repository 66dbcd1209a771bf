/*
 * Tests two TranslationUtils helpers against a TextView label and circle avatars in a bare
 * Application. loadProfileImage picks between a bundled drawable, a local file and a web address.
 * translateText reads the translation switch and a JSON language list from Remote Config defaults,
 * which remoteConfig seeds before each call. When enabled, translateText identifies the text's
 * language in the background and then sets the label's text, visibility and tags. The tests
 * therefore poll the main looper until the label changes.
 */
package apps.healthcare.dalnolor.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import apps.healthcare.dalnolor.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonSyntaxException;

import configstore.ConfigSnapshot;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationUtilsTest {
    private Application context;
    private TextView label;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Remote Config's getInstance needs an initialized default Firebase app, so one is made
        // for each test.
        com.google.firebase.FirebaseApp.initializeApp(context);
        label = new TextView(context);
    }

    private void remoteConfig(String translation, String languages) throws Exception {
        // Both values are strings: the switch is "true" or "false", and the languages are JSON
        // text such as ["de"].
        JSONObject values = new JSONObject().put("translation", translation).put("translate_languages", languages);
        FirebaseRemoteConfig.getInstance().defaultsCache.put(new ConfigSnapshot(values, ConfigSnapshot.EPOCH, new JSONArray(), new JSONObject(), 0, new JSONArray()));
    }

    /** Runs the main looper while the language is identified in the background (loading a model may take seconds). */
    private void awaitLabelChange(int visibility) throws InterruptedException {
        // Polls for up to 3000 rounds of 10 ms (about 30 seconds), draining the main looper each
        // round, and stops as soon as the label leaves the given visibility. On timeout it returns
        // silently and the caller's assertions fail.
        for (int i = 0; i < 3000 && label.getVisibility() == visibility; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theBundledUserImageIsShownWithoutAPhoto() {
        CircleImageView avatar = new CircleImageView(context);

        // With the flag true, the bundled user drawable is shown and the address is not used.
        TranslationUtils.loadProfileImage(avatar, true, "https://example.com/me.png");

        assertEquals(R.drawable.user, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLocalPhotoIsLoadedAndAWebPhotoLeavesTheImage() throws Exception {
        File photo = new File(context.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CircleImageView local = new CircleImageView(context);
        CircleImageView web = new CircleImageView(context);

        // A file URI is decoded straight into a bitmap drawable, while a web address sets nothing
        // and leaves the drawable null.
        TranslationUtils.loadProfileImage(local, false, Uri.fromFile(photo).toString());
        TranslationUtils.loadProfileImage(web, false, "https://example.com/me.png");

        assertTrue(local.getDrawable() instanceof BitmapDrawable);
        assertNull(web.getDrawable());
    }

    @Test
    public void aTranslatedTextOffersTheOriginal() throws Exception {
        remoteConfig("true", "[\"de\"]");

        // With true as the last argument, the label switches at once, without waiting, to offering
        // the original and is tagged as translated.
        TranslationUtils.translateText(label, "Hallo", true);

        assertEquals("Show original", label.getText().toString());
        assertEquals(Boolean.TRUE, label.getTag(R.id.TEXT_TRANSLATED));
        assertEquals(View.VISIBLE, label.getVisibility());
    }

    @Test
    public void nothingHappensWithTranslationSwitchedOff() throws Exception {
        remoteConfig("false", "[\"de\"]");
        label.setText("keep");

        TranslationUtils.translateText(label, "Hallo", true);
        TranslationUtils.translateText(label, "Hallo", false);
        // The looper is drained so that any posted change would have shown up before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // With translation off, neither call touches the label's text or visibility.
        assertEquals("keep", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
    }

    @Test
    public void aTextNotInATargetLanguageGetsNoTranslateLabel() throws Exception {
        remoteConfig("true", "[\"fr\"]");

        // German text with only fr as a target hides the label and never sets the language tag.
        TranslationUtils.translateText(label, "Wie lange dauert ein normaler Zyklus?", false);
        awaitLabelChange(View.VISIBLE);

        assertEquals(View.GONE, label.getVisibility());
        assertNull(label.getTag(R.id.TEXT_LANGUAGE));
    }

    @Test
    public void anEmptyLanguageListHidesTheLabel() throws Exception {
        // An empty language string hides the label in the same way as a list without the detected
        // language.
        remoteConfig("true", "");

        TranslationUtils.translateText(label, "Wie lange dauert ein normaler Zyklus?", false);
        awaitLabelChange(View.VISIBLE);

        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void aLanguageListWithTrailingOrMissingTextIsRejected() throws Exception {
        // The list is parsed with Gson, which throws synchronously from translateText on trailing
        // content.
        remoteConfig("true", "[\"de\"] [\"fr\"]");
        assertThrows(JsonSyntaxException.class, () -> TranslationUtils.translateText(label, "Hallo", false));

        // An array with no closing bracket is rejected in the same way.
        remoteConfig("true", "[\"de\"");
        assertThrows(JsonSyntaxException.class, () -> TranslationUtils.translateText(label, "Hallo", false));
    }

    @Test
    public void noTextFailsAfterTheClientIsMade() throws Exception {
        remoteConfig("true", "[\"de\"]");

        // A null text throws a NullPointerException with this exact message.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> TranslationUtils.translateText(label, null, false));
        assertEquals("Text can not be null", e.getMessage());
    }

    @Test
    public void aTextInATargetLanguageOffersTranslation() throws Exception {
        remoteConfig("true", "[\"de\", \"fr\"]");

        TranslationUtils.translateText(label, "Wie lange dauert ein normaler Zyklus?", false);
        // The label stays visible here, so the poll waits for the language tag instead, using the
        // same 30-second limit.
        for (int i = 0; i < 3000 && label.getTag(R.id.TEXT_LANGUAGE) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A detected language that is in the list sets the label to offer translation, tags it
        // with the code "de" and marks it as not yet translated.
        assertEquals("Translate", label.getText().toString());
        assertEquals("de", label.getTag(R.id.TEXT_LANGUAGE));
        assertEquals(Boolean.FALSE, label.getTag(R.id.TEXT_TRANSLATED));
        assertEquals(View.VISIBLE, label.getVisibility());
    }
}
