package app.repository;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import t3.EventNames;
import views.ViewFinder;
import coroutines.CoroutineUtils;

/**
 * Listener d'établissement de la connexion au service de facturation Google Play.
 * Sur résultat {@code OK}, réinitialise le délai de réessai et lance {@link SetTrueStateCall}.
 * Sur erreur, signale l'exception pour les codes 4, 5 et 6, puis appelle
 * {@link BillingRepository#scheduleReconnect}.
 */
public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingRepository repository;

    public BillingSetupListener(BillingRepository repository) {
        this.repository = repository;
    }

    public final void onBillingSetupFinished(BillingResult billingResult) {
        com.google.android.gms.internal.play_billing.v_2.h("billingResult", billingResult);
        int responseCode = billingResult.getResponseCode();
        BillingRepository repository = this.repository;
        // Code 0 is success. retryDelayMs is reset to 1000 ms before SetTrueStateCall is launched
        // on repository.scope.
        if (responseCode == 0) {
            Log.d("BillingRepository", "onBillingSetupFinished with OK");
            repository.setRetryDelayMs(1000L);
            CoroutineUtils.launch(repository.getScope(), null, (scope, cont) -> SetTrueStateCallKt.setTrueStateCall(repository, cont), 3);
            return;
        }

        StringBuilder sb = new StringBuilder("onBillingSetupFinished with ERROR ");
        sb.append(billingResult.getResponseCode());
        String message = sb.toString();
        // Codes 4, 5 and 6 are additionally reported with an exception. Every non-zero code, these
        // included, still reaches scheduleReconnect.
        Integer[] codesNonRecuperables = {4, 5, 6};
        if (EventNames.F(codesNonRecuperables).contains(billingResult.getResponseCode())) {
            ViewFinder.n("BillingRepository", message, new Exception(message));
        }
        BillingRepository.Companion.scheduleReconnect(repository);
    }

    /** The connection to the billing service was lost: connect again after the retry delay. */
    @Override
    public final void onBillingServiceDisconnected() {
        BillingRepository.Companion.scheduleReconnect(repository);
    }
}
