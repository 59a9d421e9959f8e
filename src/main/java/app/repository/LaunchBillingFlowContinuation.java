/*
 * Runs one purchase launch for a single SkuDetails as a coroutine body. It checks that the user is
 * logged in, reads the account id from the stored token, builds and validates the purchase
 * parameters, then asks the repository's billing client for a buy intent and starts
 * ProxyBillingActivity with it. Each failure inside the launch block logs a billing event,
 * dispatches its result through the client and leaves that result in billingResult. A final check
 * turns billingResult into a debug log or an error report launched on the repository's scope. The
 * body never suspends; it returns Unit unless a validation check throws.
 */
package app.repository;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.f_2;

import billing.BillingClientImpl;
import billing.BillingFlowBuilder;
import billing.BillingResult;
import billing.BillingResults;
import billing.BuyIntentCallable;
import billing.BuyIntentWithExtrasCallable;
import billing.Exchange;
import billing.OldSkuInfo;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.p_2;

import continuation.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

import events.BillingEventFactory;

import format.StringFormatter;

import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jobs.CoroutineScope;

import launcher.CoroutineUtils;

import logging.ViewFinder;

import org.json.JSONObject;

import results.ResultKt;

/**
 * Keeps the repository, SKU and activity, so that create can build the same lambda again for a new
 * continuation.
 */
public final class LaunchBillingFlowContinuation extends SuspendLambda implements CoroutineBlock {
    public final BillingRepository repository;
    public final SkuDetails skuDetails;
    public final Activity activity;

