/*
 * Premium-purchase screen. onCreate checks each view, builds the binding, wires the toolbar and
 * buy button through PurchaseClickListener, and starts billing-client setup. Purchase results
 * arrive through d and k. Both pass each purchase whose a() result contains "go_premium" to
 * handlePurchase, which checks the purchase, stores the premium flag both in preferences and in
 * PeriodApp.isPremium, and refreshes the layout. updatePremiumView chooses one of two layouts from
 * that static flag; it runs after each purchase is handled and on every onResume, so a returning
 * user sees the current state.
 */
package apps.healthcare.dalnolor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import app.databinding.ShapeAppearanceBuilder;

import app.listeners.PurchaseClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.e_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import s3.b_2;
import s3.c_2;
import s3.d_2;
import s3.j_2;
import s3.n_2;
import s3.o_2;
import s3.p_2;

import security.PurchaseVerifier;

public class PurchaseActivity extends BaseActivity implements p_2, o_2, c_2 {
    public ShapeAppearanceBuilder binding;
    public SharedPreferences prefs;
    public d_2 billingClient;
    public static final int DEFAULT_VALUE = 0;
    public n_2 purchaseListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_purchase, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Look up each view in turn; the id last tried is reported if one is missing.
        int id = R.id.anim;
        LottieAnimationView anim = (LottieAnimationView) e_2.m(view, R.id.anim);
        if (anim != null) {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) e_2.m(view, R.id.appbar);
            if (appbar != null) {
                id = R.id.buyBtn;
                MaterialButton buyBtn = (MaterialButton) e_2.m(view, R.id.buyBtn);
                if (buyBtn != null) {
                    id = R.id.notPremium;
                    LinearLayout notPremium = (LinearLayout) e_2.m(view, R.id.notPremium);
                    if (notPremium != null) {
                        id = R.id.pdesc;
                        TextView pdesc = (TextView) e_2.m(view, R.id.pdesc);
                        if (pdesc != null) {
                            id = R.id.premium;
                            LinearLayout premium = (LinearLayout) e_2.m(view, R.id.premium);
                            if (premium != null) {
                                id = R.id.ptitle;
                                TextView ptitle = (TextView) e_2.m(view, R.id.ptitle);
                                if (ptitle != null) {
                                    id = R.id.skuDesc;
                                    TextView skuDesc = (TextView) e_2.m(view, R.id.skuDesc);
                                    if (skuDesc != null) {
                                        id = R.id.skutitle;
                                        TextView skuTitle = (TextView) e_2.m(view, R.id.skutitle);
                                        if (skuTitle != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) e_2.m(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // root is passed twice, as the first two constructor
                                                // arguments.
                                                binding = new ShapeAppearanceBuilder(root, root, anim, appbar, buyBtn,
                                                        notPremium, pdesc, premium, ptitle, skuDesc, skuTitle, toolbar);
                                                setContentView((ConstraintLayout) binding.topLeftCornerTreatment);
                                                prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);

                                                w((MaterialToolbar) binding.leftEdge);
                                                Objects.requireNonNull(u()).r(true);
                                                u().w("Premium Access");
                                                ((MaterialToolbar) binding.leftEdge).setNavigationOnClickListener(new PurchaseClickListener(this, 0));
                                                ((MaterialButton) binding.topLeftCornerSize).setOnClickListener(new PurchaseClickListener(this, 1));
                                                billingClient = new d_2(this, this);
                                                // Setup starts only after both click listeners are
                                                // attached.
                                                billingClient.d(new BillingSetupListener(this, 14));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the last id tried.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void d(j_2 billingResult, List list) {
        // Play Billing response codes: 0 is OK, 1 is user-cancelled and 7 is item already owned.
        // An OK result with a null list matches none of the branches and falls to the generic
        // error snackbar.
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list)
                if (purchase.a().contains("go_premium"))
                    handlePurchase(purchase);
        } else if (billingResult.a == 1) {
            showCustomSnackbar((ConstraintLayout) binding.topRightCornerTreatment, "Error Occured", "You've Canceled this Purchase!", R.drawable.ic_warning);
        } else if (billingResult.a == 7) {
            // Item already owned: rather than showing an error, this asks for the user's "inapp"
            // purchases again, with this activity as the listener, so an earlier purchase can
            // still unlock premium.
            d_2 clientPurchases = billingClient;
            s3.a_2 queryPurchasesParams = new s3.a_2(1);
            queryPurchasesParams.b = "inapp";
            clientPurchases.c(new b_2(queryPurchasesParams), this);
        } else
            showCustomSnackbar((ConstraintLayout) binding.topRightCornerTreatment, "Error Occured", "Please try again later!", R.drawable.ic_warning);
    }

    public final void handlePurchase(Purchase purchase) {
        // A missing "acknowledged" key reads as true, so no acknowledgement is sent in that case.
        boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);
        int purchaseStateValue = purchase.c.optInt("purchaseState", 1);

        // Same mapping as the billing library: a raw state of 4 becomes 2, and any other value
        // becomes 1, including a missing key, which defaults to 1. For example, raw 4 gives 2, and
        // only updatePremiumView runs.
        int purchaseState = purchaseStateValue != 4 ? 1 : 2;

        if (purchaseState == 1) {
            // Only verified purchases set the flag. A verified purchase sets it whether or not an
            // acknowledgement was needed.
            if (PurchaseVerifier.verify(purchase.a, purchase.b)) {
                if (!isAcknowledged) {
                    JSONObject jsonObject = purchase.c;
                    // Reads "token" first and falls back to "purchaseToken".
                    String token =
                            jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    b_2 acknowledgePurchaseParams =
                            new b_2(0);
                    acknowledgePurchaseParams.a=token;
                    // This activity is passed as the callback; the flag is written at the next
                    // step without waiting for that callback.
                    billingClient.a(acknowledgePurchaseParams,this);
                }
                // Preferences and the static flag are updated together so the next process start
                // reads the same value.
                prefs.edit().putBoolean("premium", true).apply();
                PeriodApp.isPremium = true;
            } else {
                showCustomSnackbar((ConstraintLayout) binding.topRightCornerTreatment, "Invalid Purchase", "Purchase not verified!", R.drawable.ic_warning);
                // A failed check clears both copies, even if premium was set before.
                prefs.edit().putBoolean("premium", false).apply();
                PeriodApp.isPremium = false;
            }
        }
        updatePremiumView();
    }

    /**
     * Reads only the static flag, not preferences, so it shows whatever was last assigned in this
     * process.
     */
    public final void updatePremiumView() {
        if (PeriodApp.isPremium) {
            ((LinearLayout) binding.topRightCornerSize).setVisibility(View.GONE);
            ((LinearLayout) binding.bottomRightCornerSize).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.bottomRightCornerSize).setVisibility(View.GONE);
            ((LinearLayout) binding.topRightCornerSize).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void k(j_2 billingResult, List list) {
        // Codes other than 0 and 1 are ignored here, with no snackbar.
        if (billingResult.a == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.a().contains("go_premium"))
                    handlePurchase(purchase);
            }
        } else if (billingResult.a == 1) {
            showCustomSnackbar((ConstraintLayout) binding.topRightCornerTreatment, "Error Occured", "You've Canceled this Purchase!", R.drawable.ic_warning);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Brings the layout in line with PeriodApp.isPremium every time the screen comes back to
        // the foreground.
        updatePremiumView();
    }

    @Override
    public final void h() {

    }
}
