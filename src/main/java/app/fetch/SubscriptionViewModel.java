package app.fetch;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.j_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.MediatorLiveData;

import app.core.state.ContentLiveData;
import app.core.state.LoadingState;

import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.v_2;

import app.repository.BillingRepository;

import callbacks.IndexedCallback;

import androidx.lifecycle.FlowLiveDataConversions;

import billing.BillingClientImpl;
import billing.BillingConnection;

import billinglog.BillingLogEvents;

import java.util.concurrent.ExecutorService;

public final class SubscriptionViewModel extends AndroidViewModel {
    public final BillingRepository billingManager;
    public final j_2 billingState;
    public final ContentLiveData errorState;
    public final MediatorLiveData mediatorState;

    public SubscriptionViewModel(Application application) {
        super(application);
        v_2.h("application", application);
        BillingRepository billingRepository = new BillingRepository(application, com.bumptech.glide.e_2.m(this));
        this.billingManager = billingRepository;
        ContentLiveData contentLiveData = new ContentLiveData();
        // The error state starts at INITIAL before any billing call is made.
        contentLiveData.setFiltered(LoadingState.INITIAL, false);
        this.errorState = contentLiveData;
        j_2 premiumLiveData = FlowLiveDataConversions.asLiveData(billingRepository.premiumPurchases);
        IndexedCallback callback = new IndexedCallback(16, this);
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.l(premiumLiveData, new k1_2(callback, mediatorLiveData));
        this.mediatorState = mediatorLiveData;
        this.billingState = FlowLiveDataConversions.asLiveData(billingRepository.skuDetails);
    }

    // Ends the billing connection when the view model is cleared.
    @Override
    public final void j() {
        BillingClientImpl client = this.billingManager.billingClient;
        // The end is logged first, so it is recorded even if a later teardown step throws.
        client.billingLogger.log(BillingLogEvents.create(12));
        try {
            client.broadcastManager.destroy();
            if (client.serviceConnection != null) {
                BillingConnection connection = client.serviceConnection;
                // The listener and the disconnected flag change together under the connection
                // lock.
                synchronized (connection.lock) {
                    connection.listener = null;
                    connection.disconnected = true;
                }
            }
            // The service is unbound only when both the connection and the service exist.
            // Otherwise serviceConnection keeps its value.
            if (client.serviceConnection != null && client.service != null) {
                p_2.d("BillingClient", "Unbinding from service.");
                client.context.unbindService(client.serviceConnection);
                client.serviceConnection = null;
            }
            client.service = null;
            ExecutorService executor = client.executor;
            if (executor != null) {
                // shutdownNow does not wait for queued billing work. Running tasks are
                // interrupted, and the executor reference is dropped.
                executor.shutdownNow();
                client.executor = null;
            }
        } catch (Exception e) {
            p_2.f("BillingClient", "There was an exception while ending connection!", e);
            return;
        } finally {
            // connectionState becomes 3 in every case, even after an exception.
            client.connectionState = 3;
        }
    }
}
