/*
 * Tests ContentInputConnection, which wraps an editor's input connection and first offers
 * committed content to the view through a MultiCallback bound to that view. Content reaches the
 * wrapped connection's commitContent only when the view's receive-content listener takes none of
 * it. EditorConnection records whether that fall-through happened, and the view listener captures
 * the ContentInfo the view was given.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri image = Uri.parse("content://media/picture.png");
    /**
     * Holds a content URI, a PNG description and a link URI; the first test checks that both URIs
     * arrive in the ContentInfo the view receives.
     */
    private final InputContentInfo content = new InputContentInfo(image,
            new ClipDescription("picture", new String[] {"image/png"}), Uri.parse("https://example.com/p"));

    /** The editor's own connection: records whether committed content fell through to it. */
    static final class EditorConnection extends BaseInputConnection {
        InputContentInfo committed;

        EditorConnection(View view) {
            // False is BaseInputConnection's fullEditor argument.
            super(view, false);
        }

        @Override
        public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
            // A non-null value here is the only sign that the wrapper passed the content on.
            committed = info;
            return true;
        }
    }

    @Test
    public void contentTheViewTakesIsHandledWithoutTheWrappedConnection() {
        View view = new View(context);
        ContentInfo[] received = new ContentInfo[1];
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received[0] = payload;
            return null;
        });
        EditorConnection editor = new EditorConnection(view);
        Bundle opts = new Bundle();
        opts.putString("k", "v");

        // Flags 1 is the read-permission grant flag, which makes the wrapper copy the options and
        // add the content info to the copy.
        assertTrue(new ContentInputConnection(editor, new MultiCallback(view, 0)).commitContent(content, 1, opts));

        assertNull(editor.committed);
        assertEquals(image, received[0].getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://example.com/p"), received[0].getLinkUri());
        // The caller's extra key survives into the payload's extras along with the added content
        // info.
        assertEquals("v", received[0].getExtras().getString("k"));
        // With the grant flag the content info travels in a copy of the options, not in the caller's bundle.
        assertSame(content, received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's bundle must come back unchanged.
        assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    @Test
    public void contentTheViewLeavesFallsThroughToTheWrappedConnection() {
        View view = new View(context); // no receiver: a plain view takes nothing
        EditorConnection editor = new EditorConnection(view);

        // With flags 0 and no options the view still takes nothing, and the true comes from
        // EditorConnection.commitContent.
        assertTrue(new ContentInputConnection(editor, new MultiCallback(view, 0)).commitContent(content, 0, null));

        assertSame(content, editor.committed);
    }
}
