package app.core.state;

import androidx.lifecycle.ViewModel;


import kotlin.coroutines.Continuation;

import coroutines.CoroutineUtils;


import kotlinx.coroutines.Job;
import jobs.DispatchersIo;

/**
 * Abstract class for defining a view model that fetches arbitrary data from a repository.
 */
public abstract class LoadingViewModel extends ViewModel {

    /**
     * Active job.
     */
    public Job job;

    /**
     * Coroutine timeout value.
     */
    public final long timeoutMillis;

    /**
     * Create a new instance of the {@code LoadingViewModel} class.
     */
    public LoadingViewModel(long timeoutMillis) {
        // Stored as given, with no range check.
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void onCleared() {
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Fetch data from a repository asynchronously.
     */
    public abstract Object fetch(Object repository, boolean updateNestedData, boolean silent, Continuation continuation);

    /**
     * Cancel the active job, if any, and start a new fetch.
     */
    public final void launchFetch(Object repository, boolean silent) {
        // The previous job is cancelled before it is replaced; job holds only the newest
        // launch.
        if (job != null) {
            job.cancel(null);
        }
        // The fetch runs on DispatchersIo with the given repository and silent flag.
        job = CoroutineUtils.launch(
            androidx.lifecycle.ViewModelKt.getViewModelScope(this), DispatchersIo.INSTANCE, new ValueSetLoopJob(
                this, repository, silent, null
            ), 2
        );
    }
}
