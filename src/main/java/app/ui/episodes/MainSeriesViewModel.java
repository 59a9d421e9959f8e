package app.ui.episodes;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class MainSeriesViewModel extends ViewModel {
    public final ContentLiveData contentLiveData = new ContentLiveData();
    /**
     * Same instance as contentLiveData, not a copy.
     */
    public final ContentLiveData content = contentLiveData;

}
