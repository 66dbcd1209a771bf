/*
 * Tests the premium screen's handling of purchase results. Each test passes a result and a list of
 * purchases to the activity's d. It then checks the message shown, the static PeriodApp.isPremium
 * flag and the stored "premium" preference. The billing purchases and the premium flag are static,
 * so they are cleared both before the activity is built and after each test; otherwise one test's
 * state would leak into the next.
 */
package apps.healthcare.dalnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import billing.BillingService;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

// The premium screen loads go_premium and shows premium off; then the screen's own
// handling of Play's purchase results (codes 0 and "other"; 1 and 7 are covered by
// PurchaseClickListenerTest).
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private PurchaseActivity activity;

    @Before
    public void setUp() {
        DailyNoteTestSupport.reset();
        PeriodApp.isPremium = false;
        BillingService.clearPurchasesForTest();
        // Premium and the billing purchases are cleared first, so the freshly built screen starts
        // from premium off.
        activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Drains tasks the activity posted to the main looper while starting, so the assertions
        // see the loaded screen.
        DailyNoteTestSupport.idle();
    }

    @After
    public void tearDown() {
        BillingService.clearPurchasesForTest();
        PeriodApp.isPremium = false;
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Builds a real Purchase from its JSON with an empty signature, which the unsigned-purchase
     * test relies on; only productId and purchaseState vary between tests.
     */
    private static Purchase purchase(String product, int state) throws Exception {
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"token-2\",\"purchaseState\":" + state
                + ",\"acknowledged\":false}", "");
    }

    @Test
    public void theScreenLoadsGoPremiumAndShowsPremiumOff() {
        assertEquals("go_premium", activity.purchaseListener.productId);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notPremium).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.premium).getVisibility());
    }

    @Test
    public void anUnsignedPurchaseReportedOkIsRefusedAndTakesPremiumBack() throws Exception {
        // Premium is switched on first so the test can see the refused purchase take it back.
        PeriodApp.isPremium = true;
        activity.d(new s3.j_2(0, ""), Collections.singletonList(purchase("go_premium", 1)));
        DailyNoteTestSupport.idle();
        assertTrue(DailyNoteTestSupport.shows(root(), "Purchase not verified!"));
        assertFalse(PeriodApp.isPremium);
        // The default of true means this passes only if "premium" was actually written as false,
        // not merely left absent.
        assertFalse(activity.prefs.getBoolean("premium", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notPremium).getVisibility());
    }

    @Test
    public void aPendingOrOtherProductPurchaseChangesNothing() throws Exception {
        // One go_premium purchase with purchaseState 4 and one purchase of another product;
        // neither may change any state.
        activity.d(new s3.j_2(0, ""), java.util.Arrays.asList(purchase("go_premium", 4), purchase("other_item", 1)));
        DailyNoteTestSupport.idle();
        assertFalse(DailyNoteTestSupport.shows(root(), "Purchase not verified!"));
        assertFalse(PeriodApp.isPremium);
        // Checks that the key was never written at all, not just that it reads false.
        assertFalse(activity.prefs.contains("premium"));
    }

    @Test
    public void anOkWithoutPurchasesAndAnyOtherCodeGrantNothing() {
        // Same first argument as the accepted case, but with a null purchase list.
        activity.d(new s3.j_2(0, ""), null);
        DailyNoteTestSupport.idle();
        assertTrue(DailyNoteTestSupport.shows(root(), "Please try again later!"));
        assertFalse(PeriodApp.isPremium);
    }

    @Test
    public void aServiceErrorAsksToTryAgainLater() {
        // A different first argument with an "error" message leads to the same try-again text as
        // the empty case above.
        activity.d(new s3.j_2(6, "error"), null);
        DailyNoteTestSupport.idle();
        assertTrue(DailyNoteTestSupport.shows(root(), "Please try again later!"));
        assertFalse(PeriodApp.isPremium);
    }
}
