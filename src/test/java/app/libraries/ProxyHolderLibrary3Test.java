package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.List;

import manager.RequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyHolderLibrary3Test {

    @Test
    public void selfBuildingTypesPickTheApi30InsetsBuilderAndAnAsyncMainHandler() throws Exception {
        assertTrue(new ProxyHolder(6).value instanceof viewcompat.BuilderApi30);
        Handler handler = (Handler) new ProxyHolder(10).value;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void requestTreeNodeNamesItsFragmentAndUriFactoryTeardownKeepsItsResolver() {
        RequestFragment fragment = new RequestFragment();
        ProxyHolder node = new ProxyHolder(fragment, 27);
        assertTrue(node.toString().endsWith("{fragment=" + fragment + "}"));

        Object resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ProxyHolder uriFactory = new ProxyHolder(resolver, 22);
        uriFactory.teardown();
        assertSame(resolver, uriFactory.value);
    }

    @Test
    public void billingProxyPassesTheResultToItsReceiverAndFinishes() {
        List<Object[]> received = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                received.add(new Object[]{code, extras});
            }
        };
        ProxyBillingActivity ok = Robolectric.buildActivity(ProxyBillingActivity.class).setup().get();
        ok.L = receiver;
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("k", "v");
        new ProxyHolder(ok, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        assertEquals(0, received.get(0)[0]);
        assertEquals("v", ((Bundle) received.get(0)[1]).getString("k"));
        assertTrue(ok.isFinishing());

        // No data reads as response code 6 with null extras; the activity still finishes.
        ProxyBillingActivity cancelled = Robolectric.buildActivity(ProxyBillingActivity.class).setup().get();
        cancelled.L = receiver;
        new ProxyHolder(cancelled, 0).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals(6, received.get(1)[0]);
        assertNull(received.get(1)[1]);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void pickerFeedbackPerformsTheApi30Haptic() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication(), null);
        new ProxyHolder(null, 0).performFeedback(picker);
        assertEquals(16, shadowOf(picker).lastHapticFeedbackPerformed());
    }

    @Test
    public void toolbarMenuClickGoesToTheToolbarsListenerOrIsUnhandled() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        ProxyHolder click = new ProxyHolder(toolbar, 3);
        MenuItem item = new RoboMenuItem(7);
        assertFalse(click.onMenuItemClick(item));
        List<MenuItem> clicked = new ArrayList<>();
        toolbar.setOnMenuItemClickListener(menuItem -> clicked.add(menuItem));
        assertTrue(click.onMenuItemClick(item));
        assertEquals(List.of(item), clicked);
    }
}
