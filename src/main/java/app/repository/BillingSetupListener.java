package app.repository;

import android.util.Log;

import m2.e_2;
import t3.EventNames;
import u3.ViewFinder;
import v3.CoroutineUtils;

/**
 * Listener d'établissement de la connexion au service de facturation Google Play.
 * Sur résultat {@code OK}, réinitialise le délai de réessai et lance {@link SetTrueStateCall}.
 * Sur erreur, signale l'exception pour les codes 4, 5 et 6, puis appelle
 * {@link BillingRepository#scheduleReconnect}.
 */
public final class BillingSetupListener {

    public final BillingRepository repository;

    public BillingSetupListener(BillingRepository repository) {
        this.repository = repository;
    }

    public final void onBillingSetupFinished(e_2 billingResult) {
        com.google.android.gms.internal.play_billing.v_2.h("billingResult", billingResult);
        int responseCode = billingResult.b;
        BillingRepository repository = this.repository;
        // Code 0 is success. retryDelayMs is reset to 1000 ms before SetTrueStateCall is launched
        // on repository.scope.
        if (responseCode == 0) {
            Log.d("BillingRepository", "onBillingSetupFinished with OK");
            repository.retryDelayMs = 1000L;
            SetTrueStateCall block = new SetTrueStateCall(repository, null);
            CoroutineUtils.k(repository.scope, null, block, 3);
            return;
        }

        StringBuilder sb = new StringBuilder("onBillingSetupFinished with ERROR ");
        sb.append(billingResult.b);
        String message = sb.toString();
        // Codes 4, 5 and 6 are additionally reported with an exception. Every non-zero code, these
        // included, still reaches scheduleReconnect.
        Integer[] codesNonRecuperables = {4, 5, 6};
        if (EventNames.F(codesNonRecuperables).contains(billingResult.b)) {
            ViewFinder.n("BillingRepository", message, new Exception(message));
        }
        BillingRepository.scheduleReconnect(repository);
    }
}
