/*
 * Holds one login-type holder, exposed under two fields that reference the same object.
 */
package login2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

public final class LoginHomeViewModel extends ViewModel {
    public final n0_2 mutableLoginType = new n0_2();
    public final n0_2 loginType = mutableLoginType;
}
