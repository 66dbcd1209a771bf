/*
 * Each test starts with premium off and no stored test purchases, opens the purchase screen and
 * clicks Buy. After idling the main looper, it searches the whole view tree for the message shown.
 * Test purchases live in BillingService, not in the activity, so they are cleared both before and
 * after each test.
 */
package app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.healthcare.dalnolor.PeriodApp;
import apps.healthcare.dalnolor.PurchaseActivity;
import apps.healthcare.dalnolor.R;

import billing.BillingService;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Buying premium on the purchase screen: the Buy button launches the billing flow for "go_premium";
// Play's answer decides what the screen says and whether premium is granted.
@RunWith(RobolectricTestRunner.class)
public class PurchaseClickListenerTest {
    private PurchaseActivity activity;

    @Before
    public void setUp() {
        // isPremium is static and outlives a test, so it is reset before the screen reads it.
        PeriodApp.isPremium = false;
        BillingService.clearPurchasesForTest();
        activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Idling runs whatever the screen queued during setup, before the test clicks Buy.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        BillingService.clearPurchasesForTest();
    }

    @Test
    public void cancelledPurchaseSaysSoAndGrantsNothing() {
        // With no stored purchase, the billing flow answers as cancelled.
        activity.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.getWindow().getDecorView(), "You've Canceled this Purchase!"));
        assertFalse(PeriodApp.isPremium);
    }

    @Test
    public void ownedPurchaseWithABadSignatureIsRefused() throws Exception {
        // This purchase is owned (purchaseState 1) and acknowledged, but its signature cannot
        // verify, so the screen refuses it and premium stays off.
        BillingService.addPurchaseForTest("inapp", new Purchase(
                "{\"productId\":\"go_premium\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":true}",
                "not-a-signature"));
        activity.findViewById(R.id.buyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.getWindow().getDecorView(), "Purchase not verified!"));
        assertFalse(PeriodApp.isPremium);
    }

    /**
     * Depth-first search of the view tree that returns true as soon as any TextView's text
     * contains the string. A view that is neither a TextView nor a ViewGroup gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
