/*
 * Drives the phone number entry screen. onViewCreated checks nine required views, wraps them in a
 * local ContentBinding and fills the country-code spinner from a string array. It hands the
 * binding to a text watcher on the number field, a validate click handler and an observer of the
 * view model's valid LiveData, so the views reach later events only through those objects. The
 * view model is obtained lazily through the same owner-provider pattern as the code screen, and
 * getTrackables reports the single PHONE_NUMBER login type.
 */
package fr.ixrotor.ligue1.ui.login.phonenumber;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;

import app.core.state.BaseTrackedFragment;

import app.ui.callbacks.ResourceStateHandler;

import app.ui.click.ClickHandler;

import collections.EventNames;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixrotor.ligue1.ui.login.LoginType;

import java.util.List;

import producers.ArgsLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import actions.ClickAction;

import observers.LiveDataObserver;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.PhoneNumberTextWatcher;
import app.login.PhoneNumberViewModel;
import app.login.ViewModelStoreProvider;

import kotlin.jvm.internal.Reflection;

import views.ViewFinder;

import ui.binding.ContentBinding;

public final class LoginPhoneNumberFragment extends BaseTrackedFragment {
  public static final int STABILITY;
  // The same class marker under the names other files read.
  public static final int companionMarker = LoginPhoneNumberFragment.STABILITY;
  public static final int initialIndex = LoginPhoneNumberFragment.STABILITY;
  /**
   * Resolved on the first getViewModel call; the lazy is built once in the constructor.
   */
  public final Lazy viewModel$delegate;
  public final String title;
  public final List loginTypes;

  static {
    STABILITY = 0;
  }

  public LoginPhoneNumberFragment() {
    super(fr.ixrotor.ligue1.R.layout.fragment_login_phone_number);
    i1_2 ownerProducer = new i1_2(2, this);
    LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
    // The owner lazy takes no lock (LazyThreadSafetyMode.NONE), and the store, extras and factory
    // providers all receive this same owner with index 1.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 2));
    viewModel$delegate = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class),
        new ViewModelStoreProvider(owner, 1), new CreationExtrasProvider(owner, 1),
        new DefaultViewModelFactoryLambda(this, owner, 1));
    title = "Connexion / Mobile";
    // A one-element list; through LoginType.getTagProperties its entry maps to the pair login_type
    // to mobile.
    loginTypes = EventNames.listOf(LoginType.PHONE_NUMBER);
  }

  @Override
  public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
    // missingId always names the lookup in progress, so any null result falls through to the
    // exception with that id. For example, a missing spinner stops after the container lookup,
    // with missingId set to the country code id.
    int missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number;
    AppCompatEditText phoneNumberView = (AppCompatEditText) ViewFinder.findChildViewById(view,
        fr.ixrotor.ligue1.R.id.fragment_login_phone_number);
    if (phoneNumberView != null) {
      missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_container;
      LinearLayout phoneNumberViewContainer = (LinearLayout) ViewFinder.findChildViewById(view,
          fr.ixrotor.ligue1.R.id.fragment_login_phone_number_container);
      if (phoneNumberViewContainer != null) {
        missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_country_code;
        AppCompatSpinner countryCodeSpinner = (AppCompatSpinner) ViewFinder.findChildViewById(view,
            fr.ixrotor.ligue1.R.id.fragment_login_phone_number_country_code);
        if (countryCodeSpinner != null) {
          missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_description;
          TextView descriptionText = (TextView) ViewFinder.findChildViewById(view,
              fr.ixrotor.ligue1.R.id.fragment_login_phone_number_description);
          if (descriptionText != null) {
            missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_error;
            TextView errorText = (TextView) ViewFinder.findChildViewById(view,
                fr.ixrotor.ligue1.R.id.fragment_login_phone_number_error);
            if (errorText != null) {
              missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_opt_in;
              SwitchCompat optInSwitch = (SwitchCompat) ViewFinder.findChildViewById(view,
                  fr.ixrotor.ligue1.R.id.fragment_login_phone_number_opt_in);
              if (optInSwitch != null) {
                missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_progress_bar;
                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                    fr.ixrotor.ligue1.R.id.fragment_login_phone_number_progress_bar);
                if (progressBar != null) {
                  missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_number_validate_btn;
                  FloatingActionButton validateBtn = (FloatingActionButton) ViewFinder.findChildViewById(view,
                      fr.ixrotor.ligue1.R.id.fragment_login_phone_number_validate_btn);
                  if (validateBtn != null) {
                    missingId = fr.ixrotor.ligue1.R.id.fragment_login_phone_toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                        fr.ixrotor.ligue1.R.id.fragment_login_phone_toolbar);
                    if (toolbar != null) {
                      // The root must be a ConstraintLayout for this cast. The binding stays
                      // local: the watcher, click handler and observer below each receive it, and
                      // no field keeps it.
                      ContentBinding binding = new ContentBinding((ConstraintLayout) view, phoneNumberView,
                          phoneNumberViewContainer, countryCodeSpinner, descriptionText, errorText, optInSwitch,
                          progressBar, validateBtn, toolbar);
                      toolbar.setNavigationOnClickListener(new ClickAction(10, this));
                      // Each entry of the country_code string array becomes a spinner item drawn
                      // with view_spinner_country_code, while the open list uses the platform's
                      // simple dropdown item layout.
                      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(),
                          fr.ixrotor.ligue1.R.array.country_code,
                          fr.ixrotor.ligue1.R.layout.view_spinner_country_code);
                      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                      countryCodeSpinner.setAdapter(adapter);
                      // Every edit to the number goes to the watcher together with the binding;
                      // the validate button uses ClickHandler with index 17.
                      phoneNumberView.addTextChangedListener(new PhoneNumberTextWatcher(binding, this));
                      validateBtn.setOnClickListener(new ClickHandler(this, 17, binding));
                      LiveData valid = this.getViewModel().valid;
                      // valid is observed with the view lifecycle owner, so the observer goes away
                      // with the view, and a recreated view registers a fresh one instead of
                      // adding a second.
                      LifecycleOwner owner = getViewLifecycleOwner();
                      ResourceStateHandler validHandler = new ResourceStateHandler(binding, 2, this);
                      valid.observe(owner, new LiveDataObserver(4, validHandler));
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
    // getResourceName returns the full package:type/entry name used in the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final String getScreenName() {
    return this.title;
  }

  @Override
  public final List getTrackables() {
    return this.loginTypes;
  }

  public final PhoneNumberViewModel getViewModel() {
    return (PhoneNumberViewModel) this.viewModel$delegate.getValue();
  }

}
