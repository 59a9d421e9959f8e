/*
 * Renders view states for the phone-code fragment as a one-argument Kotlin function. Branch 0
 * handles states that carry an SmsChallenge, and any other branch handles the result of submitting
 * a code. Each call reads the fragment's binding and does nothing while it is null. Both paths
 * show a Lottie spinner during LoadingState. On Error, both show a mapped message that
 * HideViewRunnable hides after three seconds. On Content, branch 0 stores the challenge, starts
 * the resend timer and polls it, while the other branch sets analytics user properties and moves
 * the login activity to its next screen.
 */
package app.login;

import android.view.View;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import ui.binding.ContentBinding;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.SmsChallenge;
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView;
import fr.ixrotor.ligue1.ui.login.LoginActivity;
import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneCodeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.state.Content;
import app.core.state.Error;
import app.core.state.LoadingState;
import app.core.state.ToastError;
import app.core.state.ViewState;
import errors.ErrorMapper;

public final class StateObserverLambda extends Lambda implements Function1 {
    public final int branch;
    public final LoginPhoneCodeFragment fragment;


    public StateObserverLambda(LoginPhoneCodeFragment loginPhoneCodeFragment, int i) {
        super(1);
        this.branch = i;
        this.fragment = loginPhoneCodeFragment;
    }

    /**
     * Takes the ViewState handed over by invoke and updates the views for the branch this instance
     * was built with.
     */
    public final void renderState(ViewState state) {
        switch (this.branch) {
            case 0:
                ContentBinding contentBinding = this.fragment.binding;
                // A null binding makes the whole call a no-op, so a state arriving without a view
                // touches nothing.
                if (contentBinding != null) {
                    LoginPhoneCodeFragment loginPhoneCodeFragment = this.fragment;
                    // Loading shows the spinner and hides the action view; every other state hides
                    // the spinner, so it does not stay up after a result.
                    if (state instanceof LoadingState) {
                        ((LottieAnimationView) contentBinding.switchView).setVisibility(View.VISIBLE);
                        ((TextView) contentBinding.actionView).setVisibility(View.GONE);
                    } else {
                        ((LottieAnimationView) contentBinding.switchView).setVisibility(View.GONE);
                    }
                    if (state instanceof Error) {
                        RepositoryException repositoryException = ((Error) state).error;
                        TextView textView = (TextView) contentBinding.secondaryView;
                        textView.setText(ErrorMapper.toMessage(repositoryException));
                        textView.setVisibility(View.VISIBLE);
                        // Tag 0 only picks a HideViewRunnable case, and every case hides the view;
                        // the message is removed 3000 ms after it appears.
                        textView.postDelayed(new HideViewRunnable(textView, 0), 3000L);
                        // A failed request cancels any running resend countdown and drops the
                        // reference, so a later Content starts a fresh timer rather than
                        // overlapping an old one.
                        CountDownTimer countDownTimer = loginPhoneCodeFragment.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        loginPhoneCodeFragment.countDownTimer = null;
                        ((TextView) contentBinding.tertiaryView).setVisibility(View.GONE);
                        ((TextView) contentBinding.actionView).setVisibility(View.VISIBLE);
                    } else if (state instanceof Content) {
                        // The cast assumes Content on this branch always carries an SmsChallenge;
                        // any other payload throws ClassCastException. The field is assigned
                        // before the timer and the poll start.
                        loginPhoneCodeFragment.challenge = (SmsChallenge) ((Content) state).content;
                        loginPhoneCodeFragment.startResendTimer();
                        loginPhoneCodeFragment.getViewModel().pollChallenge(loginPhoneCodeFragment.getChallenge());
                    } else if (!v_2.c(state, LoadingState.INSTANCE)) {
                        boolean z = state instanceof ToastError;
                    }
                }
                return;
            default:
                ContentBinding contentBinding2 = this.fragment.binding;
                if (contentBinding2 != null) {
                    LoginPhoneCodeFragment loginPhoneCodeFragment2 = this.fragment;
                    // Loading also disables the submit button; in this method it is re-enabled
                    // only on the Error path below, and only when the code length allows it.
                    if (state instanceof LoadingState) {
                        ((LottieAnimationView) contentBinding2.animationView).setVisibility(View.VISIBLE);
                        ((FloatingActionButton) contentBinding2.fabView).setEnabled(false);
                    } else {
                        ((LottieAnimationView) contentBinding2.animationView).setVisibility(View.GONE);
                    }
                    if (state instanceof Error) {
                        RepositoryException repositoryException2 = ((Error) state).error;
                        TextView textView2 = (TextView) contentBinding2.secondaryView;
                        textView2.setText(ErrorMapper.toMessage(repositoryException2));
                        textView2.setVisibility(View.VISIBLE);
                        textView2.postDelayed(new HideViewRunnable(textView2, 1), 3000L);
                        // Only a wrong-code error wipes the entry; other errors keep the typed
                        // digits, so the length check below can re-enable the button at once.
                        if (repositoryException2.getType() == ErrorType.BAD_SMS_CODE_ERROR) {
                            ((NumericCodeView) contentBinding2.contentView).clearCode();
                        }
                        FloatingActionButton floatingActionButton = (FloatingActionButton) contentBinding2.fabView;
                        SmsChallengeViewModel viewModel = loginPhoneCodeFragment2.getViewModel();
                        String code = ((NumericCodeView) contentBinding2.contentView).getCode();
                        viewModel.getClass();
                        v_2.h("code", code);
                        // A four-digit code re-enables the button; for example an entry of 1234
                        // enables it, while an empty or three-digit entry keeps it disabled.
                        floatingActionButton.setEnabled(code.length() == 4);
                    } else if (state instanceof Content) {
                        ((Content) state).getClass();
                        // getActivity is null for a detached fragment, and a host that is not a
                        // LoginActivity also leaves loginActivity null; in both cases nothing
                        // further happens.
                        FragmentActivity hostActivity = loginPhoneCodeFragment2.getActivity();
                        LoginActivity loginActivity = null;
                        if (hostActivity instanceof LoginActivity) {
                            loginActivity = (LoginActivity) hostActivity;
                        }
                        if (loginActivity != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(loginActivity);
                            // The delegate's Boolean is unboxed, so it must not be null; true is
                            // recorded as "Oui" and false as "Non".
                            String str = ((Boolean) loginPhoneCodeFragment2.extraProvider$delegate.getValue()).booleanValue() ? "Oui" : "Non";
                            FirebaseAnalytics measurement = instance;
                            measurement.getClass();
                            // Both user properties are set before openNextScreen runs, so they are
                            // recorded before navigation.
                            measurement.setUserProperty("optin", str);
                            FirebaseAnalytics measurement2 = FirebaseAnalytics.getInstance(loginActivity);
                            measurement2.getClass();
                            measurement2.setUserProperty("type_compte", "externe");
                            loginActivity.openNextScreen();
                        }
                    } else if (!v_2.c(state, LoadingState.INSTANCE)) {
                        boolean z2 = state instanceof ToastError;
                    }
                }
                return;
        }
    }

    /**
     * The argument is cast to ViewState, so any other type throws ClassCastException; the method
     * returns Unit as a Kotlin Function1 expects.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                renderState((ViewState) obj);
                return Unit.INSTANCE;
            default:
                renderState((ViewState) obj);
                return Unit.INSTANCE;
        }
    }
}
