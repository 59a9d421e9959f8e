/*
 * Starts the login flow for a chosen login type. It exposes the progress through two observable
 * holders, each also published under a second field that refers to the same object.
 */
package app.login2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import app.core.state.LoadingState;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.login.LoginType;

import coroutines.CoroutineUtils;

public final class LoginViewModel extends ViewModel {
 public final n0_2 mutableLoginEvents = new n0_2();
 public final n0_2 loginEvents = this.mutableLoginEvents;
 public final n0_2 mutableLoginState = new n0_2();
 public final n0_2 loginState = this.mutableLoginState;

 public final void onLoginTypeSelected(LoginType loginType) {
  v_2.h("loginType", loginType);
  // Loading is posted before the coroutine launches, so observers see it first. The coroutine
  // receives this view model and the login type.
  this.mutableLoginEvents.i(LoadingState.INSTANCE);
  CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new LoginCoroutine(this, loginType, null), 3);
 }
}
