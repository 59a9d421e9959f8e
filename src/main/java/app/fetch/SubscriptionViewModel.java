/*
 * Keeps the subscription screen's state across configuration changes by owning a BillingRepository
 * tied to viewModelScope. The repository's premiumPurchases and skuDetails flows are exposed as
 * LiveData. Purchases pass through IndexedCallback into mediatorState, while product details go
 * straight to billingState. Clearing the model ends the repository's billing connection.
 */
package app.fetch;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.core.state.ContentLiveData;
import app.core.state.LoadingState;

import com.google.android.gms.internal.play_billing.v_2;

import app.repository.BillingRepository;

import callbacks.IndexedCallback;

import androidx.lifecycle.FlowLiveDataConversions;

import com.android.billingclient.api.BillingClient;


public final class SubscriptionViewModel extends AndroidViewModel {
    public final BillingRepository billingManager;
    public final LiveData billingState;
    public final ContentLiveData errorState;
    public final MediatorLiveData mediatorState;

    public SubscriptionViewModel(Application application) {
        super(application);
        v_2.h("application", application);
        BillingRepository billingRepository = new BillingRepository(application, androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        this.billingManager = billingRepository;
        ContentLiveData contentLiveData = new ContentLiveData();
        // errorState is put in LoadingState.INITIAL before anything can observe it.
        contentLiveData.setFiltered(LoadingState.INITIAL, false);
        this.errorState = contentLiveData;
        LiveData premiumLiveData = FlowLiveDataConversions.asLiveData(billingRepository.premiumPurchases);
        IndexedCallback callback = new IndexedCallback(16, this);
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Each purchases emission is replaced by whatever the callback returns. MediatorLiveData
        // only listens to its source while it has an active observer, so nothing is produced until
        // the screen observes mediatorState.
        mediatorLiveData.addSource(premiumLiveData, value -> mediatorLiveData.setValue(callback.invoke(value)));
        this.mediatorState = mediatorLiveData;
        this.billingState = FlowLiveDataConversions.asLiveData(billingRepository.skuDetails);
    }

    // Ends the billing connection when the view model is cleared.
    @Override
    public final void onCleared() {
        BillingClient client = this.billingManager.billingClient;
        client.endConnection();
    }
}
