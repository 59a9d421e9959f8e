/*
 * A view model whose loadState and state are one ContentLiveData, so a write through either name
 * is seen through the other.
 */
package app.goals3;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class PopularGoalsViewModel extends ViewModel {
    public final ContentLiveData loadState = new ContentLiveData();
    public final ContentLiveData state = this.loadState;
}