    public LaunchBillingFlowContinuation(BillingRepository billingRepository, SkuDetails skuDetails, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.repository = billingRepository;
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke does not run this instance. It builds a fresh one through create with the given
        // scope and continuation, runs that body directly and returns Unit rather than the body's
        // own return value.
        LaunchBillingFlowContinuation launchBillingFlowContinuation = (LaunchBillingFlowContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBillingFlowContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchBillingFlowContinuation(this.repository, this.skuDetails, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingRepository billingRepository = this.repository;
        // getClass is called only for its side effect: if repository is null, it throws
        // NullPointerException here, before the login check.
        billingRepository.getClass();
        // Without a stored access type the purchase is not attempted; the error is only logged and
        // the body returns Unit.
        if (!AuthTokenStore.hasAccessType()) {
            ViewFinder.logError("BillingRepository", "need to be logged", null);
        } else {
            JSONObject decodeStoredToken = AuthTokenStore.decodeStoredToken();
            // The account id is the token's uid. A null token gives null here, but a token without
            // a uid key gives an empty string from optString, and that passes the null check
            // below.
            String accountId = decodeStoredToken != null ? decodeStoredToken.optString("uid") : null;
            if (accountId == null) {
                ViewFinder.logError("BillingRepository", "failed to get accountId", null);
            } else {
                // The builder receives only the one SKU passed to this lambda, together with the
                // account id.
                BillingFlowBuilder billingFlowBuilder = new BillingFlowBuilder();
                ArrayList skuList = new ArrayList<>();
                skuList.add(this.skuDetails);
                billingFlowBuilder.skus = skuList;
                billingFlowBuilder.accountId = accountId;
                // Exactly one of the SKU list and the product details list must be non-empty.
                // Because the single SKU above makes hasSkuDetails true, this step fails only if
                // the builder already carries product details params.
                boolean hasSkuDetails = !skuList.isEmpty();
                List productDetailsParams = (List) billingFlowBuilder.productDetailsParams;
                boolean hasProductDetails = productDetailsParams != null && !productDetailsParams.isEmpty();
                if (!hasSkuDetails && !hasProductDetails) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (hasSkuDetails && hasProductDetails) {
                    throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                }
                if (!hasSkuDetails) {
                    StringFormatter.checkNotNull(((List) billingFlowBuilder.productDetailsParams).get(0));
                    if (((List) billingFlowBuilder.productDetailsParams).size() > 0) {
                        StringFormatter.checkNotNull(((List) billingFlowBuilder.productDetailsParams).get(0));
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    throw null;
                }
                // A null entry is rejected here, before the loops below read getType and
                // packageName from every entry.
                if (((ArrayList) billingFlowBuilder.skus).contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                // Every SKU is compared with the first: types must match and package names must
                // match, but a pair is exempt when either side has type play_pass_subs. With the
                // single SKU added above the size is 1, so this block is skipped.
                if (((ArrayList) billingFlowBuilder.skus).size() > 1) {
                    SkuDetails firstSku = (SkuDetails) ((ArrayList) billingFlowBuilder.skus).get(0);
                    String type = firstSku.getType();
                    List typeCheckSkus = (ArrayList) billingFlowBuilder.skus;
                    int size = typeCheckSkus.size();
                    for (int index = 0; index < size; index++) {
                        SkuDetails otherSku = (SkuDetails) typeCheckSkus.get(index);
                        if (!type.equals("play_pass_subs") && !otherSku.getType().equals("play_pass_subs")
                                && !type.equals(otherSku.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstSku.b.optString("packageName");
                    List packageCheckSkus = (ArrayList) billingFlowBuilder.skus;
                    int size2 = packageCheckSkus.size();
                    for (int index = 0; index < size2; index++) {
                        SkuDetails otherSku = (SkuDetails) packageCheckSkus.get(index);
                        if (!type.equals("play_pass_subs") && !otherSku.getType().equals("play_pass_subs")
                                && !packageName.equals(otherSku.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // Exchange carries the validated values into the launch step. hasSkuPackage is
                // true only when the first SKU's JSON has a non-empty packageName.
                Exchange exchange = new Exchange();
                boolean hasSkuPackage;
                if (hasSkuDetails && !((SkuDetails) ((ArrayList) billingFlowBuilder.skus).get(0)).b.optString("packageName").isEmpty()) {
                    hasSkuPackage = true;
                } else {
                    if (hasProductDetails) {
                        StringFormatter.checkNotNull(((List) billingFlowBuilder.productDetailsParams).get(0));
                        throw null;
                    }
                    hasSkuPackage = false;
                }
                exchange.hasSkuPackage = hasSkuPackage;
                exchange.accountId = (String) billingFlowBuilder.accountId;
                exchange.obfuscatedProfileId = (String) billingFlowBuilder.obfuscatedProfileId;
                OldSkuInfo oldSkuInfo = (OldSkuInfo) billingFlowBuilder.oldSkuInfo;
                String purchaseToken = (String) (Object) oldSkuInfo.purchaseToken;
                // TextUtils.isEmpty(null) is true, so hasOldSku reduces to whether purchaseToken
                // is non-empty. A token and an original external transaction id cannot both be
                // given, and one of them is required unless allowsWithoutOldSku is set.
                boolean hasOldSku = !(TextUtils.isEmpty(purchaseToken) && TextUtils.isEmpty(null));
                String originalExternalTransactionId = (String) (Object) oldSkuInfo.originalExternalTransactionId;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(originalExternalTransactionId);
                if (hasOldSku && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!oldSkuInfo.allowsWithoutOldSku && !hasOldSku && !hasExternalTransactionId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                // The update values are stored on the f_2 builder: the purchase token in y, the
                // replace mode in w_3, the proration mode in x and the external transaction id in
                // z. The extras bundle later reads them back from these fields.
                f_2 builder = new f_2((StringFormatter) null);
                builder.y = purchaseToken;
                builder.w_3 = oldSkuInfo.replaceMode;
                builder.x = oldSkuInfo.prorationMode;
                builder.z = originalExternalTransactionId;
                exchange.subscriptionUpdateParams = builder;
                ArrayList skuCopySource = (ArrayList) billingFlowBuilder.skus;
                // The exchange gets its own ArrayList copy of the builder's SKUs, or an empty list
                // when they are null, so later changes to the builder's list do not reach it.
                exchange.skuDetailsList = skuCopySource != null ? new ArrayList<>(skuCopySource) : new ArrayList<>();
                exchange.offerPersonalized = billingFlowBuilder.offerPersonalized;
                List productParamsList = (List) billingFlowBuilder.productDetailsParams;
                p2_2 immutableList;
                // productDetailsList is built from the builder's params when they are present;
                // otherwise it is the static value b_2.A.
                if (productParamsList != null) {
                    immutableList = p2_2.r(productParamsList);
                } else {
                    n2_2 immutableListBuilder = p2_2.x;
                    immutableList = b_2.A;
                }
                exchange.productDetailsList = immutableList;
                BillingClientImpl billingClientImpl = billingRepository.client;
                BillingResult billingResult;
                // Each failure branch inside this labelled block sets billingResult and breaks
                // out. Only a normal fall-through to the end sets SUCCESS, so every path reaches
                // the result check with billingResult assigned.
                launch: {
                    // A client that is not ready yields ERROR before any SKU is read.
                    if (!billingClientImpl.isReady()) {
                        l3_2 eventLogger = billingClientImpl.eventLogger;
                        billingResult = BillingResults.ERROR;
                        eventLogger.D(BillingEventFactory.buildEvent(2, 2, billingResult));
                        billingClientImpl.dispatchResult(billingResult);
                    } else {
                        // The launch reads from a fresh copy of the exchange's SKU list. The first
                        // SKU supplies the product id, the type and the JSON used for the package
                        // name check.
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll((ArrayList) exchange.skuDetailsList);
                        p2_2 productDetailsList = (p2_2) exchange.productDetailsList;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails firstSkuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productDetailsList.iterator();
                        StringFormatter.checkNotNull(productIterator.hasNext() ? productIterator.next() : null);
                        // getClass throws NullPointerException if the SKU list was empty and
                        // firstSkuDetails is null.
                        firstSkuDetails.getClass();
                        JSONObject skuJson = firstSkuDetails.b;
                        String productId = skuJson.optString("productId");
                        String skuType = firstSkuDetails.getType();
                        // A SKU of type subs needs subscriptionsSupported on the client; without
                        // it the result is SUBSCRIPTIONS_UNSUPPORTED and nothing is launched.
                        if (skuType.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                            p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            l3_2 eventLogger2 = billingClientImpl.eventLogger;
                            billingResult = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                            eventLogger2.D(BillingEventFactory.buildEvent(9, 2, billingResult));
                            billingClientImpl.dispatchResult(billingResult);
                        } else {
                            f_2 updateParams;
                            boolean hasExtraParams;
                            // hasExtraParams is false only when every optional value is unset.
                            // accountId was checked non-null before the builder was filled, so
                            // this is always true on this path, and a client without
                            // extraParamsSupported always ends in EXTRA_PARAMS_UNSUPPORTED.
                            if ((String) exchange.accountId == null && (String) exchange.obfuscatedProfileId == null
                                    && (String) (updateParams = (f_2) exchange.subscriptionUpdateParams).z == null
                                    && updateParams.w_3 == 0 && updateParams.x == 0
                                    && !exchange.hasSkuPackage && !exchange.offerPersonalized) {
                                hasExtraParams = false;
                            } else {
                                hasExtraParams = true;
                            }
                            if (hasExtraParams && !billingClientImpl.extraParamsSupported) {
                                p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                l3_2 eventLogger3 = billingClientImpl.eventLogger;
                                billingResult = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
                                eventLogger3.D(BillingEventFactory.buildEvent(18, 2, billingResult));
                                billingClientImpl.dispatchResult(billingResult);
                            } else if (skuDetailsList.size() > 1 && !billingClientImpl.multiItemSupported) {
                                p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                l3_2 eventLogger4 = billingClientImpl.eventLogger;
                                billingResult = BillingResults.MULTI_ITEM_UNSUPPORTED;
                                eventLogger4.D(BillingEventFactory.buildEvent(19, 2, billingResult));
                                billingClientImpl.dispatchResult(billingResult);
                            } else if (!productDetailsList.isEmpty() && !billingClientImpl.productDetailsSupported) {
                                p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                l3_2 eventLogger5 = billingClientImpl.eventLogger;
                                billingResult = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                                eventLogger5.D(BillingEventFactory.buildEvent(20, 2, billingResult));
                                billingClientImpl.dispatchResult(billingResult);
                            } else {
                                // Past the support checks, the request is sent through the
                                // client's handler to the buy-intent callable, and the launching
                                // activity is used both for its intent extras and to start the
                                // purchase screen.
                                boolean extraParamsSupported = billingClientImpl.extraParamsSupported;
                                Handler handler = billingClientImpl.handler;
                                Activity launchActivity = this.activity;
                                Future future;
                                if (extraParamsSupported) {
                                    boolean pendingPurchasesEnabled = billingClientImpl.pendingPurchasesEnabled;
                                    boolean alternativeBillingEnabled = billingClientImpl.alternativeBillingEnabled;
                                    // Keys are added only for values that are set, so an empty
                                    // string, a zero or a false flag leaves its key out of the
                                    // bundle.
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("playBillingLibraryVersion", billingClientImpl.billingLibraryVersion);
                                    Object subscriptionUpdateParams = exchange.subscriptionUpdateParams;
                                    // Proration mode takes precedence over replace mode under the
                                    // same prorationMode key. For example, proration 0 with
                                    // replace 2 puts 2, proration 3 with replace 2 puts 3, and
                                    // both 0 put nothing.
                                    if (((f_2) subscriptionUpdateParams).x != 0) {
                                        bundle2.putInt("prorationMode", ((f_2) subscriptionUpdateParams).x);
                                    } else if (((f_2) subscriptionUpdateParams).w_3 != 0) {
                                        bundle2.putInt("prorationMode", ((f_2) subscriptionUpdateParams).w_3);
                                    }
                                    if (!TextUtils.isEmpty((String) exchange.accountId)) {
                                        bundle2.putString("accountId", (String) exchange.accountId);
                                    }
                                    if (!TextUtils.isEmpty((String) exchange.obfuscatedProfileId)) {
                                        bundle2.putString("obfuscatedProfileId", (String) exchange.obfuscatedProfileId);
                                    }
                                    if (exchange.offerPersonalized) {
                                        bundle2.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle2.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) ((f_2) exchange.subscriptionUpdateParams).y)) {
                                        bundle2.putString("oldSkuPurchaseToken", (String) ((f_2) exchange.subscriptionUpdateParams).y);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle2.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) ((f_2) exchange.subscriptionUpdateParams).z)) {
                                        bundle2.putString("originalExternalTransactionId", (String) ((f_2) exchange.subscriptionUpdateParams).z);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle2.putString("paymentsPurchaseParams", null);
                                    }
                                    // Pending purchases and alternative billing come from the
                                    // client's own settings, not from the request, and are added
                                    // only when enabled.
                                    if (pendingPurchasesEnabled) {
                                        bundle2.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle2.putBoolean("enableAlternativeBilling", true);
                                    }
                                    List productList;
                                    // For SKUs, the offer values form lists with one entry per SKU
                                    // in list order, holding an empty string or 0 where a SKU
                                    // lacks the value. Each list is put only if at least one of
                                    // its entries is set. skuDetailsTokens differs: it takes only
                                    // non-empty tokens, so it can be shorter than the SKU list.
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> offerIds = new ArrayList<>();
                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                        ArrayList<String> serializedDocids = new ArrayList<>();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        boolean hasOfferType = false;
                                        boolean hasSerializedDocid = false;
                                        for (SkuDetails sku : (ArrayList<SkuDetails>) skuDetailsList) {
                                            boolean noDetailsToken = sku.b.optString("skuDetailsToken").isEmpty();
                                            JSONObject json = sku.b;
                                            if (!noDetailsToken) {
                                                skuDetailsTokens.add(json.optString("skuDetailsToken"));
                                            }
                                            String offerIdToken = json.optString("offerIdToken");
                                            // The value under offerIdToken is used first; the
                                            // offer_id_token key is read only when that value is
                                            // missing or empty.
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = json.optString("offer_id_token");
                                            }
                                            String offerId = json.optString("offer_id");
                                            int offerType = json.optInt("offer_type");
                                            String serializedDocid = json.optString("serializedDocid");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(Integer.valueOf(offerType));
                                            hasOfferType |= offerType != 0;
                                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                            serializedDocids.add(serializedDocid);
                                        }
                                        productList = productDetailsList;
                                        // For example, two SKUs where only the second has an
                                        // offer_id give SKU_OFFER_ID_LIST of an empty string
                                        // followed by that id. If both offer types are 0, no
                                        // SKU_OFFER_TYPE_LIST is added.
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle2.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (hasOfferIdToken) {
                                            bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }
                                        if (hasOfferId) {
                                            bundle2.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType) {
                                            bundle2.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }
                                        if (hasSerializedDocid) {
                                            bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                        }
                                        // The first SKU travels as the productId and skuType
                                        // arguments of the callable. Each later SKU goes into
                                        // additionalSkus, with its type at the same index in
                                        // additionalSkuTypes.
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            for (int index = 1; index < skuDetailsList.size(); index++) {
                                                additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).b.optString("productId"));
                                                additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).getType());
                                            }
                                            bundle2.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle2.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        productList = productDetailsList;
                                        ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocids = new ArrayList<>();
                                        if (productList.size() > 0) {
                                            StringFormatter.checkNotNull(productList.get(0));
                                            throw null;
                                        }
                                        bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle2.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocids.isEmpty()) {
                                            bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle2.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle2.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // A bundle that holds SKU_OFFER_ID_TOKEN_LIST needs
                                    // offerTokenSupported; without it the launch stops with
                                    // OFFER_TOKEN_UNSUPPORTED before any task is submitted.
                                    if (bundle2.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.offerTokenSupported) {
                                        l3_2 eventLogger6 = billingClientImpl.eventLogger;
                                        billingResult = BillingResults.OFFER_TOKEN_UNSUPPORTED;
                                        eventLogger6.D(BillingEventFactory.buildEvent(21, 2, billingResult));
                                        billingClientImpl.dispatchResult(billingResult);
                                        break launch;
                                    }
                                    boolean hasSkuPackageName;
                                    // skuPackageName comes from the first SKU's JSON, and
                                    // hasSkuPackageName feeds the API version choice below.
                                    if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                                        bundle2.putString("skuPackageName", skuJson.optString("packageName"));
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle2.putString("accountName", null);
                                    }
                                    // When the launching activity was started with a PROXY_PACKAGE
                                    // extra, the proxy's package name and its installed
                                    // versionName are added. A package that is not installed
                                    // records package not found instead of failing, and a null
                                    // intent is only logged.
                                    Intent intent = launchActivity.getIntent();
                                    if (intent == null) {
                                        p_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle2.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle2.putString("proxyPackageVersion", billingClientImpl.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            bundle2.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Highest buy-intent API version the client supports for this request.
                                    int apiVersion = billingClientImpl.productDetailsSupported && !productList.isEmpty() ? 17
                                            : billingClientImpl.skuPackageSupported && hasSkuPackageName ? 15
                                            : billingClientImpl.pendingPurchasesEnabled ? 9 : 6;
                                    // For example, SKUs only, no package name and
                                    // pendingPurchasesEnabled give version 9. The callable is
                                    // submitted on the client's handler with a 5000 ms bound, and
                                    // the same bound applies again when waiting on the future
                                    // below.
                                    future = billingClientImpl.submitTask(new BuyIntentWithExtrasCallable(billingClientImpl, apiVersion, productId, skuType, exchange, bundle2), 5000L, null, handler);
                                } else {
                                    future = billingClientImpl.submitTask(new BuyIntentCallable(billingClientImpl, productId, skuType, 0), 5000L, null, handler);
                                }
                                try {
                                    // future.get blocks the current thread for up to 5000 ms. A
                                    // timeout or cancellation becomes SERVICE_TIMEOUT and any
                                    // other exception becomes ERROR; the narrower catch has to
                                    // come before the general one.
                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = p_2.a(bundle, "BillingClient");
                                    String debugMessage = p_2.c(bundle, "BillingClient");
                                    // A non-zero response code read from the returned bundle
                                    // becomes the result, together with its debug message, and no
                                    // activity is started.
                                    if (responseCode != 0) {
                                        p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult resultBuilder = BillingResult.newBuilder();
                                        resultBuilder.responseCode = responseCode;
                                        resultBuilder.debugMessage = debugMessage;
                                        billingResult = resultBuilder.build();
                                        billingClientImpl.eventLogger.D(BillingEventFactory.buildEvent(3, 2, billingResult));
                                        billingClientImpl.dispatchResult(billingResult);
                                        break launch;
                                    }
                                    // The pending intent stored under BUY_INTENT is handed to
                                    // ProxyBillingActivity, which the launching activity starts.
                                    // If startActivity throws, the general catch turns that into
                                    // ERROR.
                                    Intent intent2 = new Intent(launchActivity, ProxyBillingActivity.class);
                                    intent2.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                    launchActivity.startActivity(intent2);
                                } catch (TimeoutException | CancellationException e) {
                                    p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    l3_2 eventLogger7 = billingClientImpl.eventLogger;
                                    billingResult = BillingResults.SERVICE_TIMEOUT;
                                    eventLogger7.D(BillingEventFactory.buildEvent(4, 2, billingResult));
                                    billingClientImpl.dispatchResult(billingResult);
                                    break launch;
                                } catch (Exception e) {
                                    p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    l3_2 eventLogger8 = billingClientImpl.eventLogger;
                                    billingResult = BillingResults.ERROR;
                                    eventLogger8.D(BillingEventFactory.buildEvent(5, 2, billingResult));
                                    billingClientImpl.dispatchResult(billingResult);
                                    break launch;
                                }
                                // SUCCESS is reached only after the buy intent came back with code
                                // 0 and the proxy activity was started without an exception.
                                billingResult = BillingResults.SUCCESS;
                            }
                        }
                    }
                }
                // Code 0 is only logged. Any other code is logged as an error, with a new
                // Exception carrying the same message; for example, code 5 with message m gives
                // launchBillingFlow return error [5]: m.
                if (billingResult.responseCode == 0) {
                    Log.d("BillingRepository", "launchBillingFlow return OK");
                } else {
                    String errorMessage = "launchBillingFlow return error [" + billingResult.responseCode + "]: " + billingResult.debugMessage;
                    ViewFinder.logError("BillingRepository", errorMessage, new Exception(errorMessage));
                    // The error report runs as a separate coroutine launched on the repository's
                    // scope, and it receives the repository and a null continuation.
                    CoroutineUtils.launch(billingRepository.scope, null, new BillingErrorReporter(billingRepository, (Continuation) null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
