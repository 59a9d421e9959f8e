/*
 * Handles taps on the phone-code screen, with the branch choosing the button: branch 0 asks the
 * fragment's SmsChallengeViewModel for a new SMS challenge, and any other value submits the typed
 * code. Each path first checks that the value it needs is present. If it is, LoadingState is
 * passed to the view model's matching state holder and a job is launched in the view model scope.
 * If not, that same holder instead receives an Error that wraps NO_PARAM_ERROR.
 */
package app.login;

import android.view.View;

import androidx.lifecycle.n0_2;

import com.google.android.gms.internal.play_billing.v_2;

import ui.binding.ContentBinding;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.SmsChallenge;
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView;
import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneCodeFragment;
import app.core.state.Error;
import app.core.state.LoadingState;
import coroutines.CoroutineUtils;

public final class PhoneCodeClickListener implements View.OnClickListener {
    public final int branch;
    public final ContentBinding binding;
    public final LoginPhoneCodeFragment fragment;


    public PhoneCodeClickListener(LoginPhoneCodeFragment loginPhoneCodeFragment, ContentBinding contentBinding, int i) {
        this.branch = i;
        this.fragment = loginPhoneCodeFragment;
        this.binding = contentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                // Resend: request a new SMS challenge for the phone number
                int i = LoginPhoneCodeFragment.initialIndex;
                v_2.h("this$0", this.fragment);
                v_2.h("$this_with", this.binding);
                SmsChallengeViewModel viewModel = this.fragment.getViewModel();
                // The phone number comes from the fragment's delegate and may be null, which
                // decides the branch below.
                String phoneNumber = (String) this.fragment.phoneNumberProvider$delegate.getValue();
                n0_2 challengeState = viewModel.mutableChallenge;
                // Whichever side of this if/else runs, the code field is cleared right after it,
                // so a resent challenge starts from an empty entry.
                if (phoneNumber != null) {
                    challengeState.i(LoadingState.INSTANCE);
                    // viewModelScope ties the request job to the view model's lifetime, not to the
                    // fragment's view.
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new RequestSmsChallengeJob(viewModel, phoneNumber, null), 3);
                } else {
                    // Without a number, the challenge holder gets an Error wrapping NO_PARAM_ERROR
                    // instead of the loading state, and no job is started.
                    challengeState.i(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)));
                }
                ((NumericCodeView) this.binding.contentView).clearCode();
                return;
            default:
                // Validate: submit the entered code for the current challenge
                int i2 = LoginPhoneCodeFragment.initialIndex;
                v_2.h("this$0", this.fragment);
                v_2.h("$this_with", this.binding);
                SmsChallengeViewModel viewModel2 = this.fragment.getViewModel();
                SmsChallenge challenge = this.fragment.getChallenge();
                // A challenge not yet received leaves challengeId null, which routes to the
                // NO_PARAM_ERROR branch below instead of submitting.
                String challengeId = challenge != null ? challenge.getChallengeId() : null;
                String code = ((NumericCodeView) this.binding.contentView).getCode();
                // The delegate's Boolean is unboxed here, so it must never yield null.
                boolean booleanValue = ((Boolean) this.fragment.extraProvider$delegate.getValue()).booleanValue();
                viewModel2.getClass();
                v_2.h("smsCode", code);
                n0_2 statusState = viewModel2.mutableStatus;
                if (challengeId != null) {
                    statusState.i(LoadingState.INSTANCE);
                    // The challenge id, the entered code and the opt-in flag go together to
                    // SubmitPhoneNumberJob, launched in the view model scope.
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, new SubmitPhoneNumberJob(viewModel2, challengeId, code, booleanValue, null), 3);
                } else {
                    statusState.i(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)));
                }
                return;
        }
    }
}
