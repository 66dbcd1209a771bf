// Stands in for Play Billing's client (BillingClientImpl) together with the Play Store service it talks
// to; nothing is ever paid. Connecting succeeds and turns on every feature; a product query answers
// each product asked for (no price, a one-time offer with a fresh token); a buy is answered "user
// cancelled" (7, "item already owned", for an owned product); a purchase query answers the owned
// purchases of the asked type, and there are none unless a test hands one in with addPurchaseForTest.
// Answers reach listeners on the main looper.
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import s3.n_2;

public class BillingService extends BillingClient {
    // The owned purchases, each with its product type.
    private static final Map<Purchase, String> ownedPurchases = new LinkedHashMap<>();
    private static final ExecutorService serviceThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BillingService");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final PurchaseUpdateListener purchasesListener;
    public final ExecutorService executor = serviceThread;
    public final zzb eventLogger = new zzb();
    public final String clientVersion = "stand-in";
    public final boolean pendingPurchasesEnabled = true;
    public final boolean alternativeBillingEnabled = false;
    // The product whose details were answered last: the one a purchase flow may launch.
    public ProductInfo launchState;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerIdTokenSupported;
    public boolean skuPackageSupported;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingService(Context context, PurchaseUpdateListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    // Only a test calls this: Play then holds the purchase as owned, of the given product type.
    public static void addPurchaseForTest(String productType, Purchase purchase) {
        // The map is static, so a purchase handed in here is owned for every client in the process
        // until clearPurchasesForTest runs.
        synchronized (ownedPurchases) {
            ownedPurchases.put(purchase, productType);
        }
    }

    // Only a test calls this: Play forgets every purchase handed in.
    public static void clearPurchasesForTest() {
        synchronized (ownedPurchases) {
            ownedPurchases.clear();
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            subscriptionsSupported = true;
            extraParamsSupported = true;
            multiItemSupported = true;
            productDetailsSupported = true;
            offerIdTokenSupported = true;
            skuPackageSupported = true;
            listener.onBillingSetupFinished(BillingErrors.fromResponseCode(0, ""));
        });
    }

    public boolean isProductDetailsCapable() {
        return productDetailsSupported;
    }

    public void queryProductDetailsAsync(List<String> productIds, String productType, ProductDetailsResponseListener listener) {
        ArrayList<ProductInfo> details = new ArrayList<>();
        try {
            for (String productId : productIds) {
                JSONObject json = new JSONObject()
                        .put("productId", productId)
                        .put("type", productType)
                        .put("packageName", context.getPackageName());
                // Only one-time products get an offer here; Play also gives a subscription product
                // its subscription offers.
                if ("inapp".equals(productType)) {
                    json.put("oneTimePurchaseOfferDetails",
                            new JSONObject().put("offerIdToken", UUID.randomUUID().toString()));
                }
                details.add(new n_2(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (!details.isEmpty()) {
            launchState = details.get(0);
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new ResultInfo(0, ""), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesRestoredListener listener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (ownedPurchases) {
            for (Map.Entry<Purchase, String> owned : ownedPurchases.entrySet()) {
                if (owned.getValue().equals(params.productType)) {
                    found.add(owned.getKey());
                }
            }
        }
        mainHandler.post(() -> listener.onPurchasesRestored(BillingErrors.fromResponseCode(0, ""), found));
    }

    // Marks the owned purchase with this token as acknowledged; the listener's one callback answers.
    public void acknowledgePurchase(AcknowledgeRequest params, BillingConnectionListener listener) {
        synchronized (ownedPurchases) {
            for (Purchase owned : ownedPurchases.keySet()) {
                JSONObject json = owned.c;
                if (params.purchaseToken.equals(json.optString("purchaseToken", json.optString("token")))) {
                    try {
                        json.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        mainHandler.post(listener::onBillingServiceDisconnected);
    }

    // Ends a purchase flow with this result and no purchases.
    public void reportResult(BillingOutcome result) {
        purchasesListener.onPurchasesUpdated(result, null);
    }

    // Runs a call to the service on the executor; a call still running after the timeout is cancelled
    // and onTimeout runs (on the main looper).
    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, ExecutorService executor) {
        Future future = executor.submit(call);
        if (onTimeout != null) {
            mainHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    // The service's answer to a buy: nobody pays here, so the flow ends "user cancelled", or "item already
    // owned" for a product owned already.
    public Bundle getBuyIntent(String productId, String productType) {
        Bundle answer = new Bundle();
        boolean owned = false;
        synchronized (ownedPurchases) {
            for (Map.Entry<Purchase, String> purchase : ownedPurchases.entrySet()) {
                owned |= purchase.getValue().equals(productType) && purchase.getKey().a().contains(productId);
            }
        }
        answer.putInt("RESPONSE_CODE", owned ? 7 : 1);
        answer.putString("DEBUG_MESSAGE", owned ? "Item is already owned." : "User cancelled.");
        return answer;
    }
}
