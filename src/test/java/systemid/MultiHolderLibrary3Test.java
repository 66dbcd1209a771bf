package systemid;

import com.google.firebase.database.core.Path;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Insets;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n0.d2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiHolderLibrary3Test {

    @Test
    public void emojiEditTextHelperReadsTheEnabledFlagAndPassesNumbersAndNullThrough() {
        Application app = RuntimeEnvironment.getApplication();
        MultiHolder helper = new MultiHolder(new EditText(app));
        p8.e_2 impl = ((d1.b_2) helper.secondary).c;
        helper.readStyleAttributes(Robolectric.buildAttributeSet()
                .addAttribute(apps.healthcare.dalnolor.R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(impl.enabled);
        // With the attribute absent the helper is enabled.
        helper.readStyleAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertTrue(impl.enabled);

        DigitsKeyListener digits = DigitsKeyListener.getInstance("0123456789");
        assertSame(digits, helper.filterKeyListener(digits));
        assertNull(helper.wrapInputConnection(null, null));
    }

    private static d2_2 insets(int left, int top, int right, int bottom) {
        return new d2_2(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }

    @Test
    public void viewPagerInsetsKeepTheSmallestEachChildReportsAndSkipConsumedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        pager.addView(new View(app));
        MultiHolder listener = new MultiHolder(pager);
        d2_2 out = listener.i(pager, insets(24, 10, 0, 30));
        assertEquals(List.of(24, 10, 0, 30), List.of(out.c(), out.e(), out.d(), out.b()));

        // A child that fits system windows consumes them, so every side drops to 0.
        View fitting = new View(app);
        fitting.setFitsSystemWindows(true);
        pager.addView(fitting);
        out = listener.i(pager, insets(24, 10, 0, 30));
        assertEquals(List.of(0, 0, 0, 0), List.of(out.c(), out.e(), out.d(), out.b()));

        d2_2 consumed = listener.i(pager, new d2_2(WindowInsets.CONSUMED));
        assertTrue(consumed.m());
    }

    @Test
    public void datatransportProvidersBuildFromTheirHeldProviders() {
        Application app = RuntimeEnvironment.getApplication();
        Clock clock = () -> 5L;
        c5.f_2 factory = (c5.f_2) new MultiHolder(0, (wd.a_2) () -> app, (wd.a_2) () -> clock).get();
        assertSame(app, factory.context);
        assertSame(clock, factory.clock);

        MultiHolder registry = new MultiHolder(0, new x8.f_2(new x8.ContextModule(app)), (y8.c_2) () -> factory);
        x8.k_2 backends = (x8.k_2) registry.zza_4();
        assertSame(app, backends.context);
        assertSame(factory, backends.factory);
        MultiHolder noContext = new MultiHolder(0, new x8.f_2(new x8.ContextModule(null)), (y8.c_2) () -> factory);
        assertThrows(NullPointerException.class, noContext::zza_4);
    }

    @Test
    public void byteArraysComeFreshWithoutAPool() {
        assertEquals(16, new MultiHolder(0, null, null).l(16).length);
    }

    @Test
    public void foldVisitorCountsOnlyPathsTheTreeDoesNotResolve() {
        Path known = new Path(new ArrayList<>(List.of("stats")));
        ua.f_2 tree = new ua.f_2() {
            @Override
            public Object x(Path path) {
                return path == known ? "v" : null;
            }
        };
        MultiHolder visitor = new MultiHolder(0, tree, null);
        assertEquals(3, visitor.n(known, null, 3));
        assertEquals(4, visitor.n(new Path(new ArrayList<>(List.of("other"))), null, 3));
    }

    @Test
    public void continuationsCallTheHeldCallableOrRetryRpcOnlyForAMessengerReply() throws Exception {
        assertEquals("done", new MultiHolder(0, (Callable<Object>) () -> "done", null).then(null));

        MultiHolder rpc = new MultiHolder(16, new s6.b_2(), new Bundle());
        Task<Bundle> plain = Tasks.forResult(new Bundle());
        assertSame(plain, rpc.then(plain));
        Task<Bundle> failed = Tasks.forException(new IOException("x"));
        assertSame(failed, rpc.then(failed));
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        Task<Bundle> withMessenger = Tasks.forResult(messenger);
        Task<?> retried = (Task<?>) rpc.then(withMessenger);
        ShadowLooper.idleMainLooper();
        assertNotSame(withMessenger, retried);
        assertFalse(retried.isSuccessful());
    }

    @Test
    public void colorStopsPlaceTwoOrThreeColoursEvenlyOrAtTheGivenPositions() {
        MultiHolder two = new MultiHolder(1, 2);
        assertArrayEquals(new int[]{1, 2}, (int[]) two.primary);
        assertArrayEquals(new float[]{0f, 1f}, (float[]) two.secondary, 0f);
        MultiHolder three = new MultiHolder(1, 2, 3);
        assertArrayEquals(new int[]{1, 2, 3}, (int[]) three.primary);
        assertArrayEquals(new float[]{0f, 0.5f, 1f}, (float[]) three.secondary, 0f);
        MultiHolder given = new MultiHolder(new ArrayList<>(List.of(7, 8)), new ArrayList<>(List.of(0.2f, 0.9f)));
        assertArrayEquals(new int[]{7, 8}, (int[]) given.primary);
        assertArrayEquals(new float[]{0.2f, 0.9f}, (float[]) given.secondary, 0f);
        assertThrows(IndexOutOfBoundsException.class,
                () -> new MultiHolder(new ArrayList<>(List.of(7, 8)), new ArrayList<>(List.of(0.2f))));
    }
}
