package app.core.state;

import androidx.lifecycle.ViewModel;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

/**
 * Abstract class for defining a view model that fetches arbitrary data from a repository.
 */
public abstract class FetchViewModel extends ViewModel {

    /**
     * Active job.
     */
    public Job job;

    /**
     * Coroutine timeout value.
     */
    public final long timeoutMillis;

    public FetchViewModel() {
        // Fixed at 60000 ms (60 s); LoadingViewModel takes this value as a constructor argument
        // instead.
        timeoutMillis = 60000L;
    }

    @Override
    public final void onCleared() {
        // job stays null until a subclass assigns it.
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Fetch data from a repository asynchronously.
     */
    public abstract Object fetch(boolean silent, Continuation continuation);
}
