/*
 * Robolectric test that inflates a layout, wraps its root in HomeBindingImpl and checks two
 * things. The binding stores itself under the root's dataBinding tag, and L() reports pending work
 * right after construction. That pending work is gone once the main looper has run its queued
 * tasks.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import apps.healthcare.dalnolor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeBindingImplTest {
    @Test
    public void marksItsRootAndRebindsOnTheMainLooper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is applied before inflation so the layout's themed attributes resolve. Passing
        // a null parent with attachToRoot false leaves the root detached.
        activity.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_question, null, false);

        HomeBindingImpl binding = new HomeBindingImpl(root);

        assertSame(binding, root.getTag(R.id.dataBinding));
        assertTrue(binding.L());

        // idle() runs every task already posted to the paused main looper, so L() can turn false
        // only after this call.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(binding.L());
    }
}
