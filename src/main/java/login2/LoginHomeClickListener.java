/*
 * Routes taps on the login home screen to the next navigation step, chosen by an optionIndex fixed
 * at construction. Options 0, 1 and 2 each build a LoginRequest carrying one fixed LoginType and
 * navigate with it from the fragment's NavController. Any other index navigates to the
 * phone-number login destination with an empty bundle.
 */
package login2;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.login.LoginHomeFragment;
import fr.ixrotor.ligue1.ui.login.LoginType;

import androidx.navigation.fragment.NavHostFragment;

public final class LoginHomeClickListener implements View.OnClickListener {
    public final int optionIndex;
    /**
     * This must be a fragment inside a NavHostFragment; findNavController walks up from it and
     * throws IllegalStateException if none is found.
     */
    public final LoginHomeFragment fragment;

    public LoginHomeClickListener(LoginHomeFragment fragment, int i) {
        this.optionIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.optionIndex) {
            case 0: {
                LoginHomeFragment fragment = this.fragment;
                int i = LoginHomeFragment.initialIndex;
                v_2.h("this$0", fragment);
                LoginType type = LoginType.FREEBOX;
                v_2.h("loginType", type);
                // The three login-type branches differ only in this LoginType constant.
                LoginRequest request = new LoginRequest(type);
                NavHostFragment.findNavController(fragment).navigate(request);
                return;
            }
            case 1: {
                LoginHomeFragment fragment = this.fragment;
                int i = LoginHomeFragment.initialIndex;
                v_2.h("this$0", fragment);
                LoginType type = LoginType.FREEMOBILE;
                v_2.h("loginType", type);
                LoginRequest request = new LoginRequest(type);
                NavHostFragment.findNavController(fragment).navigate(request);
                return;
            }
            case 2: {
                LoginHomeFragment fragment = this.fragment;
                int i = LoginHomeFragment.initialIndex;
                v_2.h("this$0", fragment);
                LoginType type = LoginType.FREECARAIBE;
                v_2.h("loginType", type);
                LoginRequest request = new LoginRequest(type);
                NavHostFragment.findNavController(fragment).navigate(request);
                return;
            }
            // Covers index 3 and any unlisted value. Passing null NavOptions leaves the navigation
            // options to the action definition.
            default: {
                LoginHomeFragment fragment = this.fragment;
                int i = LoginHomeFragment.initialIndex;
                v_2.h("this$0", fragment);
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.loginHome_to_loginPhoneNumber, bundle, null);
                return;
            }
        }
    }
}
