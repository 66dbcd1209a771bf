/*
 * Runs as a JUnit test, either from a test runner or from main, which hands this class to
 * JUnitCore. The test builds the chosen activity from an intent and drains the main looper. It
 * then replays up to five activities that each screen started, builds the last one, prints its
 * visible non-empty texts depth-first, and draws its decor view to a PNG file.
 */
package apps.healthcare.dalnolor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would, under Robolectric: the manifest's Application, then the
 * launcher activity, or the activity named by -Dactivity=Name (with -Dextras=key=value,...).
 * Follows the activities it starts, prints the texts on the last screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // The property is set before JUnitCore starts, so Robolectric reads it when it loads its
        // Android classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        // The exit status is 0 only when every test passed; each failure's stack trace is printed
        // first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The name is a simple class name inside the app package; a name that does not resolve
        // makes Class.forName throw and fails the run.
        String name = System.getProperty("activity", "MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName("apps.healthcare.dalnolor." + name));
        String extras = System.getProperty("extras", "");
        // Pairs are split on commas and each at its first '='. For example, "a=1,b=x=y" gives a to
        // "1" and b to "x=y". Pairs without '=' are skipped, and every value is put as a String
        // extra.
        for (String pair : extras.split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        ShadowLooper.idleMainLooper();
        // follow the screens the app opens by itself, as Android would
        for (int i = 0; i < 5; i++) {
            // Stops when no activity was started or the intent names no component, since an
            // implicit intent has no class to build.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured root still yields a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A view that is gone or invisible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
