/*
 * Holds one content stream for the goals screens under two names that point at the same object:
 * callers write through events and observe through eventsView.
 */
package app.goals2;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class MainGoalsViewModel extends ViewModel {
    public final ContentLiveData events;
    public final ContentLiveData eventsView;

    public MainGoalsViewModel() {
        ContentLiveData contentLiveData = new ContentLiveData();
        this.events = contentLiveData;
        this.eventsView = contentLiveData;
    }

}
