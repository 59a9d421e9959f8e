/*
 * Value holder for the login type given to the login web-view fragment, with equality, hash and
 * text form all based on that one field.
 */
package app.login2;

import fr.ixrotor.ligue1.ui.login.LoginType;

public final class LoginWebViewFragmentArgs {
    public final LoginType loginType;

    public LoginWebViewFragmentArgs(LoginType loginType) {
        this.loginType = loginType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginWebViewFragmentArgs)) {
            return false;
        }
        // Enum constants are compared by identity, so == gives the same answer as equals.
        return this.loginType == ((LoginWebViewFragmentArgs) obj).loginType;
    }

    @Override
    public final int hashCode() {
        // If loginType is null, this throws NullPointerException.
        return this.loginType.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginWebViewFragmentArgs(loginType=" + this.loginType + ")";
    }
}
