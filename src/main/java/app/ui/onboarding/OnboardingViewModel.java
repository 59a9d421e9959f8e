/*
 * Holds two content streams for the onboarding screen; each public state field is the same object
 * as its source.
 */
package app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import app.core.state.ContentLiveData;

public final class OnboardingViewModel extends ViewModel {
    public final ContentLiveData stateSource = new ContentLiveData();
    public final ContentLiveData state = stateSource;
    public final ContentLiveData updateSource = new ContentLiveData();
    public final ContentLiveData updateState = updateSource;
}
