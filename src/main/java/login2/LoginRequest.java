// Navigation from the login home to the login web view (the graph's loginHome_to_loginWebView), carrying the login type.
package login2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.login.LoginType;

public final class LoginRequest implements NavDirections {
    public final LoginType loginType;

    public LoginRequest(LoginType loginType) {
        this.loginType = loginType;
    }

    @Override
    public int getActionId() {
        return R.id.loginHome_to_loginWebView;
    }

    /** The argument name is the graph's "loginType"; the web view reads it back with the same key. */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("loginType", (Parcelable) this.loginType);
        return result;
    }
}
