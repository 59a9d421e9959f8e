/*
 * Base view model for match screens that adds three ContentLiveData slots to VideoPlayerViewModel.
 * Each slot is exposed through two fields, a data field and a view field, which reference the same
 * object. A value posted through one field is therefore seen through the other.
 */
package app.match2;

import android.app.Application;

import app.core.state.ContentLiveData;
import app.core.state.VideoPlayerViewModel;

public abstract class MatchBaseViewModel extends VideoPlayerViewModel {

    public final ContentLiveData mainData;
    public final ContentLiveData mainDataView;

    public final ContentLiveData secondaryData;
    public final ContentLiveData secondaryDataView;

    public final ContentLiveData tertiaryData;
    public final ContentLiveData tertiaryDataView;

    public MatchBaseViewModel(Application application) {
        super(application);
        ContentLiveData mutableContentData = new ContentLiveData();
        this.mainData = mutableContentData;
        this.mainDataView = mutableContentData;

        ContentLiveData mutableContentData2 = new ContentLiveData();
        this.secondaryData = mutableContentData2;
        this.secondaryDataView = mutableContentData2;

        ContentLiveData mutableContentData3 = new ContentLiveData();
        this.tertiaryData = mutableContentData3;
        this.tertiaryDataView = mutableContentData3;
    }
}
