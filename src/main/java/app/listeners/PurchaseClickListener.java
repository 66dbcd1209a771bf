/*
 * Handles the purchase screen's buttons: kind 0 goes back, and any other kind starts a Play
 * Billing purchase of the "go_premium" product. The purchase path builds ProductParams from the
 * activity's ProductInfo, checks the product list, and fills FlowParams. It then runs the
 * activity's BillingService through a chain of capability checks, and each failing check logs,
 * reports a BillingErrors value and stops. A request that passes is run as a buy callable on the
 * client's executor, and its Bundle is awaited for up to 5000 ms. On success, ProxyBillingActivity
 * is started with the returned BUY_INTENT.
 */
package app.listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.dalnolor.PurchaseActivity;
import apps.healthcare.dalnolor.R;

import access.AccessTag;
import billing.BillingErrors;
import billing.BillingOutcome;
import billing.BillingService;
import billing.BuyCallable;
import billing.BuyWithExtrasCallable;
import billing.FlowParams;
import billing.OfferDetails;
import billing.ProductInfo;
import billing.ProductParams;
import checks.ElementChecks;
import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;
import strings.StringFormatter;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.CompatUtils;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzx;

import systemid.ProductParamsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * 0 means the back button; any other value runs the purchase flow.
     */
    public final int kind;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                BillingService clientImpl;
                ProductInfo productInfo = this.activity.purchaseListener;
                // Only a loaded product whose id is "go_premium" starts a purchase; a null or
                // different product shows the "Product not found!" snackbar instead.
                if (productInfo != null && productInfo.productId.equals("go_premium")) {
                    ProductParamsBuilder builder = new ProductParamsBuilder((AccessTag) null);
                    builder.productDetails = this.activity.purchaseListener;
                    // offerToken stays unset when getOfferDetails returns null, and it is then
                    // passed to zzx.zzc with the message that the token is required.
                    if (this.activity.purchaseListener.getOfferDetails() != null) {
                        this.activity.purchaseListener.getOfferDetails();
                        builder.offerToken = this.activity.purchaseListener.getOfferDetails().offerToken;
                    }
                    zzx.zzc((ProductInfo) builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                    zzx.zzc((String) builder.offerToken, "offerToken is required for constructing ProductDetailsParams.");
                    ProductParams productParams = new ProductParams(builder);

                    FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                    // The one-element list goes through the same checks a longer list would: it
                    // must be non-empty, hold no null entries, and from the second entry on match
                    // the first productType unless that entry is "play_pass_subs".
                    Object[] elements = {productParams};
                    ElementChecks.requireNonNullElements(1, elements);
                    ArrayFixedList fixedList = FixedList.fromArray(1, elements);
                    ArrayList arrayList = new ArrayList(fixedList);
                    boolean hasProducts = !arrayList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    // firstParams is the reference for the type and package comparisons that
                    // follow.
                    ProductParams firstParams = (ProductParams) arrayList.get(0);
                    for (int index = 0; index < arrayList.size(); index++) {
                        ProductParams params = (ProductParams) arrayList.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (index != 0) {
                            ProductInfo details = params.productDetails;
                            if (!details.productType.equals(firstParams.productDetails.productType)) {
                                if (!details.productType.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                        }
                    }
                    ProductInfo productDetails = firstParams.productDetails;
                    // Every product must share the first product's JSON packageName, except when
                    // the first or the current product has type "play_pass_subs".
                    String packageName = productDetails.json.optString("packageName");
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ProductParams params = (ProductParams) it.next();
                        if (!firstParams.productDetails.productType.equals("play_pass_subs")) {
                            if (!params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                    }
                    FlowParams flowParams = new FlowParams(0);
                    // hasPackage is true when the first product's JSON has a non-empty
                    // packageName, and it later decides whether the request needs extra-params
                    // support.
                    boolean hasPackage = hasProducts && !((ProductParams) arrayList.get(0)).productDetails.json.optString("packageName").isEmpty();
                    flowParams.hasPackage = hasPackage;
                    flowParams.accountId = null;
                    flowParams.obfuscatedProfileId = null;
                    boolean oldSkuTokenEmpty = TextUtils.isEmpty(null);
                    boolean oldSkuIdEmpty = TextUtils.isEmpty(null);
                    if (!oldSkuTokenEmpty || !oldSkuIdEmpty) {
                        if (!TextUtils.isEmpty(null)) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                    }
                    // All subscription update values start at zero or null, so no prorationMode,
                    // old purchase token or original external transaction id is written to the
                    // bundle later.
                    j_2 updateParams = new j_2(null);
                    updateParams.c = 0;
                    updateParams.b = 0;
                    updateParams.d = null;
                    updateParams.e = null;
                    flowParams.subscriptionUpdateParams = updateParams;
                    flowParams.skusToReplace = new ArrayList<>();
                    flowParams.isOfferPersonalized = false;
                    // The checked list is passed to zzaf.zzj, and the stored productParamsList is
                    // later read back as a List for the first product and for the extras.
                    flowParams.productParamsList = zzaf.zzj(arrayList);

                    clientImpl = this.activity.billingClient;
                    // A missing launchState or offer token only logs and returns; unlike the
                    // failures below, it does not call reportResult.
                    if (clientImpl.launchState == null || ((OfferDetails) clientImpl.launchState.details).offerToken == null) {
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                12, 2, BillingErrors.productDetailsMissing));
                        return;
                    }
                    // From here each unsupported capability logs a payload, calls reportResult
                    // with a matching BillingErrors value and returns. The checks run in this
                    // order: product details capability, subscriptions, extra params, multiple
                    // items, then ProductDetails purchases.
                    if (!clientImpl.isProductDetailsCapable()) {
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                2, 2, BillingErrors.genericError));
                        clientImpl.reportResult(BillingErrors.genericError);
                        return;
                    }

                    // skuList copies skusToReplace, which was set to an empty list above, so the
                    // multi-item check passes and the bundle extras are built from
                    // productParamsList.
                    ArrayList<String> skuList = new ArrayList<>();
                    skuList.addAll((ArrayList) flowParams.skusToReplace);

                    List productParamsList = (zzaf) flowParams.productParamsList;
                    StringFormatter.consume(zzak.zza(skuList, null));
                    // The value zzak.zza returns from productParamsList is cast to ProductParams,
                    // and its productId and productType drive the subscription check and both buy
                    // callables.
                    ProductParams firstProduct = (ProductParams) zzak.zza(productParamsList, null);
                    ProductInfo firstDetails = firstProduct.productDetails;
                    String productId = firstDetails.productId;
                    String productType = firstDetails.productType;
                    // Only the type "subs" needs subscriptionsSupported; other types skip this
                    // check.
                    if (productType.equals("subs") && !clientImpl.subscriptionsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                9, 2, BillingErrors.subscriptionsNotSupported));
                        clientImpl.reportResult(BillingErrors.subscriptionsNotSupported);
                        return;
                    }
                    j_2 currentUpdateParams = (j_2) flowParams.subscriptionUpdateParams;

                    boolean hasExtraParams = false;
                    if (flowParams.accountId != null
                            || flowParams.obfuscatedProfileId != null
                            || (String) currentUpdateParams.e != null
                            || currentUpdateParams.b != 0
                            || currentUpdateParams.c != 0
                            || flowParams.hasPackage
                            || flowParams.isOfferPersonalized) {
                        hasExtraParams = true;
                    }
                    if (hasExtraParams && !clientImpl.extraParamsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                18, 2, BillingErrors.extraParamsNotSupported));
                        clientImpl.reportResult(BillingErrors.extraParamsNotSupported);
                        return;
                    }
                    if (skuList.size() > 1 && !clientImpl.multiItemSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                19, 2, BillingErrors.multiItemNotSupported));
                        clientImpl.reportResult(BillingErrors.multiItemNotSupported);
                        return;
                    }
                    if (!productParamsList.isEmpty() && !clientImpl.productDetailsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                20, 2, BillingErrors.productDetailsNotSupported));
                        clientImpl.reportResult(BillingErrors.productDetailsNotSupported);
                        return;
                    }

                    Future purchaseFuture;
                    int failureLogCode;
                    // Without extra-params support the plain BuyCallable is used and its failures
                    // log code 80. Otherwise a Bundle of extras goes with BuyWithExtrasCallable
                    // and failures log 78. Both run with a 5000 ms value on the client's executor.
                    if (!clientImpl.extraParamsSupported) {
                        purchaseFuture = clientImpl.executeAsync(new BuyCallable(clientImpl, productId, productType, 0), 5000L, null, clientImpl.executor);
                        failureLogCode = 80;
                    } else {
                        boolean pendingPurchases = clientImpl.pendingPurchasesEnabled;
                        boolean alternativeBilling = clientImpl.alternativeBillingEnabled;
                        String libraryVersion = clientImpl.clientVersion;
                        Bundle bundle = new Bundle();
                        // The bundle always carries playBillingLibraryVersion from clientVersion;
                        // every other key is added only when its value is set.
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        j_2 prorationParams = (j_2) flowParams.subscriptionUpdateParams;
                        // A non-zero c wins over b as the proration mode; when both are zero, as
                        // set above, no prorationMode key is written.
                        int prorationMode = prorationParams.c;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        } else {
                            int fallbackProrationMode = prorationParams.b;
                            if (fallbackProrationMode != 0) {
                                bundle.putInt("prorationMode", fallbackProrationMode);
                            }
                        }
                        if (!TextUtils.isEmpty(flowParams.accountId)) {
                            bundle.putString("accountId", flowParams.accountId);
                        }
                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                            bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                        }
                        if (flowParams.isOfferPersonalized) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        // Fields d and e are copied under these keys only when non-empty, and both
                        // were set to null above.
                        if (!TextUtils.isEmpty((String) ((j_2) flowParams.subscriptionUpdateParams).d)) {
                            bundle.putString("oldSkuPurchaseToken", (String) ((j_2) flowParams.subscriptionUpdateParams).d);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty((String) ((j_2) flowParams.subscriptionUpdateParams).e)) {
                            bundle.putString("originalExternalTransactionId", (String) ((j_2) flowParams.subscriptionUpdateParams).e);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // These two flags come from the billing client's own settings, not from
                        // flowParams.
                        if (pendingPurchases) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBilling) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }
                        // For an empty skuList the extras come from productParamsList. Every entry
                        // adds its offerIdToken, non-empty skuDetailsToken and serializedDocId
                        // values are collected, and entries after the first become additionalSkus
                        // with their types. With one product the additional lists stay empty and
                        // are not written.
                        if (skuList.isEmpty()) {
                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> serializedDocIds = new ArrayList<>();
                            for (int index = 0; index < productParamsList.size(); index++) {
                                ProductParams params = (ProductParams) productParamsList.get(index);
                                ProductInfo details = params.productDetails;
                                if (!details.skuDetailsToken.isEmpty()) {
                                    skuDetailsTokens.add(details.skuDetailsToken);
                                }
                                offerIdTokens.add(params.offerIdToken);
                                if (!TextUtils.isEmpty(details.serializedDocId)) {
                                    serializedDocIds.add(details.serializedDocId);
                                }
                                if (index > 0) {
                                    additionalSkus.add(((ProductParams) productParamsList.get(index)).productDetails.productId);
                                    additionalSkuTypes.add(((ProductParams) productParamsList.get(index)).productDetails.productType);
                                }
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!serializedDocIds.isEmpty()) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            // skusToReplace is always set to an empty list above, so this branch is not reached
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();

                            Iterator<String> skuIterator = skuList.iterator();
                            if (skuIterator.hasNext()) {
                                StringFormatter.consume(skuIterator.next());
                                throw null;
                            }

                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }

                            if (skuList.size() > 1) {
                                ArrayList<String> extraSkus = new ArrayList<>(skuList.size() - 1);
                                ArrayList<String> extraSkuTypes = new ArrayList<>(skuList.size() - 1);
                                for (int index = 1; index < skuList.size(); index++) {
                                    StringFormatter.consume(skuList.get(index));
                                    throw null;
                                }
                                bundle.putStringArrayList("additionalSkus", extraSkus);
                                bundle.putStringArrayList("additionalSkuTypes", extraSkuTypes);
                            }
                        }
                        // SKU_OFFER_ID_TOKEN_LIST is written whenever skuList is empty, so in that
                        // case the client must support offer id tokens or the purchase stops here.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.offerIdTokenSupported) {
                            clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                    21, 2, BillingErrors.offerIdTokenNotSupported));
                            clientImpl.reportResult(BillingErrors.offerIdTokenNotSupported);
                            return;
                        }

                        // hasSkuPackage records whether skuPackageName was added, and it feeds the
                        // apiVersion choice below.
                        boolean hasSkuPackage = false;
                        if (!TextUtils.isEmpty(firstDetails.json.optString("packageName"))) {
                            bundle.putString("skuPackageName", firstDetails.json.optString("packageName"));
                            hasSkuPackage = true;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }

                        // A PROXY_PACKAGE extra on the activity's intent is passed on with that
                        // package's versionName, or "package not found" when the package manager
                        // cannot find it. A null intent is only logged.
                        Intent intent = this.activity.getIntent();
                        if (intent == null) {
                            zzb.zzk("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion", clientImpl.context
                                        .getPackageManager()
                                        .getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }

                        // The first matching rule picks the version: 17 for ProductDetails, 15 for
                        // a SKU package, 9 with pending purchases, else 6. A non-empty
                        // productParamsList always gets 17, since the check above already returned
                        // when productDetailsSupported was false.
                        int apiVersion = clientImpl.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                : (clientImpl.skuPackageSupported && hasSkuPackage) ? 15
                                : clientImpl.pendingPurchasesEnabled ? 9 : 6;

                        purchaseFuture = clientImpl.executeAsync(new BuyWithExtrasCallable(
                                clientImpl, apiVersion, productId, productType, flowParams, bundle),
                                5000L, null, clientImpl.executor);
                        failureLogCode = 78;
                    }
                    // A null future from executeAsync is reported as a generic error with log code
                    // 25.
                    if (purchaseFuture == null) {
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                25, 2, BillingErrors.genericError));
                        clientImpl.reportResult(BillingErrors.genericError);
                        return;
                    }

                    try {
                        // The get waits at most 5000 ms; a timeout or cancellation lands in the
                        // first catch, and any other failure in the second.
                        Bundle response = (Bundle) purchaseFuture.get(
                                5000L, TimeUnit.MILLISECONDS);
                        int responseCode = zzb.zzb(response, "BillingClient");
                        String debugMessage = zzb.zzg(response, "BillingClient");
                        // fromResponseCode turns a non-zero response code into a BillingOutcome.
                        // The log code is 23 when a response Bundle exists, and the path's
                        // failureLogCode otherwise.
                        if (responseCode != 0) {
                            zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            BillingOutcome failure = BillingErrors.fromResponseCode(responseCode, debugMessage);
                            clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                    response != null ? 23 : failureLogCode, 2, failure));
                            clientImpl.reportResult(failure);
                            return;
                        }
                        // On code 0 the returned BUY_INTENT PendingIntent is put on an intent for
                        // ProxyBillingActivity, which is started from this activity.
                        Intent buyIntent = new Intent(this.activity, ProxyBillingActivity.class);
                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        this.activity.startActivity(buyIntent);

                        BillingOutcome billingResult = BillingErrors.unknownError;
                    } catch (TimeoutException | CancellationException e) {
                        zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                4, 2, BillingErrors.timeoutError));
                        clientImpl.reportResult(BillingErrors.timeoutError);
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        clientImpl.eventLogger.log(CompatUtils.buildBillingLogPayload(
                                5, 2, BillingErrors.genericError));
                        clientImpl.reportResult(BillingErrors.genericError);
                    }
                } else {
                    // The snackbar is shown on binding.topRightCornerTreatment, cast to
                    // ConstraintLayout.
                    this.activity.showCustomSnackbar((ConstraintLayout) this.activity.binding.topRightCornerTreatment, "Error Occured", "Product not found!", R.drawable.ic_warning);
                }
        }
    }

}
