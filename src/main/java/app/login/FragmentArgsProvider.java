/*
 * Reads the phone-code fragment's arguments on demand through SettingsLogTag.fromBundle and
 * returns either the opt-in flag (branch 0) or the phone number (any other branch).
 */
package app.login;

import android.os.Bundle;

import fr.ixrotor.ligue1.ui.login.phonenumber.LoginPhoneCodeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.state.SettingsLogTag;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int branch;
    public final LoginPhoneCodeFragment fragment;


    public FragmentArgsProvider(LoginPhoneCodeFragment loginPhoneCodeFragment, int i) {
        super(0);
        this.branch = i;
        this.fragment = loginPhoneCodeFragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        switch (this.branch) {
            case 0:
                bundle = this.fragment.getArguments();
                // Missing arguments give false rather than null, so callers can safely unbox the
                // Boolean.
                return Boolean.valueOf(bundle != null ? SettingsLogTag.fromBundle(bundle).optIn : false);
            default:
                bundle = this.fragment.getArguments();
                // Missing arguments give null here, so callers must handle an absent phone number.
                return bundle != null ? SettingsLogTag.fromBundle(bundle).phoneNumber : null;
        }
    }
}
