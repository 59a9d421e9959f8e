/*
 * Supplies values that the login web-view fragment needs without arguments. Kind 0 reads the login
 * type from the fragment's argument bundle. Any other kind builds the analytics trackable list
 * from the type returned by the fragment's getLoginType.
 */
package app.login2;

import android.os.Bundle;

import app.core.state.ActivityCompanion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import fr.ixrotor.ligue1.ui.login.LoginType;
import fr.ixrotor.ligue1.ui.login.webview.LoginWebViewFragment;

import tracking.EventNames;

// Kind 0 resolves the login type from the fragment arguments, kind 1 builds the tracking list.
public final class LoginTypeSupplier extends Lambda implements Function0 {
    public final int kind;
    public final LoginWebViewFragment fragment;

    public LoginTypeSupplier(LoginWebViewFragment loginWebViewFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = loginWebViewFragment;
    }

    @Override
    public final Object invoke() {
        LoginType loginType;
        int kind = this.kind;
        LoginWebViewFragment loginWebViewFragment = this.fragment;
        switch (kind) {
            case 0:
                Bundle bundle = loginWebViewFragment.getArguments();
                // Falls back to FREEBOX when there is no bundle or the parsed arguments hold a
                // null login type, so kind 0 never returns null.
                if (bundle != null) {
                    loginType = ActivityCompanion.loginArgsFromBundle(bundle).loginType;
                    if (loginType != null) {
                        return loginType;
                    }
                }
                loginType = LoginType.FREEBOX;
                return loginType;
            default:
                int position = LoginWebViewFragment.DEFAULT_POSITION;
                return EventNames.loginTrackables(loginWebViewFragment.getLoginType());
        }
    }
}
