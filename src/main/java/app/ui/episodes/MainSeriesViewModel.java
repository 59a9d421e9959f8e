package app.ui.episodes;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class MainSeriesViewModel extends ViewModel {
    public final ContentLiveData contentLiveData = new ContentLiveData();
    /**
     * Same instance as contentLiveData, not a copy.
     */
    public final ContentLiveData content = contentLiveData;
    /** The same live data, under the names the screen and its loader use. */
    public final ContentLiveData loadState = contentLiveData;
    public final ContentLiveData items = contentLiveData;
    public final ContentLiveData taggedSeries = contentLiveData;

}
