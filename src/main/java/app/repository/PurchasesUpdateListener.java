package app.repository;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

import m2.e_2;
import qe.k_2;
import te.f_2;
import te.l_2;
import v3.CoroutineUtils;

/**
 * Traite les achats reçus : pour chaque achat premium à l'état acheté et non encore acquitté,
 * exécute {@link PurchaseProcessor}, puis reprend la continuation.
 */
public final class PurchasesUpdateListener {

    public final f_2 continuation;
    public final BillingRepository repository;

    public PurchasesUpdateListener(BillingRepository repository, l_2 continuation) {
        this.continuation = continuation;
        this.repository = repository;
    }

    public final void onPurchasesResponse(e_2 billingResult, List purchases) {
        com.google.android.gms.internal.play_billing.v_2.h("billingResult", billingResult);
        com.google.android.gms.internal.play_billing.v_2.h("purchases", purchases);
        // The list is processed only for code 0. Any other code is logged with its message and
        // nothing is processed.
        if (billingResult.b == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Log.i("BillingRepository", "> purchase: " + purchase);

                // Both the subscription_premium product and state 1 must match. Other purchases
                // are only logged by the line above.
                if (purchase.b().contains("subscription_premium") && purchase.a() == 1) {
                    Log.i("BillingRepository", "> premium purchase state: " + purchase.a());
                    // optBoolean defaults to true, so a purchase whose JSON lacks "acknowledged"
                    // counts as acknowledged and is skipped.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        CoroutineUtils.l(
                                new PurchaseProcessor(purchase, repository, null));
                    }
                }
            }
        } else {
            Log.d("BillingRepository",
                    "BillingResult return error [" + billingResult.b + "]: " + billingResult.c);
        }

        k_2 unit = k_2.a;
        // The continuation is resumed with unit on both branches, so the waiting caller always
        // continues.
        continuation.g(unit);
    }
}
