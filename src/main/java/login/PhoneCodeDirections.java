// Navigation from the phone number screen to the SMS code screen, with the code screen's arguments (smsChallenge, phoneNumber, optIn).
package login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.SmsChallenge;

public final class PhoneCodeDirections implements NavDirections {
    public final SmsChallenge smsChallenge;
    public final String phoneNumber;
    public final boolean optIn;

    public PhoneCodeDirections(SmsChallenge smsChallenge, String phoneNumber, boolean optIn) {
        this.smsChallenge = smsChallenge;
        this.phoneNumber = phoneNumber;
        this.optIn = optIn;
    }

    @Override
    public int getActionId() {
        return R.id.loginPhoneNumber_to_loginPhoneCode;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("smsChallenge", this.smsChallenge);
        arguments.putString("phoneNumber", this.phoneNumber);
        arguments.putBoolean("optIn", this.optIn);
        return arguments;
    }
}
