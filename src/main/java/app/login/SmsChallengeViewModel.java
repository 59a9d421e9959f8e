/*
 * Polls an SMS challenge's status in a coroutine on DispatchersIo, inside the view model's scope.
 * pollChallenge starts a poll only while the challenge reports processing, and each call cancels
 * any earlier job first. onCleared cancels the last job. SmsStatusPollingLoop receives this view
 * model, giving it access to the challenge and status holders, which share instances with their
 * mutable fields.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;


import fr.ixrotor.ligue1.core.model.SmsChallenge;

import kotlinx.coroutines.Job;
import jobs.DispatchersIo;
import coroutines.CoroutineUtils;

public final class SmsChallengeViewModel extends ViewModel {
    public final n0_2 challenge;
    public Job job;
    public final n0_2 mutableChallenge = new n0_2();
    public final n0_2 mutableStatus = new n0_2();
    public final n0_2 status;

    public SmsChallengeViewModel() {
        this.challenge = this.mutableChallenge;
        this.status = this.mutableStatus;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        Job activeJob = this.job;
        if (activeJob != null) {
            // The job is cancelled with a null cause so that polling stops when the view model's
            // owner goes away.
            activeJob.cancel(null);
        }
    }

    public final void pollChallenge(SmsChallenge smsChallenge) {
        Job activeJob = this.job;
        // Any earlier job is cancelled first, even when no new job follows. In that case
        // job keeps the old reference.
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        if (smsChallenge != null && smsChallenge.getStatus().isProcessing()) {
            // The polling loop is given this view model and the challenge; the new Job replaces
            // the stored one so a later call or onCleared can cancel it.
            this.job = CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), DispatchersIo.dispatcher, new SmsStatusPollingLoop(this, smsChallenge, null), 2);
        }
    }
}
