/*
 * Handles the answer to a Play Billing purchases query, then resumes a waiting coroutine. For an
 * OK response it walks the list. Each purchase that contains the subscription_premium product, is
 * in purchased state and is not yet acknowledged goes to PurchaseProcessor, run blocking on the
 * callback thread. Any other response code is only logged. The continuation is resumed with Unit
 * in both branches.
 */
package app.repository;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;

/**
 * Traite les achats reçus : pour chaque achat premium à l'état acheté et non encore acquitté,
 * exécute {@link PurchaseProcessor}, puis reprend la continuation.
 */
public final class PurchasesUpdateListener implements PurchasesResponseListener {

    public final Continuation continuation;
    public final BillingRepository repository;

    public PurchasesUpdateListener(BillingRepository repository, Continuation continuation) {
        this.continuation = continuation;
        this.repository = repository;
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        com.google.android.gms.internal.play_billing.v_2.h("billingResult", billingResult);
        com.google.android.gms.internal.play_billing.v_2.h("purchases", purchases);
        // Response code 0 is BillingResponseCode.OK; on any other code the purchase list is not
        // read.
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Log.i("BillingRepository", "> purchase: " + purchase);

                // Purchase state 1 is PURCHASED, so pending or unspecified premium purchases are
                // logged above and then skipped.
                if (purchase.getProducts().contains("subscription_premium") && purchase.getPurchaseState() == 1) {
                    Log.i("BillingRepository", "> premium purchase state: " + purchase.getPurchaseState());
                    if (!purchase.isAcknowledged()) {
                        // runBlocking holds this callback until that purchase has been processed,
                        // so purchases are handled one after another and all finish before the
                        // continuation resumes.
                        CoroutineUtils.runBlocking(
                                (scope, cont) -> new PurchaseProcessor(purchase, repository).invoke(cont));
                    }
                }
            }
        } else {
            Log.d("BillingRepository",
                    "BillingResult return error [" + billingResult.getResponseCode() + "]: " + billingResult.getDebugMessage());
        }

        Unit unit = Unit.INSTANCE;
        // Only Unit is passed back, so the caller learns that the query finished, not what it
        // found or whether it failed.
        continuation.resumeWith(unit);
    }
}
