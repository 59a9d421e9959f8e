/*
 * Turns the result of the login web view into the next step. Given a repository exception, it asks
 * the fragment's view model to start the login flow again for the current login type. Given a
 * success value, it sets two analytics user properties through the hosting login activity and then
 * opens the following screen.
 */
package app.login2;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.login.LoginActivity;
import fr.ixrotor.ligue1.ui.login.LoginType;
import fr.ixrotor.ligue1.ui.login.webview.LoginWebViewFragment;

import kotlin.Unit;

// Kind 0 retries loading the login page, kind 1 records the login analytics and moves on.
public final class LoginResultCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor: 0 takes the exception branch, and any other value takes the
     * success branch.
     */
    public final int kind;
    public final LoginWebViewFragment fragment;

    public LoginResultCallback(LoginWebViewFragment loginWebViewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = loginWebViewFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LoginWebViewFragment loginWebViewFragment = this.fragment;
        switch (kind) {
            case 0:
                // The cast makes an argument of the wrong type fail with ClassCastException before
                // the view model is touched.
                v_2.h("it", (RepositoryException) value);
                int position = LoginWebViewFragment.DEFAULT_POSITION;
                // Selecting the same login type again restarts the load: the view model posts its
                // loading state and launches a new login coroutine.
                loginWebViewFragment.getViewModel().onLoginTypeSelected(loginWebViewFragment.getLoginType());
                return unit;
            default:
                v_2.h("it", (Unit) value);
                FragmentActivity host = loginWebViewFragment.getActivity();
                LoginActivity loginActivity = null;
                // If the fragment is detached or hosted by another activity, loginActivity stays
                // null, so nothing is recorded and no screen opens.
                if (host instanceof LoginActivity) {
                    loginActivity = (LoginActivity) host;
                }
                if (loginActivity != null) {
                    FirebaseAnalytics optinTracker = FirebaseAnalytics.getInstance(loginActivity);
                    optinTracker.getClass();
                    optinTracker.setUserProperty("optin", "Non");
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(loginActivity);
                    // For example, LoginType.FREEBOX gives home_router, and every other login type
                    // gives cellular_plan.
                    String accountType = loginWebViewFragment.getLoginType() == LoginType.FREEBOX ? "home_router" : "cellular_plan";
                    FirebaseAnalytics accountTracker = instance;
                    accountTracker.getClass();
                    accountTracker.setUserProperty("type_compte", accountType);
                    // Navigation happens only after both user properties have been set.
                    loginActivity.openNextScreen();
                }
                return unit;
        }
    }
}
