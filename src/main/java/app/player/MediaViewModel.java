/*
 * Loads one media item by id and type and publishes the outcome through a result LiveData.
 * loadMedia first posts either an error or a loading state. It then starts a MediaSummaryLoader
 * coroutine in the view model's scope, which gets this model, the type, the id and the flag.
 */
package app.player;

import android.app.Application;

import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;
import app.core.state.VideoPlayerViewModel;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.MediaType;
import fr.ixrotor.ligue1.core.model.RepositoryException;

import coroutines.CoroutineUtils;

public final class MediaViewModel extends VideoPlayerViewModel {
    
    public final ContentLiveData mutableResult;
    public final ContentLiveData result;
    public final ContentLiveData mutableStatus;
    public final ContentLiveData status;

    public MediaViewModel(Application application) {
        super(application);

        this.mutableResult = new ContentLiveData();
        // result and status are the same objects as their mutable fields, exposed under a second
        // name.
        this.result = mutableResult;
        this.mutableStatus = new ContentLiveData();
        this.status = mutableStatus;
    }

    public final void loadMedia(String str, MediaType mediaType, boolean z) {
        // A missing id or type posts a NO_PARAM_ERROR error and starts no load.
        if (str == null || mediaType == null) {
            this.mutableResult.setFiltered(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
            return;
        }
        this.mutableResult.setFiltered(LoadingState.INSTANCE, z);
        CoroutineUtils.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new MediaSummaryLoader(this, mediaType, str, z, null), 3);
    }
}
