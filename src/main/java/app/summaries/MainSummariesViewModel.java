package app.summaries;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class MainSummariesViewModel extends ViewModel {
    public final ContentLiveData summaries = new ContentLiveData();
    /**
     * items is the same object as summaries, so both fields share one set of updates.
     */
    public final ContentLiveData items = this.summaries;
    /** The same live data, under the name the screen publishes the loading state by. */
    public final ContentLiveData loadState = this.summaries;
}
