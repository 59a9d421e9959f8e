/*
 * Drives the screen where a received code is typed, built around a challenge taken from the
 * fragment arguments. onViewCreated fills a ContentBinding kept in a field, highlights the phone
 * number in the description, wires the code view and the resend and validate actions, and observes
 * the view model's challenge and status. onResume starts the expiry countdown and asks the view
 * model to poll the current challenge. onPause cancels both the timer and the view model's job, so
 * each resume starts both afresh. startResendTimer and onDestroyView share the binding field,
 * which is null once the view is gone.
 */
package fr.ixrotor.ligue1.ui.login.phonenumber;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;

import app.core.state.BaseTrackedFragment;
import app.core.state.SettingsLogTag;

import app.ui.callbacks.ResourceStateHandler;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.content.ContextCompat;

import fr.ixrotor.ligue1.core.model.SmsChallenge;
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView;

import kotlinx.coroutines.Job;

import producers.ArgsLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import lazy.LazyValue;
import kotlin.Unit;

import actions.ClickAction;

import observers.LiveDataObserver;

import app.login.CodeResendTimer;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.FragmentArgsProvider;
import app.login.PhoneCodeClickListener;
import app.login.SmsChallengeViewModel;
import app.login.StateObserverLambda;
import app.login.ViewModelStoreProvider;

import kotlin.jvm.internal.Reflection;


import kotlin.text.StringsKt;

import views.ViewFinder;

import ui.binding.ContentBinding;

public final class LoginPhoneCodeFragment extends BaseTrackedFragment {
  public static final int STABILITY;
  // The same class marker under the names other files read.
  public static final int companionMarker = LoginPhoneCodeFragment.STABILITY;
  public static final int initialIndex = LoginPhoneCodeFragment.STABILITY;
  /**
   * Set in onViewCreated and cleared in onDestroyView; readers null-check it, since it is null
   * before the first and after the second.
   */
  public ContentBinding binding;
  /**
   * Holds at most one running timer; startResendTimer and onPause cancel it before replacing or
   * dropping it.
   */
  public CountDownTimer countDownTimer;
  /**
   * This cache is filled by getChallenge from the arguments and stays null while no challenge is
   * found.
   */
  public SmsChallenge challenge;
  public final Lazy viewModel$delegate;
  public final String title;
  public final LazyValue phoneNumberProvider$delegate;
  public final LazyValue extraProvider$delegate;

  static {
    STABILITY = 0;
  }

