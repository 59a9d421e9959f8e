/*
 * Entry activity that records an incoming deep link and then leaves routing to SplashViewModel.
 * onCreate first clears any PENDING_DEEP_LINK stored in AuthTokenStore's shared preferences. If
 * the intent is a VIEW action with data, it stores that URI in its place. It then attaches an
 * observer to the view model's destination and starts a paywall check coroutine. Because the key
 * is cleared before it is stored, a plain launch never reuses a link left by an earlier one.
 */
package fr.ixrotor.ligue1.ui.components.common;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.core.state.BaseActivity;

import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.play_billing.v_2;

import observers.LiveDataObserver;

import app.repository.AuthTokenStore;

import app.support.UiEventHandler;

import app.ui.click.PaywallCheckCoroutine;
import ui.SplashViewModel;
import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import coroutines.CoroutineUtils;

public final class SplashActivity extends BaseActivity {
    public final ViewModelLazy viewModel;

    public SplashActivity() {
        super();
        final ViewModelFactory viewModelFactoryFactory = new ViewModelFactory(this, 0);
        // ViewModelLazy creates the SplashViewModel on the first getValue and reuses it after
        // that. The three producer objects fill its store, factory and extras slots, in that
        // order.
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelFactory(this, 1), viewModelFactoryFactory, new ViewModelOwnerFactory(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        v_2.g("getIntent(...)", intent);

        // Creates the view model before the pending deep link is reset
        this.viewModel.getValue();
        SharedPreferences sharedPref = AuthTokenStore.sharedPrefs;
        if (sharedPref == null) {
            v_2.G("sharedPref");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // putString below already sees the removal.
        sharedPref.edit().remove("PENDING_DEEP_LINK").apply();
        if (v_2.c(intent.getAction(), "android.intent.action.VIEW")) {
            Uri uri = intent.getData();
            if (uri != null) {
                SharedPreferences preferences = AuthTokenStore.sharedPrefs;
                if (preferences == null) {
                    v_2.G("sharedPref");
                    throw null;
                }
                preferences.edit().putString("PENDING_DEEP_LINK", uri.toString()).apply();
            }
        }

        ((SplashViewModel) this.viewModel.getValue()).destination.e(this, new LiveDataObserver(1, new UiEventHandler(6, this)));
        // The observer is attached to destination before the coroutine below is started. The
        // observer holds this activity through a UiEventHandler.
        SplashViewModel splashViewModel = (SplashViewModel) this.viewModel.getValue();
        // The paywall check is handed the view model's scope rather than one tied to the
        // activity's lifecycle.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(splashViewModel), null, new PaywallCheckCoroutine(splashViewModel, null), 3);
    }
}
