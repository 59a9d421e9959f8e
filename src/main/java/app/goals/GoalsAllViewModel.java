/*
 * Holds the goals screen's two content streams and the last day requested, and starts the
 * coroutine loads that fill them.
 */
package app.goals;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;
import app.core.state.LoadingState;

import coroutines.CoroutineUtils;

public final class GoalsAllViewModel extends ViewModel {
    public Integer selectedDay;
    public final ContentLiveData stateSource = new ContentLiveData();
    public final ContentLiveData state = stateSource;
    public final ContentLiveData daySource = new ContentLiveData();
    public final ContentLiveData dayState = daySource;

    /**
     * A new or first day clears dayState to null before loading, so goals from the old day are not
     * shown; e.g. asking for day 5 right after day 5 skips the clear, while day 6 after day 5 does
     * not. The load is launched before selectedDay is updated.
     */
    public final void selectDay(int day, boolean isRefresh) {
        Integer previousDay = this.selectedDay;
        boolean dayChanged = previousDay == null || day != previousDay.intValue();
        ContentLiveData daySource = this.daySource;
        if (dayChanged) {
            daySource.setFiltered(null, false);
        }
        daySource.setFiltered(LoadingState.INSTANCE, isRefresh);
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new LoadGoalsForDay(this, day, dayChanged, isRefresh, null), 3);
        this.selectedDay = Integer.valueOf(day);
    }
}