  public LoginPhoneCodeFragment() {
    super(fr.ixrotor.ligue1.R.layout.fragment_login_phone_code);
    i1_2 ownerProducer = new i1_2(1, this);
    LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
    // The owner lazy uses LazyThreadSafetyMode.NONE, so it takes no lock and must be first read
    // from one thread. The three providers below all share it, so the view model's store, creation
    // extras and factory come from the same owner.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 1));
    viewModel$delegate = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SmsChallengeViewModel.class),
        new ViewModelStoreProvider(owner, 0), new CreationExtrasProvider(owner, 0),
        new DefaultViewModelFactoryLambda(this, owner, 0));
    title = "Connexion / Mobile / Code";
    // Neither argument producer runs here; the phone number one is first read in onViewCreated.
    FragmentArgsProvider phoneNumberProducer = new FragmentArgsProvider(this, 1);
    phoneNumberProvider$delegate = new LazyValue(phoneNumberProducer);
    FragmentArgsProvider extraProducer = new FragmentArgsProvider(this, 0);
    extraProvider$delegate = new LazyValue(extraProducer);
  }

  @Override
  public final void onDestroyView() {
    // The fragment then holds no reference to the destroyed views, and startResendTimer skips
    // every visibility change.
    this.binding = null;
    super.onDestroyView();
  }

  @Override
  public final void onPause() {
    // Stops the countdown and the view model job together, mirroring onResume, which restarts
    // both; without this a paused screen would keep its timer and job running.
    CountDownTimer timer = this.countDownTimer;
    if (timer != null) {
      timer.cancel();
    }
    this.countDownTimer = null;
    // Job.cancel(null) cancels with the default cancellation cause.
    Job job = this.getViewModel().job;
    if (job != null) {
      job.cancel(null);
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The timer starts first, then polling. getChallenge may return null here, and that null is
    // passed on as is.
    this.startResendTimer();
    this.getViewModel().pollChallenge(this.getChallenge());
  }

  @Override
  public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
    // missingId tracks the lookup about to run, so the exception below names the first absent view
    // among the nine.
    int missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code;
    NumericCodeView codeView = (NumericCodeView) ViewFinder.findChildViewById(view,
        fr.ixrotor.ligue1.R.id.fragment_login_phone_code);
    if (codeView != null) {
      missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_description;
      TextView descriptionText = (TextView) ViewFinder.findChildViewById(view,
          fr.ixrotor.ligue1.R.id.fragment_login_phone_code_description);
      if (descriptionText != null) {
        missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_error;
        TextView errorText = (TextView) ViewFinder.findChildViewById(view,
            fr.ixrotor.ligue1.R.id.fragment_login_phone_code_error);
        if (errorText != null) {
          missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_expire;
          TextView expireText = (TextView) ViewFinder.findChildViewById(view,
              fr.ixrotor.ligue1.R.id.fragment_login_phone_code_expire);
          if (expireText != null) {
            missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_progress_bar;
            LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                fr.ixrotor.ligue1.R.id.fragment_login_phone_code_progress_bar);
            if (progressBar != null) {
              missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_resend_btn;
              TextView resendBtn = (TextView) ViewFinder.findChildViewById(view,
                  fr.ixrotor.ligue1.R.id.fragment_login_phone_code_resend_btn);
              if (resendBtn != null) {
                missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_resend_progress_bar;
                LottieAnimationView resendProgressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                    fr.ixrotor.ligue1.R.id.fragment_login_phone_code_resend_progress_bar);
                if (resendProgressBar != null) {
                  missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_toolbar;
                  MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                      fr.ixrotor.ligue1.R.id.fragment_login_phone_code_toolbar);
                  if (toolbar != null) {
                    missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_code_validate_btn;
                    FloatingActionButton validateBtn = (FloatingActionButton) ViewFinder.findChildViewById(view,
                        fr.ixrotor.ligue1.R.id.fragment_login_phone_code_validate_btn);
                    if (validateBtn != null) {
                      ConstraintLayout layout = (ConstraintLayout) view;
                      View resendView = resendBtn;
                      ContentBinding codeBinding = new ContentBinding(layout, codeView, descriptionText, errorText,
                          expireText, progressBar, resendBtn, resendProgressBar, toolbar, validateBtn);
                      // Kept in a field because startResendTimer later changes visibility through
                      // it.
                      this.binding = codeBinding;
                      toolbar.setNavigationOnClickListener(new ClickAction(9, this));
                      Object[] formatArgs = new Object[1];
                      LazyValue phoneProvider = phoneNumberProvider$delegate;
                      // The phone number fills the single placeholder of the description format.
                      formatArgs[0] = (String) phoneProvider.getValue();
                      String description = this.getString(
                          fr.ixrotor.ligue1.R.string.login_phone_code_description_format, formatArgs);
                      SpannableString spannable = new SpannableString(description);
                      Context context = view.getContext();
                      int color = ContextCompat.getColor(context, fr.ixrotor.ligue1.R.color.color_primary);
                      String phone = (String) phoneProvider.getValue();
                      int start;
                      // The span starts where indexOf first finds the number, matching
                      // case-sensitively from index 0, and it runs for the number's length. A null
                      // number gives an empty span from 0 to 0. For instance, a 10-character
                      // number that begins at index 13 yields a span from 13 to 23, which is
                      // colored and bolded.
                      if (phone != null) {
                        start = StringsKt.indexOf(spannable, phone, 0, false);
                      } else {
                        start = 0;
                      }
                      String phoneAgain = (String) phoneProvider.getValue();
                      int end = (phoneAgain != null ? phoneAgain.length() : 0) + start;
                      // Text typed at either edge is not styled.
                      spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                      spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                      descriptionText.setText(spannable);
                      // The code view, resend and validate callbacks get the binding directly; the
                      // resend and validate listeners differ only by index, 0 and 1.
                      codeView.setOnCodeChangeCallback(new ResourceStateHandler(codeBinding, 1, this));
                      resendView.setOnClickListener(new PhoneCodeClickListener(this, codeBinding, 0));
                      LiveData challengeState = this.getViewModel().challenge;
                      // Observing with the view lifecycle owner ties both observers to this view
                      // instance, so LiveData drops them when the view is destroyed and a
                      // recreated view does not add duplicates.
                      LifecycleOwner owner = getViewLifecycleOwner();
                      StateObserverLambda challengeObserver = new StateObserverLambda(this, 0);
                      challengeState.observe(owner, new LiveDataObserver(3, challengeObserver));
                      validateBtn.setOnClickListener(new PhoneCodeClickListener(this, codeBinding, 1));
                      LiveData status = this.getViewModel().status;
                      LifecycleOwner statusOwner = getViewLifecycleOwner();
                      StateObserverLambda statusObserver = new StateObserverLambda(this, 1);
                      status.observe(statusOwner, new LiveDataObserver(3, statusObserver));
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public final String getScreenName() {
    return this.title;
  }

  /**
   * Returns the cached challenge and reads it from the arguments on first use. A null result is
   * stored too, so a later call with no arguments or no challenge reads the bundle again instead
   * of treating the miss as final.
   */
  public final SmsChallenge getChallenge() {
    SmsChallenge challenge = this.challenge;
    if (challenge == null) {
      Bundle arguments = getArguments();
      if (arguments != null) {
        challenge = SettingsLogTag.argsFromBundle(arguments).smsChallenge;
      } else {
        challenge = null;
      }
      this.challenge = challenge;
    }
    return challenge;
  }

  /**
   * The view model is created on first call through the lazy built in the constructor.
   */
  public final SmsChallengeViewModel getViewModel() {
    return (SmsChallengeViewModel) this.viewModel$delegate.getValue();
  }

  // Shows the countdown while the code is still valid, otherwise offers to resend it.
  public final void startResendTimer() {
    // Any earlier timer is cancelled and the field cleared first, so repeated calls from onResume
    // never leave two countdowns running.
    CountDownTimer timer = this.countDownTimer;
    if (timer != null) {
      timer.cancel();
    }
    View countdownView = null;
    this.countDownTimer = null;
    SmsChallenge challenge = this.getChallenge();
    Unit started;
    if (challenge != null) {
      // getExpire is scaled by 1000 so it can be compared with currentTimeMillis. A result of zero
      // or less is replaced by null and handled as expired. For example, an expiry 90 seconds
      // ahead leaves about 90000 ms, which becomes the timer's length.
      Number remaining = challenge.getExpire() * 1000 - System.currentTimeMillis();
      if ((remaining.longValue() > 0L ? 1 : 0) == 0) {
        remaining = null;
      }
      if (remaining != null) {
        long expire = remaining.longValue();
        ContentBinding current = this.binding;
        View actionView;
        if (current != null) {
          actionView = (TextView) current.actionView;
        } else {
          actionView = null;
        }
        // While time remains, actionView is hidden and tertiaryView is shown before the countdown
        // starts.
        if (actionView != null) {
          actionView.setVisibility(View.GONE);
        }
        ContentBinding currentAgain = this.binding;
        View tertiaryView;
        if (currentAgain != null) {
          tertiaryView = (TextView) currentAgain.tertiaryView;
        } else {
          tertiaryView = null;
        }
        if (tertiaryView != null) {
          tertiaryView.setVisibility(View.VISIBLE);
        }
        this.countDownTimer = new CodeResendTimer(expire, this).start();
        started = Unit.INSTANCE;
      } else {
        started = null;
      }
    } else {
      started = null;
    }
    // started stays null when there is no challenge or it has expired. In that case the two views
    // swap, so actionView is shown and tertiaryView hidden.
    if (started == null) {
      ContentBinding current = this.binding;
      View actionView;
      if (current != null) {
        actionView = (TextView) current.actionView;
      } else {
        actionView = null;
      }
      if (actionView != null) {
        actionView.setVisibility(View.VISIBLE);
      }
      ContentBinding currentAgain = this.binding;
      if (currentAgain != null) {
        countdownView = (TextView) currentAgain.tertiaryView;
      }
      if (countdownView != null) {
        countdownView.setVisibility(View.GONE);
      }
    }
  }

}
