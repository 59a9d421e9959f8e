/*
 * Holds two independent content streams for team selection. Each stream has a write name and a
 * View-suffixed read name, and both names point at one object.
 */
package app.teams;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class SelectTeamsViewModel extends ViewModel {
    public final ContentLiveData primaryEvents;
    public final ContentLiveData primaryEventsView;
    public final ContentLiveData teamsEvents;
    public final ContentLiveData teamsEventsView;

    public SelectTeamsViewModel() {

        ContentLiveData primaryEventsData  = new ContentLiveData();
        this.primaryEvents = primaryEventsData;
        this.primaryEventsView = primaryEventsData;
        ContentLiveData teamsEventsData = new ContentLiveData();
        this.teamsEvents = teamsEventsData;
        this.teamsEventsView = teamsEventsData;
    }

}
