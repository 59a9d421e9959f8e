/*
 * Holds two ContentLiveData streams for the settings screen, each reachable through two fields
 * that point to one object: eventsBacking and events, requests and requestsView.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class SettingsViewModel extends ViewModel {
    public final ContentLiveData eventsBacking = new ContentLiveData();
    public final ContentLiveData events;
    public final ContentLiveData requests;
    public final ContentLiveData requestsView;

    public SettingsViewModel() {
        this.events = this.eventsBacking;
        this.requests = new ContentLiveData();
        this.requestsView = this.requests;
    }
}
